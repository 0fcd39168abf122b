// Stand-in for App Inventor's @ActivityElement annotation: only the elements this project sets.
package com.google.appinventor.components.annotations.androidmanifest;

public @interface ActivityElement {
    String name();
    String theme();
    String hardwareAccelerated();
    String configChanges();
}
