/*
 * Converter that casts each incoming value to MapLayerSet and hands it to VisitCard.createItem,
 * which wraps it in a SuggestionViewItem; any other input type fails the cast.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.common.a.ao;
import com.google.maps.entity.MapLayerSet;

final class ItemConverter implements ao {
    private final LocalStreamFactory manager;

    ItemConverter(LocalStreamFactory manager) {
        super();
        this.manager = manager;
    }


    @Override
    public final Object a(Object entry) {
        return VisitCard.createItem((MapLayerSet) entry);
    }
}
