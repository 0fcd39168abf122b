// Stand-in for App Inventor's AndroidViewComponent: a visible component, here an arrangement
// whose view is a FrameLayout.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Concrete here, whereas App Inventor's AndroidViewComponent is abstract.
 */
public class AndroidViewComponent implements Component {
    private final Form form;
    private final FrameLayout view;

    public AndroidViewComponent(ComponentContainer container) {
        form = container.$form();
        view = new FrameLayout(container.$context());
    }

    public View getView() {
        return view;
    }

    @Override
    public Form getDispatchDelegate() {
        return form;
    }
}
