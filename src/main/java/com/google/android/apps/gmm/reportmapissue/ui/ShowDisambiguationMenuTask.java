/*
 * Starts a report at the disambiguation-menu entry point through the fragment's missing-road
 * manager. The place details are passed only once they have loaded, and null is passed otherwise.
 * The manager is fetched from its provider on each run.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.maps.proto.EntryPoint;

final class ShowDisambiguationMenuTask implements Runnable {

    private final ReportMapIssueFragment fragment;
    private final Place place;

    ShowDisambiguationMenuTask(ReportMapIssueFragment fragment, Place place) {
        this.fragment = fragment;
        this.place = place;
    }

    @Override
    public final void run() {
        ReportMapIssueFragment reportMapIssueFragment = this.fragment;
        Place place = this.place;
        reportMapIssueFragment.missingRoadManagerProvider.a().startReport(
                EntryPoint.PLACE_CARD_RAP_DISAMBIGUATION_MENU,
                place.detailsLoaded ? place.getDetails() : null);
    }
}
