/*
 * Runs AsyncWalkTasks one at a time. enqueue adds a task to a pending deque and starts it if
 * nothing is active. Each task's completion callback clears the active slot and starts the next
 * one. The executor has a single core thread and a single maximum thread, so the one-second
 * keep-alive never retires it.
 */
package com.iab.omid.library.adcolony.walking.task;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialTaskQueue implements AsyncWalkTask.Callback {

    /**
     * Tasks waiting to run, in arrival order. poll returns null when the deque is empty, which
     * leaves active null.
     */
    private final ArrayDeque<AsyncWalkTask> pending = new ArrayDeque<AsyncWalkTask>();
    private AsyncWalkTask active = null;
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();

    /**
     * One thread and an unbounded work queue, so at most one task body runs at a time.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);

    private void runNext() {
        active = pending.poll();

        if (active != null) {
            active.runWith(executor);
        }
    }

    @Override
    public void onTaskCompleted(AsyncWalkTask task) {
        // Cleared so runNext starts the next queued task, or leaves the queue idle when empty.
        active = null;
        runNext();
    }

    public void enqueue(AsyncWalkTask task) {
        task.setCallback(this);
        pending.add(task);

        // Starts only when idle; otherwise the task waits until the active one calls onTaskCompleted.
        if (active == null) {
            runNext();
        }
    }
}
