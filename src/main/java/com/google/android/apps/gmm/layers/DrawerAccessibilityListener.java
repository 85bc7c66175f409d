/*
 * Forwards three callbacks to the owning LayersPageHost, mostly as LayerTag posts on its event
 * bus: b() posts STATE_AUTO, a(int) refreshes the host's drawer state and posts STATE_ON for state
 * 1, and a(View) posts STATE_OFF. a(View) also sends an accessibility focus event, announces a
 * localized "menu opened" message and logs an impression.
 */
package com.google.android.apps.gmm.layers;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.layers.state.LayerConstants;
import com.google.android.apps.gmm.layers.state.LayerTag;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

final class DrawerAccessibilityListener extends android.support.v4.widget.u {
    private final String menuOpenedText;
    private final LayersPageHost owner;

    DrawerAccessibilityListener(LayersPageHost owner) {
        this.owner = owner;
        // Resolved once here so that a(View) does not look up the string resource on each call.
        this.menuOpenedText = owner.activity.getString(R.string.ACCESSIBILITY_MENU_OPENED);
    }

    @Override
    public final void b() {
        this.owner.eventBus.post(new LayerTag(LayerConstants.STATE_AUTO));
    }

    @Override
    public final void a(View drawerView) {
        // The current importance is saved so it can be restored. Forcing it to 1
        // (IMPORTANT_FOR_ACCESSIBILITY_YES) lets the type 8 event (TYPE_VIEW_FOCUSED) go out even
        // if the view was excluded from accessibility.
        int previousMode = drawerView.getImportantForAccessibility();
        drawerView.setImportantForAccessibility(1);
        drawerView.sendAccessibilityEvent(8);
        drawerView.setImportantForAccessibility(previousMode);
        this.owner.eventBus.post(new LayerTag(LayerConstants.STATE_OFF));
        drawerView.announceForAccessibility(this.menuOpenedText);
        this.owner.eventLogger.logImpression(new VisualElementRef(EventCode.LAYERS_DRAWER_OPENED));
    }

    @Override
    public final void a(int newState) {
        this.owner.updateDrawerState();
        // Every call refreshes the host's drawer state first, but only state 1 posts STATE_ON.
        if (newState == 1) {
            this.owner.eventBus.post(new LayerTag(LayerConstants.STATE_ON));
        }
    }
}
