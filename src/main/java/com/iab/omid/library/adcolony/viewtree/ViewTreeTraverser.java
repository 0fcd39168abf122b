package com.iab.omid.library.adcolony.viewtree;

public class ViewTreeTraverser {

    /**
     * Must stay above walker: field initializers run in order, so walker would otherwise receive
     * null.
     */
    private final RootViewWalker rootNode = new RootViewWalker();

    // The walker delegates to the root node walker
    private final DelegatingViewWalker walker = new DelegatingViewWalker(rootNode);

    public ViewTreeWalker getWalker() {
        return walker;
    }

    public ViewTreeWalker getRootNode() {
        return rootNode;
    }
}
