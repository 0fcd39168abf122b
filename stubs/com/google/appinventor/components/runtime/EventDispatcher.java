// Stand-in for App Inventor's EventDispatcher: hands a component's event to its Form.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatchEvent(Component component, String eventName, Object... args) {
        component.getDispatchDelegate().dispatchEvent(component, eventName, args);
    }
}
