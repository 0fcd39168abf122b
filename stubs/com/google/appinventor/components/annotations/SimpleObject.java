// Stand-in for App Inventor's @SimpleObject annotation: only the elements this project sets.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external();
}
