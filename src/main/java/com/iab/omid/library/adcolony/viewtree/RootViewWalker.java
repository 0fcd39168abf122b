/*
 * Builds one JSON node per view with its screen position and size. On traverse it appends a node
 * for each direct child of a ViewGroup to the parent's childViews array, then hands that child and
 * its node to the callback. TreeWalker uses the callback to recurse, so the whole subtree is
 * filled depth-first.
 */
package com.iab.omid.library.adcolony.viewtree;

import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.adcolony.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Describes a view by its place and size on screen, and reports the children of a ViewGroup.
 */
public class RootViewWalker implements ViewTreeWalker {
    public static final String CHILD_VIEWS = "childViews";

    @Override
    public JSONObject buildJson(View view) {
        int[] location = new int[2];
        // Fills location with x, then y, in screen pixels.
        view.getLocationOnScreen(location);
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "x", location[0]);
        JsonUtils.put(json, "y", location[1]);
        JsonUtils.put(json, "width", view.getWidth());
        JsonUtils.put(json, "height", view.getHeight());
        return json;
    }

    // Each child's JSON joins viewData's children before the child is reported.
    @Override
    public void traverse(View view, JSONObject viewData, Callback callback, boolean isMediaChecked) {
        // Non-group views have no children, so recursion ends at them.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // An existing childViews array is reused, so a repeated traversal appends rather than
        // replaces. The array is created and attached only once a first child exists, so a leaf or
        // an empty group gets no childViews key.
        JSONArray children = viewData.optJSONArray(CHILD_VIEWS);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            JSONObject childJson = buildJson(child);
            if (children == null) {
                children = new JSONArray();
                JsonUtils.put(viewData, CHILD_VIEWS, children);
            }
            children.put(childJson);
            callback.onViewProcessed(child, this, childJson);
        }
    }
}
