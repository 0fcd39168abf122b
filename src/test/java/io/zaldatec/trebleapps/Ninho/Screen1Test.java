/*
 * Opens Screen1 through Robolectric with a JSON start value and reads the screen's global lists
 * back from the active Form's globals. A list of names must become file names ending in .aac and
 * numbered labels, and no start value must give two empty lists. The second test calls procedures
 * of Screen1$frame0 with a Package object as argument or as $namelist. Each such call must throw
 * the runtime's Unbound Variable error, and neither list may change.
 */
package io.zaldatec.trebleapps.Ninho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private static void open(String startValue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Screen1.class)
                .putExtra(Form.START_EXTRA, startValue);
        // setup runs onCreate, which makes this activity the active Form and runs Screen1's
        // $define. Each call replaces the active Form, so global reads afterwards see only the
        // latest screen's globals.
        Robolectric.buildActivity(Screen1.class, intent).setup();
    }

    private static Object global(String name) {
        // Reads from the active Form's globals; a name that was never set gives null.
        return runtime.lookupGlobalVarInCurrentFormEnvironment(name, null);
    }

    @Test
    public void startListsTheRecordings() {
        open("[\"rec1\",\"rec2\"]");
        // Each name becomes name plus .aac in one list, and position, " - ", name in the other:
        // ["rec1","rec2"] gives rec1.aac, rec2.aac and 1 - rec1, 2 - rec2.
        assertEquals(List.of("rec1.aac", "rec2.aac"), global(Screen1.Lit84));
        assertEquals(List.of("1 - rec1", "2 - rec2"), global(Screen1.Lit93));

        // With no extra, getStartValue yields an empty list, so both globals are empty lists, not
        // null.
        open(null);
        assertEquals(List.of(), global(Screen1.Lit84));
        assertEquals(List.of(), global(Screen1.Lit93));
    }

    @Test
    public void unboundVariablesStopBeforeAnythingIsAdded() {
        open(null);
        Package unbound = Object.class.getPackage();
        // lambda29, given the Package object, throws the runtime's error naming item.
        runtime.YailRuntimeError error = assertThrows(runtime.YailRuntimeError.class,
                () -> Screen1$frame0.lambda29(unbound));
        assertEquals("The variable item is not bound in the current context", error.getMessage());
        assertEquals("Unbound Variable", error.errorName);

        Screen1$frame0 frame = new Screen1$frame0();
        frame.$namelist = unbound;
        // With $namelist set to the same object, apply1 on lambda$Fn29 throws naming namelist.
        error = assertThrows(runtime.YailRuntimeError.class, () -> frame.lambda$Fn29.apply1(1));
        assertEquals("The variable namelist is not bound in the current context", error.getMessage());
        // The lists from open(null) are still empty, so neither call added anything before it
        // threw.
        assertEquals(List.of(), global(Screen1.Lit84));
        assertEquals(List.of(), global(Screen1.Lit93));
    }
}
