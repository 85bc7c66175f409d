/*
 * Backs a navigation flags menu. The visibility getters report the constructor flags and the
 * traffic and satellite states of the LayerSet. The two bar getters toggle the traffic or
 * satellite layer and then call onRefresh, and each panel and footer getter forwards to a single
 * LayersActions callback. The constructor throws if more than one of rerouteOn, data and a
 * positive sessionStartPos is set.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationFlagsViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.common.primitives.Booleans;

public final class LayersMenuItems implements NavigationFlagsViewModel {
    private final LayersActions actions;
    private final LayerSet states;
    private final boolean transitOn;
    private final boolean adBlockTriggered;
    private final boolean data;
    private final boolean rerouteOn;
    private final int sessionStartPos;

    public LayersMenuItems(
            LayerSet states,
            AlertMuteController muteController,
            LayersActions actions,
            boolean adBlockTriggered,
            boolean rerouteOn,
            boolean data,
            boolean rerouteTriggered,
            int sessionStartPos) {
        if (states == null) {
            throw new NullPointerException();
        }
        this.states = states;
        // muteController is checked for null but not kept.
        if (muteController == null) {
            throw new NullPointerException();
        }
        // actions has no null check, so a null only fails when a bar or panel getter runs.
        this.actions = actions;
        // The flags are stored under different field names: adBlockTriggered goes to transitOn,
        // data to adBlockTriggered, and rerouteTriggered to data.
        this.transitOn = adBlockTriggered;
        this.adBlockTriggered = data;
        this.data = rerouteTriggered;
        // At most one of these options may be active at once.
        if (Booleans.countTrue(rerouteOn, data, sessionStartPos > 0) <= 1) {
            // Example: rerouteOn true, data false and sessionStartPos 0 give one true, so the
            // values are kept. rerouteOn true with sessionStartPos 3 gives two trues and throws.
            // This check reads the data parameter, not the field.
            this.rerouteOn = rerouteOn;
            this.sessionStartPos = sessionStartPos;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public Boolean isDecoration() {
        return states.isLayerEnabled(LayerType.TRAFFIC);
    }

    @Override
    public Boolean ishighLighted() {
        return states.isLayerEnabled(LayerType.SATELLITE);
    }

    @Override
    public Boolean isMuteVisible() {
        // Returns the constructor's data argument, held in the adBlockTriggered field.
        return adBlockTriggered;
    }

    @Override
    public Boolean isRerouteVisible() {
        // Returns the constructor's adBlockTriggered argument.
        return transitOn;
    }

    @Override
    public Boolean isFeedbackVisible() {
        // Returns the constructor's rerouteTriggered argument.
        return this.data;
    }

    @Override
    public Boolean isExitVisible() {
        return sessionStartPos > 0;
    }

    @Override
    public Boolean isOverviewVisible() {
        return rerouteOn;
    }

    @Override
    public DefaultInstanceHolder getTopBar() {
        // Reads the current traffic state and writes its opposite, so each call toggles the layer
        // before the refresh callback runs.
        states.setTrafficEnabled(!states.isLayerEnabled(LayerType.TRAFFIC));
        actions.onRefresh();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder getBottomBar() {
        states.setSatelliteEnabled(!states.isLayerEnabled(LayerType.SATELLITE));
        actions.onRefresh();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder getLeftPanel() {
        actions.onAction();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder getRightPanel() {
        actions.onDismiss();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder getCenterPanel() {
        actions.onOpen();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder getFooter() {
        actions.onClose();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public StringSpec getDecoration() {
        return AndroidResource.cachedString(R.string.MENU_REMOVE_NEXT_STOP);
    }
}
