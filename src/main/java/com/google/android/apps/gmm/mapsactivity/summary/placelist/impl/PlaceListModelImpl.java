/*
 * Turns a list of place visits into list-item view models once, at construction, and exposes them
 * in visit order.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placelist.impl;

import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListItem;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListModel;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisit;
import com.google.common.c.en;
import com.google.common.c.qm;

import java.util.ArrayList;
import java.util.List;

public final class PlaceListModelImpl implements PlaceListModel {
    private final List<PlaceListItem> items = new ArrayList<>();

    PlaceListModelImpl(PlaceListItemDependencies dependencies, en<PlaceVisit> placeVisits) {
        // Each visit asks all four providers for a value again, so each item gets whatever the
        // providers return on that call. An empty visit list leaves items empty. Any null
        // dependency or visit aborts construction with an indexed NullPointerException.
        qm<PlaceVisit> it = placeVisits.iterator();

        while (it.hasNext()) {
            PlaceVisit visit = it.next();
            this.items.add(new PlaceListItemViewModel(PlaceListItemDependencies.checkNotNull(dependencies.locationProvider.get(), 1), PlaceListItemDependencies.checkNotNull(dependencies.placeDataProvider.get(), 2), PlaceListItemDependencies.checkNotNull(dependencies.navigatorProvider.get(), 3), PlaceListItemDependencies.checkNotNull(dependencies.cardBuilderFactoryProvider.get(), 4), PlaceListItemDependencies.checkNotNull(visit, 5)));
        }
    }

    @Override
    public final List<PlaceListItem> getItems() {
        // Returns the internal list itself, not a copy.
        return this.items;
    }
}
