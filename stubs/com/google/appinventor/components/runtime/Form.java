// Stand-in for App Inventor's Form: the Activity behind a screen and its own component container.
// onCreate runs the screen's $define(); every event is written to the Android log under the
// screen's class name.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public abstract class Form extends Activity implements ComponentContainer {
    public static final String START_EXTRA = "APP_INVENTOR_START";
    private static Form activeForm;
    private final Map<Object, Object> globals = new HashMap<>();

    public static Form getActiveForm() {
        return activeForm;
    }

    public Map<Object, Object> getGlobals() {
        return globals;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        try {
            $define();
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    protected abstract void $define() throws Throwable;

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    // The JSON text passed in the start Intent, decoded to a list; empty when there is none.
    public List<Object> getStartValue() throws Exception {
        List<Object> value = new ArrayList<>();
        String json = getIntent().getStringExtra(START_EXTRA);
        if (json != null && !json.isEmpty()) {
            JSONArray items = new JSONArray(json);
            for (int i = 0; i < items.length(); i++) {
                value.add(items.get(i));
            }
        }
        return value;
    }

    /**
     * Only logs: no event handler of the screen runs, unlike App Inventor's Form, whose dispatch
     * calls the handler the blocks define.
     */
    public void dispatchEvent(Component component, String eventName, Object[] args) {
        Log.i(getClass().getSimpleName(),
                component.getClass().getSimpleName() + " " + eventName + " " + Arrays.toString(args));
    }
}
