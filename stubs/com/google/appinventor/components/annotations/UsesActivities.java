// Stand-in for App Inventor's @UsesActivities annotation: only the elements this project sets.
package com.google.appinventor.components.annotations;

public @interface UsesActivities {
    com.google.appinventor.components.annotations.androidmanifest.ActivityElement[] activities();
}
