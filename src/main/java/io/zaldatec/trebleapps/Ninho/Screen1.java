/*
 * In $define, registers two global list variables and creates the AdColonyExt that AdColonyExtTest
 * reads as AdColonyExt1. It then runs the Screen1$frame0 code twice over the names in the start
 * value. First it calls lambda29 with each name. Then it sets a frame's $namelist and applies
 * lambda$Fn29 to each one-based index.
 */
package io.zaldatec.trebleapps.Ninho;

import com.cynetro.adcolonyext.AdColonyExt;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: defines the global lists, creates the ad extension and lists the recordings
 * named in the start value.
 */
public class Screen1 extends Form {
  static final String Lit84 = "g$fileList";
  static final String Lit87 = "namelist";
  static final String Lit88 = "item";
  static final String Lit93 = "g$numberedList";
  // Argument types of join, add items to list and select list item, for each call in the frames
  static final Object Lit89 = LList.list2("text", "text");
  static final Object Lit90 = LList.list2("list", "any");
  static final Object Lit94 = LList.list2("list", "number");
  static final Object Lit95 = LList.list3("text", "text", "text");
  static final Object Lit96 = LList.list2("list", "any");
  static final Object Lit102 = LList.list2("text", "text");
  static final Object Lit103 = LList.list2("list", "any");
  static final Object Lit105 = LList.list2("list", "number");
  static final Object Lit106 = LList.list3("text", "text", "text");
  static final Object Lit107 = LList.list2("list", "any");

  public AdColonyExt AdColonyExt1;

  @Override
  protected void $define() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(Lit84, new ArrayList<Object>());
    runtime.addGlobalVarToCurrentFormEnvironment(Lit93, new ArrayList<Object>());
    // Assigned after the globals exist and before the loops, so the field is set by the time
    // screen creation returns.
    AdColonyExt1 = new AdColonyExt(this);

    // Read once. An empty list makes both loops do nothing.
    List<Object> names = getStartValue();
    for (Object name : names) {
      Screen1$frame0.lambda29(name);
    }
    Screen1$frame0 frame = new Screen1$frame0();
    frame.$namelist = names;
    // Indexes run from 1 to size inclusive, as list selection is one-based. For example, three
    // names give 1, 2 and 3.
    for (int index = 1; index <= names.size(); index++) {
      frame.lambda$Fn29.apply1(index);
    }
  }
}
