package com.iab.omid.library.adcolony.walking.a;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class c implements b.a {

    private final ArrayDeque<b> pending = new ArrayDeque<b>();
    private b active = null;
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();

    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);

    private void runNext() {
        active = pending.poll();

        if (active != null) {
            active.a(executor);
        }
    }

    @Override
    public void a(b task) {
        // Cleared so runNext starts the next queued task, or leaves the queue idle when empty.
        active = null;
        runNext();
    }

    public void b(b task) {
        task.a(this);
        pending.add(task);

        // Starts only when idle; otherwise the task waits until the active one calls a(b).
        if (active == null) {
            runNext();
        }
    }
}
