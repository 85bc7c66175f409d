/*
 * Layers menu entry that, when clicked, closes the layer store and opens contributions with no
 * arguments.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;

final class ClearLayerItem extends BaseLayerItem {
    private final LayersMenuPresenter host3;

    ClearLayerItem(LayersMenuPresenter host, com.google.android.libraries.curvular.j.ag iconResId2, CharSequence primaryText2, Ue3LoggingParams action2) {
        // Passes false for the exemption, so this entry is greyed out and its click blocked while
        // wi-fi-only is on.
        super(host, iconResId2, primaryText2, action2, false);
        this.host3 = host;
    }

    @Override
    public final dk getClickAction() {
        this.host3.layerStoreProvider.get().hide();
        // Runs after the menu is hidden and gets null for both arguments.
        this.host3.contributionsProvider.get().open(null, null);
        return dk.a;
    }
}
