/*
 * Tab model for the departures page whose sections are the owning model's step cards. It registers
 * a TabSwipeListener at construction, so every tab change reaches TransitStationModel.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.station.view.StationDirectionsSection;
import com.google.android.apps.gmm.directions.station.view.StationTabs;

import java.util.Collections;
import java.util.List;

final class TransitTabs extends com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl.SlidingTabModelImpl implements StationTabs {
    public final TransitStationModel model;

    public TransitTabs(TransitStationModel model) {
        this.model = model;
        this.tabSelectionListener = new TabSwipeListener(this);
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationTabs
    public final List<StationDirectionsSection> getSections() {
        // A read-only view of the list current at call time; setRoute swaps in a new list rather
        // than editing this one.
        return Collections.unmodifiableList(this.model.steps);
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationTabs
    public final Boolean isSwipeable() {
        // Swiping is allowed only with two or more cards.
        return this.model.steps.size() > 1;
    }
}
