// Stand-in for Kawa's CallContext: holds a matched call until its procedure is applied.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1;
    public ModuleMethod proc;
    public int pc;
}
