/*
 * Runs one walk on the TreeWalker from getInstance each execution.
 */
package com.iab.omid.library.adcolony.walking;

final class TreeWalkerRunnable implements Runnable {
    @Override
    public void run() {
        TreeWalker.getInstance().walk();
    }
}
