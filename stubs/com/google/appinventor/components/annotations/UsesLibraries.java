// Stand-in for App Inventor's @UsesLibraries annotation: only the elements this project sets.
package com.google.appinventor.components.annotations;

public @interface UsesLibraries {
    String libraries();
}
