/*
 * Builds list entries for Screen1 in the same way as the selector-1 frame, but under selector 2
 * and with its own Screen1 literals. The static lambda33 appends the item plus ".aac" to a global
 * list. addSelectedItemToList appends "item - $namelist[item]" to another global list. Calls reach
 * addSelectedItemToList only through the ModuleMethod in lambda$Fn33, via match1 and then apply1.
 */
package io.zaldatec.trebleapps.Ninho;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame1 extends ModuleBody {
  /**
   * Read by addSelectedItemToList as the list that the item indexes. A Package value is reported
   * as an unbound variable.
   */
  Object $namelist;
  /**
   * Selector 2 must match the value tested in match1 and apply1.
   */
  final ModuleMethod lambda$Fn33 = new ModuleMethod(this, 2, null, 4097);
  
  // Adds "<item>.aac" to the global file list
  static Object lambda33(Object item) {
    // Example: item "take3" appends "take3.aac" to the global named by Screen1.Lit84.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit84, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Screen1.Lit88), " is not bound in the current context" }), "Unbound Variable") : item, ".aac"), Screen1.Lit102, "join")), Screen1.Lit103, "add items to list");
  }
  
  // Adds "<item> - <namelist[item]>" to the global list, signalling an error for unbound variables
  Object addSelectedItemToList(Object item) {
    // Example: item 1, with element 1 of $namelist being "intro", appends "1 - intro" to the
    // global named by Screen1.Lit93. Whichever of item or $namelist fails its Package check first
    // signals its error.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit93, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Screen1.Lit88), " is not bound in the current context" }), "Unbound Variable") : item, " - ", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$namelist instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Screen1.Lit87), " is not bound in the current context" }), "Unbound Variable") : this.$namelist, item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Screen1.Lit88), " is not bound in the current context" }), "Unbound Variable") : item), Screen1.Lit105, "select list item")), Screen1.Lit106, "join")), Screen1.Lit107, "add items to list");
  }
  
  /**
   * Only selector 2 is accepted here, by filling ctx with the argument, method and pc 1.
   * Everything else defers to ModuleBody.
   */
  public int match1(ModuleMethod method, Object arg, CallContext ctx) {
    if (method.selector == 2) {
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    } 
    return super.match1(method, arg, ctx);
  }
  
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    // Selector 2 runs addSelectedItemToList. lambda33 is not reached through this dispatch.
    return (method.selector == 2) ? addSelectedItemToList(arg) : super.apply1(method, arg);
  }
}
