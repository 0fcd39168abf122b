/*
 * Pairs one ObstructionInfo with an ordered list of descriptions, seeded by the constructor's
 * description and extended by addEntry.
 */
package com.iab.omid.library.adcolony.walking;

import com.iab.omid.library.adcolony.webview.ObstructionInfo;

import java.util.ArrayList;

public class ViewTrail
{
    private final ObstructionInfo obstruction;
    private final ArrayList<String> trail;

    public ViewTrail(ObstructionInfo obstruction, String description)
    {
        trail = new ArrayList<>();

        this.obstruction = obstruction;
        addEntry(description);
    }

    public ObstructionInfo getObstruction() {
        return obstruction;
    }

    public void addEntry(String desc)
    {
        trail.add(desc);
    }

    /**
     * Returns the live list rather than a copy, so callers' edits change this trail.
     */
    public ArrayList<String> getTrail()
    {
        return trail;
    }
}
