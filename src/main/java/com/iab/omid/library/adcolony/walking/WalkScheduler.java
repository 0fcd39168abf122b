/*
 * Posts one walk at once, then queues the scheduling runnable 200 ms later, only while the handler
 * is set.
 */
package com.iab.omid.library.adcolony.walking;

final class WalkScheduler implements Runnable {
    @Override
    public void run() {
        if (TreeWalker.handler != null) {
            TreeWalker.handler.post(TreeWalker.walkRunnable);
            TreeWalker.handler.postDelayed(TreeWalker.scheduleRunnable, 200L);
        }
    }
}
