/*
 * Layers menu entry for one map layer that does its own wi-fi-only gating instead of using
 * BaseLayerItem, checking the request factory directly with no exemption. Icon tint, enabled flag
 * and logged toggle value are all recomputed on each call from the wi-fi-only setting and the
 * layer controller's visibility. A click only hides the menu and then either tags the action
 * handler or shows the wi-fi-only toast; the layer itself changes only through setToggled.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.util.actions.MapActionHandler;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

final class WifiGatedLayerItem implements LegacyLayerItem {
    private final int iconResId;
    private final CharSequence label;
    private final Ue3LoggingParams logParams;
    private final boolean hasBadge;
    /**
     * Set true in the only constructor, so the tagging branch of getClickAction runs whenever
     * wi-fi-only is off.
     */
    private final boolean trackClicks;
    private final LayersMenuPresenter host;
    private final LayerType layer;

    WifiGatedLayerItem(LayersMenuPresenter host, LayerType layer, int iconResId, CharSequence label, Ue3LoggingParams logParams) {
        this.host = host;
        this.layer = layer;
        this.iconResId = iconResId;
        this.label = label;
        this.logParams = logParams;
        this.hasBadge = false;
        this.trackClicks = true;
    }

    @Override
    public final LayerType getLayout() {
        return this.layer;
    }

    @Override
    public final CharSequence getTitle() {
        return this.label;
    }

    @Override
    public final com.google.android.libraries.curvular.j.ag getIcon() {
        // The double negation reduces to isWifiOnly(): wi-fi-only on gives qu_grey_300 whatever
        // the layer state; otherwise a visible layer gives qu_google_blue_500 and a hidden one
        // qu_grey_600.
        return !Boolean.valueOf(!Boolean.valueOf(this.host.requestFactory.isWifiOnly()).booleanValue()).booleanValue()
                ? com.google.android.libraries.curvular.j.b_2.b(this.iconResId, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300))
                : Boolean.valueOf(this.host.layerController.isLayerVisible(this.layer)).booleanValue()
                ? com.google.android.libraries.curvular.j.b_2.b(this.iconResId, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500))
                : com.google.android.libraries.curvular.j.b_2.b(this.iconResId, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
    }

    @Override
    public final Boolean resolveViewModelType() {
        return this.host.layerController.isLayerVisible(this.layer);
    }

    @Override
    public final Boolean isEnabled() {
        // No exemption here: enabled exactly when wi-fi-only is off.
        return !Boolean.valueOf(this.host.requestFactory.isWifiOnly());
    }

    @Override
    public final Ue3LoggingParams getUeParams() {
        // Starts from the constructor's params, keeping their fields and adding only the toggle
        // visual element.
        ParamsBuilder2 builder = Ue3LoggingParams.builderFrom(this.logParams);
        com.google.common.logging.b.bd toggleBuilder = (com.google.common.logging.b.bd) (com.google.ag.bl) com.google.common.logging.directions.bc.a.a(com.google.ag.br.e, null);
        int toggleValue;
        // Reduces to wi-fi-only on or layer hidden, which picks the first toggle value; only
        // wi-fi-only off with the layer visible picks the second.
        if (!Boolean.valueOf(!Boolean.valueOf(this.host.requestFactory.isWifiOnly()).booleanValue()) || !Boolean.valueOf(this.host.layerController.isLayerVisible(this.layer))) {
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

    @Override
    public final dk getClickAction() {
        this.host.layerStoreProvider.get().hide();
        // The menu is hidden above on both paths; with wi-fi-only off the handler is tagged with
        // the session id, or null without a logger, and nothing is toggled.
        if (!Boolean.valueOf(this.host.requestFactory.isWifiOnly())) {
            if (this.trackClicks) {
                MapActionHandler actionHandler = this.host.bottomBarProvider.get().getActionHandler();
                if (actionHandler != null) {
                    EventLogger logger = this.host.userEventLogger;
                    String sessionId;
                    if (logger != null) {
                        logger.getSession();
                        sessionId = logger.getSession().getId();
                    } else {
                        sessionId = null;
                    }
                    actionHandler.setTag(sessionId);
                }
            }
        } else {
            LayersMenuPresenter layersMenuPresenter = this.host;
            // With wi-fi-only on, a toast naming the wi-fi-only setting is posted through the
            // host's executor.
            layersMenuPresenter.executorService.execute(new SettingsToast(layersMenuPresenter, layersMenuPresenter.activity.getString(R.string.USE_MORE_FEATURES_WARNING, new Object[]{layersMenuPresenter.activity.getString(R.string.WIFI_ONLY_TITLE)})));
        }
        return dk.a;
    }

    @Override
    public final dk setToggled(Boolean state2) {
        // Toggle requests are ignored while the side menu is unavailable.
        if (!this.host.sideMenuState.isAvailable()) {
            return dk.a;
        }
        // Turns on only when asked on, the layer is hidden and wi-fi-only is off; turns off when
        // asked off and the layer is visible. Example: state2 true with the layer already visible,
        // or under wi-fi-only, makes no call.
        if (state2.booleanValue() && !this.host.layerController.isLayerVisible(this.layer) && Boolean.valueOf(!this.host.requestFactory.isWifiOnly()).booleanValue()) {
            this.host.layerStoreProvider.get().setLayerEnabled(this.layer, true);
        } else if (!state2.booleanValue() && this.host.layerController.isLayerVisible(this.layer)) {
            this.host.layerStoreProvider.get().setLayerEnabled(this.layer, false);
        }
        return dk.a;
    }
}
