/*
 * Menu entry that switches one map layer on or off. Its checked and visible state is read live
 * from the host's layer controller, a click changes the layer through the layer store, and its
 * logging params add a toggle visual element built from the same visibility and wi-fi-only state.
 * It uses the base class's wi-fi-only gating with no exemption.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.util.actions.MapActionHandler;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.libraries.curvular.dk;

final class LayerToggleItem extends BaseLayerItem {
    private final LayerType layer;
    private final LayersMenuPresenter host4;

    LayerToggleItem(LayersMenuPresenter host, LayerType layer2, com.google.android.libraries.curvular.j.ag iconResId2, CharSequence primaryText2, Ue3LoggingParams action2) {
        super(host, iconResId2, primaryText2, action2, false);
        this.host4 = host;
        this.layer = layer2;
    }

    @Override
    public final Boolean isVisible() {
        // Read from the layer controller on every call, so the menu's check mark and the click
        // logic follow the map's current state.
        return this.host4.layerController.isLayerVisible(this.layer);
    }

    @Override
    public final Boolean isChecked() {
        return isVisible();
    }

    @Override
    public final dk getClickAction() {
        this.host4.layerStoreProvider.get().hide();
        // Before the toggle, the bottom bar's action handler, when present, is tagged with the
        // event logger's current session id, or null when there is no logger.
        MapActionHandler actionHandler = this.host4.bottomBarProvider.get().getActionHandler();
        if (actionHandler != null) {
            EventLogger logger = this.host4.userEventLogger;
            String sessionId;
            if (logger != null) {
                logger.getSession();
                sessionId = logger.getSession().getId();
            } else {
                sessionId = null;
            }
            actionHandler.setTag(sessionId);
        }
        // Cases: visible means the layer is turned off, even when blocked; hidden and unblocked
        // means it is turned on; hidden and blocked leaves it alone, a case onClick normally stops
        // earlier.
        if (isVisible().booleanValue() || !Boolean.valueOf(!isWifiOnlyBlocked().booleanValue()).booleanValue()) {
            if (isVisible().booleanValue()) {
                this.host4.layerStoreProvider.get().setLayerEnabled(this.layer, false);
            }
        } else {
            this.host4.layerStoreProvider.get().setLayerEnabled(this.layer, true);
        }
        return dk.a;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        // Starts from the base click params so their fields are kept and only the visual element
        // is added.
        ParamsBuilder2 builder = Ue3LoggingParams.builderFrom(super.getLoggingParams());
        com.google.common.logging.b.bd toggleBuilder = (com.google.common.logging.b.bd) (com.google.ag.bl) com.google.common.logging.directions.bc.a.a(com.google.ag.br.e, null);
        int toggleValue;
        // Reduces to blocked or hidden, which picks the first toggle value; only an unblocked,
        // visible layer picks the second.
        if (!Boolean.valueOf(!isWifiOnlyBlocked().booleanValue()) || !isVisible()) {
            toggleValue = com.google.common.logging.b.be.a;
        } else {
            toggleValue = com.google.common.logging.b.be.b;
        }
        toggleBuilder.G();
        com.google.common.logging.directions.bc message = (com.google.common.logging.directions.bc) toggleBuilder.b_3;
        // A zero value is rejected before the field bit is set.
        if (toggleValue == 0) {
            throw new NullPointerException();
        }
        message.b |= 1;
        // The enum value is stored zero-based in the message.
        int storedValue = toggleValue - 1;
        if (toggleValue == 0) {
            throw null;
        }
        message.c = storedValue;
        builder.clientVisualElement = (com.google.common.logging.directions.bc) (com.google.ag.bk) toggleBuilder.L();
        Ue3LoggingParams params = builder.build();
        // Params that fail this check are only logged and are still returned.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
