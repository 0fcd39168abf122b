// Stand-in for Kawa's ModuleBody: the code of a compiled module, whose methods it matches and
// applies by selector. The base knows no selector.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public static final int NO_MATCH = -1;

    public int match1(ModuleMethod method, Object arg, CallContext ctx) {
        return NO_MATCH;
    }

    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        throw new IllegalArgumentException("no procedure with selector " + method.selector);
    }
}
