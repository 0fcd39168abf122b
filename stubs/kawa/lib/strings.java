// Stand-in for Kawa's string library: joining the display text of values.
package kawa.lib;

import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

public class strings {
    public static final Procedure string$Mnappend = strings::stringAppend;

    public static String stringAppend(Object[] args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            // Any value is accepted here, unlike Kawa's string-append, which takes only strings.
            text.append(runtime.getDisplayRepresentation(arg));
        }
        return text.toString();
    }
}
