/*
 * Layers menu entry that closes the menu and opens location sharing. Its title, icon and logging
 * params are all fixed when it is built: the title comes from a flag on the passed settings proto
 * and the icon from the host's icon style. It sorts by its own resource id and has no wi-fi-only
 * exemption.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.ny;

final class LocationSharingLayerItem extends BaseLayerItem {
    private final LayersMenuPresenter host5;

    /**
     * Builds click params that carry only a client leaf VE, so the check below passes; params that
     * failed it would be logged and still returned.
     */
    private static Ue3LoggingParams buildLogParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = com.google.common.logging.aq.amG;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    LocationSharingLayerItem(LayersMenuPresenter host, ny lhSettings) {
        // The settings flag L picks the variant title string when set and the plain title
        // otherwise; badge, secondary icon and secondary logging are all null.
        super(host, locationSharingIcon(host),
                host.activity.getString(!lhSettings.L ? R.string.LOCATION_SHARING_FEATURE_TITLE
                        : R.string.LOCATION_SHARING_FEATURE_TITLE_VARIANT_LOCATION_SHARING),
                null, buildLogParams(), null, null, false, (byte) 0);
        this.host5 = host;
    }

    private static com.google.android.libraries.curvular.j.ag locationSharingIcon(LayersMenuPresenter host) {
        // Without GM icons the older drawable is tinted qu_grey_600; the GM drawable is used
        // untinted.
        if (!host.useGmIcons) {
            return com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_record_voice_over_black_24, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
        }
        return com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_gm_ic_record_voice_over_black_24);
    }

    @Override
    public final dk getClickAction() {
        this.host5.layerStoreProvider.get().hide();
        this.host5.locationSharingProvider.get().showLocationSharing();
        return dk.a;
    }

    @Override
    public final Integer getOrder() {
        // A resource id stands in for the order in place of the base class's -1.
        return R.id.layers_menu_location_sharing_entry;
    }
}
