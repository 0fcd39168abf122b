// Stand-in for Kawa's ModuleMethod: a procedure of a module, named by its selector.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;

    /**
     * The name and numArgs arguments are ignored here, unlike Kawa, which keeps both on the
     * method.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    public Object apply1(Object arg) throws Throwable {
        CallContext ctx = new CallContext();
        if (module.match1(this, arg, ctx) != 0) {
            throw new IllegalArgumentException("selector " + selector + " does not take " + arg);
        }
        return module.apply1(ctx.proc, ctx.value1);
    }
}
