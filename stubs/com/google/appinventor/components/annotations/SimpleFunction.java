// Stand-in for App Inventor's @SimpleFunction annotation: only the elements this project sets.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
    String description() default "";
}
