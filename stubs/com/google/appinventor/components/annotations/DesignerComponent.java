// Stand-in for App Inventor's @DesignerComponent annotation: only the elements this project sets.
package com.google.appinventor.components.annotations;

public @interface DesignerComponent {
    int version();
    com.google.appinventor.components.common.ComponentCategory category();
    String description();
    String iconName();
    boolean nonVisible();
}
