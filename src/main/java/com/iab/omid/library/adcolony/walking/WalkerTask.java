/*
 * Runnable that, when run, tells the given walker's walking result to start a walk.
 */
package com.iab.omid.library.adcolony.walking;

class WalkerTask implements Runnable {

  final TreeWalker walker;

  WalkerTask(TreeWalker treeWalker) {
    walker = treeWalker;
  }

  @Override
  public void run() {
    // walkingResult is read here at run time, not when the task is built.
    walker.walkingResult.startWalk();
  }
}
