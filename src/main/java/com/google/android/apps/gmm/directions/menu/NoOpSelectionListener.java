/*
 * SelectionListener whose two callbacks do nothing. TransitCardBuilder keeps one shared instance
 * of it as the default, so a builder's selectionListener starts out non-null.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.routing.SelectionListener;
import com.google.maps.proto.UserActionEvent;

final class NoOpSelectionListener implements SelectionListener {
    @Override // com.google.android.apps.gmm.directions.routing.SelectionListener
    public final void onStepSelected(int index, boolean selected) {
    }

    @Override // com.google.android.apps.gmm.directions.routing.SelectionListener
    public final void onUserAction(UserActionEvent userActionEvent) {
    }
}
