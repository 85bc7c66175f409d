/*
 * Layers menu entry for My Maps that is exempt from wi-fi-only gating. A click flips My Maps
 * visibility based on the passed map load state and runs the enable hook only when turning it on,
 * while a secondary button, reached through getTint, opens map details. The same load state
 * answers isChecked, and the secondary image, label, subtitle and logging params are fixed.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import javax.annotation.Nullable;

final class MyMapsLayerItem extends BaseLayerItem {
    private final MapLoadState myMapsSettings;
    private final LayersMenuPresenter host2;

    MyMapsLayerItem(LayersMenuPresenter host, com.google.android.libraries.curvular.j.ag iconResId2, CharSequence primaryText2, Ue3LoggingParams action2, MapLoadState mapData) {
        // Exemption true keeps isWifiOnlyBlocked false, so the icon stays untinted and onClick
        // never shows the wi-fi-only toast for this entry.
        super(host, iconResId2, primaryText2, action2, true);
        this.host2 = host;
        this.myMapsSettings = mapData;
    }

    @Override
    public final Boolean isVisible2() {
        // Turns on the secondary button that the other items leave hidden.
        return true;
    }

    @Override
    public final dk getTint() {
        // Opens map details and returns the same dk.a value as the other actions.
        this.host2.myMapsProvider.get().openMapDetails();
        return dk.a;
    }

    @Override
    public final dk getClickAction() {
        this.host2.layerStoreProvider.get().hide();
        // Example: layerVisible false gives visible true, so My Maps is shown and onMyMapsEnabled
        // runs; layerVisible true only hides it.
        boolean visible = !this.myMapsSettings.layerVisible;
        this.host2.myMapsProvider.get().setMyMapsVisible(visible);
        if (visible) {
            this.host2.myMapsProvider.get().onMyMapsEnabled();
        }
        return dk.a;
    }

    @Override
    public final Boolean isChecked() {
        return this.myMapsSettings.layerVisible;
    }

    @Override
    public final Ue3LoggingParams getAction4() {
        // Fresh params with a leaf VE on every call, so the check passes; a failing set would be
        // logged and still returned.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = com.google.common.logging.aq.amH;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.host2.activity.getString(R.string.MY_MAPS_TITLE);
    }

    @Override
    public final com.google.android.libraries.curvular.j.ag getImage() {
        return com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_mymaps_info);
    }

    @Override
    @Nullable
    public final CharSequence getLabel2() {
        return this.host2.activity.getString(R.string.MY_MAPS_MAP_DETAILS_DESCRIPTION);
    }
}
