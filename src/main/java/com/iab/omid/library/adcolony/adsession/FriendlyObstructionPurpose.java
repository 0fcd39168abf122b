/*
 * Four fixed purposes, with OTHER for any reason the first three do not cover.
 */
package com.iab.omid.library.adcolony.adsession;

/**
 * Why a view may cover an ad without counting against it.
 */
public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
