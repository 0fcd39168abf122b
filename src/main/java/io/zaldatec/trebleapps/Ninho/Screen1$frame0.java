/*
 * Builds list entries for Screen1. addSelectedItemToList joins an item with the matching element
 * of the $namelist field and appends the result to a form-level global list. The static lambda29
 * appends the item plus ".aac" to another global list. Calls reach addSelectedItemToList through
 * the selector-1 ModuleMethod, which match1 accepts and apply1 runs.
 */
package io.zaldatec.trebleapps.Ninho;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
  /**
   * Used by addSelectedItemToList as the list to index with the item. If it still holds a Package
   * when that runs, the call signals an "Unbound Variable" error.
   */
  Object $namelist;
  /**
   * match1 and apply1 recognise this method by its selector 1, so the three must stay in step.
   */
  final ModuleMethod lambda$Fn29 = new ModuleMethod(this, 1, null, 4097);
  
  // Adds "<item> - <namelist[item]>" to the global list, signalling an error for unbound variables
  Object addSelectedItemToList(Object item) {
    // Example: item 2, with element 2 of $namelist being "kick", appends "2 - kick" to the global
    // named by Screen1.Lit93. The global is looked up first, and the item is checked twice: once
    // as text and once as the index.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit93, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Screen1.Lit88), " is not bound in the current context" }), "Unbound Variable") : item, " - ", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$namelist instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Screen1.Lit87), " is not bound in the current context" }), "Unbound Variable") : this.$namelist, item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Screen1.Lit88), " is not bound in the current context" }), "Unbound Variable") : item), Screen1.Lit94, "select list item")), Screen1.Lit95, "join")), Screen1.Lit96, "add items to list");
  }
  
  /**
   * For selector 1 this stores the argument, method and pc 1 in ctx so the call can go ahead. Any
   * other selector is passed to ModuleBody.
   */
  public int match1(ModuleMethod method, Object arg, CallContext ctx) {
    if (method.selector == 1) {
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    } 
    return super.match1(method, arg, ctx);
  }
  
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    // Selector 1 runs addSelectedItemToList, not lambda29.
    return (method.selector == 1) ? addSelectedItemToList(arg) : super.apply1(method, arg);
  }
  
  // Adds "<item>.aac" to the global file list
  static Object lambda29(Object item) {
    // Example: item "rec1" appends "rec1.aac" to the global named by Screen1.Lit84. A Package item
    // raises the unbound-variable error instead.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit84, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Screen1.Lit88), " is not bound in the current context" }), "Unbound Variable") : item, ".aac"), Screen1.Lit89, "join")), Screen1.Lit90, "add items to list");
  }
}
