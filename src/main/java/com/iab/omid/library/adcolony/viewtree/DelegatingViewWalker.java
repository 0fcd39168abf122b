/*
 * Forwards traverse and buildJson unchanged to the wrapped walker. The wrapped walker passes
 * itself, not this wrapper, to Callback.onViewProcessed. Recursion driven from TreeWalker
 * therefore continues on the wrapped walker directly.
 */
package com.iab.omid.library.adcolony.viewtree;

import android.view.View;

import org.json.JSONObject;

/**
 * Hands every call to the root node walker it is made with.
 */
public class DelegatingViewWalker implements ViewTreeWalker {
    private final ViewTreeWalker rootNode;

    public DelegatingViewWalker(ViewTreeWalker rootNode) {
        this.rootNode = rootNode;
    }

    @Override
    public void traverse(View view, JSONObject viewData, Callback callback, boolean isMediaChecked) {
        rootNode.traverse(view, viewData, callback, isMediaChecked);
    }

    @Override
    public JSONObject buildJson(View view) {
        return rootNode.buildJson(view);
    }
}
