/*
 * Registers with passive assist under the client id layers_veneer for the explore-area summary.
 * When a result carries that summary after the host is initialized, it stores the summary's
 * address in the menu presenter. If the address changed, it rebuilds the explore items and
 * refreshes the adapter.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistListener;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadata;
import com.google.au.proto.AreaInfo;
import com.google.au.proto.Place4;
import com.google.common.c.en;

import javax.annotation.Nullable;

final class LayersVeneerProvider implements PassiveAssistListener {
    private final LayersPageHost owner;

    LayersVeneerProvider(LayersPageHost layer) {
        this.owner = layer;
    }

    @Override
    @Nullable
    public final RequestOptions getOptions() {
        // Only EXPLORE_AREA_SUMMARY is requested, so onResult checks just that type.
        return RequestOptions.builder().setClientIds(en.a("layers_veneer")).setDataTypes(new DataType[]{DataType.EXPLORE_AREA_SUMMARY}).build();
    }

    @Override
    public final void onResult(CacheView cacheView, UpdateMetadata updateMetadata) {
        LayersPageHost layer = this.owner;
        if (cacheView.get(DataType.EXPLORE_AREA_SUMMARY).isPresent()) {
            // Results that arrive before the host is initialized are dropped, not queued.
            // menuPresenter is used without a null check, so it must be set whenever initialized
            // is true.
            if (layer.initialized) {
                LayersMenuPresenter layer2 = layer.menuPresenter;
                Place4 place4 = ((AreaInfo) cacheView.get(DataType.EXPLORE_AREA_SUMMARY).get()).address;
                // A missing address becomes Place4.DEFAULT_INSTANCE, so the comparison below never
                // sees null.
                if (place4 == null) {
                    place4 = Place4.DEFAULT_INSTANCE;
                }
                // Rebuilding only on a change keeps repeated identical results from refreshing the
                // adapter.
                if (!place4.equals(layer2.transitState)) {
                    layer2.transitState = place4;
                    layer2.exploreItems = layer2.buildExploreItems();
                    layer2.refreshAdapter();
                }
            }
        }
    }
}
