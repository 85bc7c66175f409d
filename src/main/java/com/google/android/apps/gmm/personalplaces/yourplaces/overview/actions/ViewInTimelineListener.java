/*
 * Opens the timeline at an entry built from the item's place data. The payload is read as a Long
 * only when status equals 4; otherwise 0 is used.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.view.View;

import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;

import org.b.a.w;

/**
 * Opens up timeline at the related point
 */
final class ViewInTimelineListener implements View.OnClickListener {
    private final VisitedPlaceItem item;

    ViewInTimelineListener(VisitedPlaceItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        this.item.timelineRouter.navigateTo(TimelineEntry.of(new w(this.item.placeData.status == 4 ? ((Long) this.item.placeData.payload).longValue() : 0L)));
    }
}
