/*
 * Singleton converter that turns a Feature into its MapLayerSet options, substituting
 * MapLayerSet.DEFAULT_INSTANCE when options is null so later steps never receive null.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.common.a.ao;
import com.google.maps.entity.Feature;
import com.google.maps.entity.MapLayerSet;

final class EntryExtractor implements ao {
    public static final ao entryExtractor = new EntryExtractor();

    @Override
    public final Object a(Object entry) {
        MapLayerSet options = ((Feature) entry).options;
        return options == null ? MapLayerSet.DEFAULT_INSTANCE : options;
    }

    private EntryExtractor() {
    }
}
