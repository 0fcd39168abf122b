/*
 * Runs a walk job as an AsyncTask whose String-producing background step each subclass supplies.
 * On completion, onPostExecute passes the result to dispatchResult, which notifies the optional
 * callback.
 */
package com.iab.omid.library.adcolony.walking.task;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class AsyncWalkTask extends AsyncTask<Object, Void, String> {
    // Where a walk's tree is kept.
    public interface Options {
        JSONObject getJson();

        void setJson(JSONObject json);
    }

    public interface Callback {
        void onTaskCompleted(AsyncWalkTask task);
    }

    private Callback callback;
    protected final Options settings;

    public AsyncWalkTask(Options options) {
        this.settings = options;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The result string is not passed on: the callback gets only the task, and nothing happens if
     * no callback was set.
     */
    protected void dispatchResult(String result) {
        if (this.callback != null) {
            this.callback.onTaskCompleted(this);
        }
    }

    /**
     * Uses the given pool instead of AsyncTask's default executor. Like any AsyncTask, it can run
     * only once.
     */
    public void runWith(ThreadPoolExecutor threadPoolExecutor) {
        executeOnExecutor(threadPoolExecutor);
    }

    // Notifies the callback on the main thread once the background work is done.
    @Override
    protected void onPostExecute(String result) {
        dispatchResult(result);
    }
}
