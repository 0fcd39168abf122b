/*
 * Has no assertions: it passes whenever Screen1 opens without throwing, and its use lies in what
 * it prints.
 */
package io.zaldatec.trebleapps.Ninho;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Opens Screen1 as Android would, with the start value given in -Dstart (a JSON list of names),
 * and prints its two global lists and the events it received.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Screen1.class)
                .putExtra(Form.START_EXTRA, System.getProperty("start"));
        Robolectric.buildActivity(Screen1.class, intent).setup();
        System.out.println("files: " + runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit84, null));
        System.out.println("numbered: " + runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit93, null));
        // Events are read under the tag Screen1, the simple class name that Form.dispatchEvent
        // logs under; renaming the screen class would print no events.
        for (ShadowLog.LogItem event : ShadowLog.getLogsForTag("Screen1")) {
            System.out.println("event: " + event.msg);
        }
    }
}
