// Stand-in for App Inventor's YAIL runtime: the null value, the current form's global variables,
// the primitives the screen's blocks call, and runtime errors.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Procedure;

import java.util.Arrays;
import java.util.List;

public class runtime {
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    // Appends the items after the first argument to the list that is the first argument.
    @SuppressWarnings("unchecked")
    public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = args -> {
        ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
        return null;
    };

    // The item at a 1-based index.
    public static final Procedure yail$Mnlist$Mnget$Mnitem = args -> {
        List<?> list = (List<?>) args[0];
        int index = ((Number) args[1]).intValue();
        if (index < 1 || index > list.size()) {
            return signalRuntimeError("Select list item: index " + index + " is not in a list of length "
                    + list.size(), "Invalid list operation");
        }
        return list.get(index - 1);
    };

    public static class YailRuntimeError extends RuntimeException {
        public final String errorName;

        YailRuntimeError(String message, String errorName) {
            super(message);
            this.errorName = errorName;
        }
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.getActiveForm().getGlobals().getOrDefault(name, defaultValue);
    }

    public static void addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.getActiveForm().getGlobals().put(name, value);
    }

    /**
     * Ignores argTypes and blockName and passes the arguments on as they are, unlike App Inventor,
     * which coerces each argument to its declared type and signals an error when it cannot.
     */
    public static Object callYailPrimitive(Object primitive, Object args, Object argTypes, String blockName) {
        return ((Procedure) primitive).applyN(((List<?>) args).toArray());
    }

    public static Object signalRuntimeError(String message, String errorName) {
        throw new YailRuntimeError(message, errorName);
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }
}
