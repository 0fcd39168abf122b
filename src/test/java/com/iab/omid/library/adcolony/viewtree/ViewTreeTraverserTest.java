/*
 * Checks the walker from ViewTreeTraverser on a root with two children, one of which holds a leaf.
 * buildJson gives the root's JSON, and traverse hands each child, with its own JSON, to the
 * callback. The callback walks on by calling traverse again, so depth comes from the callback, and
 * the root itself is never reported.
 */
package com.iab.omid.library.adcolony.viewtree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeTraverserTest {
    @Test
    public void walkersNestEachChildInItsParentAndReportItOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        FrameLayout inner = new FrameLayout(context);
        View leaf = new View(context);
        View sibling = new View(context);
        root.addView(inner);
        root.addView(sibling);
        inner.addView(leaf);
        // Only this call sizes anything, and the root's width of 100 is what the JSON must report.
        root.layout(0, 0, 100, 50);

        List<View> reported = new ArrayList<>();
        Callback walkOn = new Callback() {
            @Override
            public void onViewProcessed(View view, ViewTreeWalker walker, JSONObject viewJsonParams) {
                reported.add(view);
                // Recursing from the callback gives depth-first order: leaf is reported while
                // inner is being handled, before root moves on to sibling.
                walker.traverse(view, viewJsonParams, this, false);
            }
        };
        ViewTreeWalker walker = new ViewTreeTraverser().getWalker();
        JSONObject tree = walker.buildJson(root);
        walker.traverse(root, tree, walkOn, false);

        assertEquals(List.of(inner, leaf, sibling), reported);
        assertEquals(100, tree.getInt("width"));
        JSONArray children = tree.getJSONArray(RootViewWalker.CHILD_VIEWS);
        assertEquals(2, children.length());
        assertEquals(1, children.getJSONObject(0).getJSONArray(RootViewWalker.CHILD_VIEWS).length());
        // A view without children has no childViews key at all, rather than an empty array.
        assertFalse(children.getJSONObject(1).has(RootViewWalker.CHILD_VIEWS));
    }
}
