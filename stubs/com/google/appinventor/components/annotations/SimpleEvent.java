// Stand-in for App Inventor's @SimpleEvent annotation: only the elements this project sets.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
}
