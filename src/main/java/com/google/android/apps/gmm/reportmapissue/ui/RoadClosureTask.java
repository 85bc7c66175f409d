/*
 * Opens the submit page for a road-closure report. It first picks the placemark reference to
 * submit: a new ResultCallback wrapping a placemark built from the fragment's description when the
 * place has the empty feature id, or else the fragment's stored placemark reference. The
 * entry-point details and the fragment's current state are passed along unchanged.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.reportmapissue.model.MapIssueReportData;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.maps.proto.EntryPointDetails;

final class RoadClosureTask implements Runnable {

    private final ReportMapIssueFragment fragment;
    private final Place place;
    private final EntryPointDetails request;

    RoadClosureTask(ReportMapIssueFragment fragment, Place place, EntryPointDetails request) {
        this.fragment = fragment;
        this.place = place;
        this.request = request;
    }

    @Override
    public final void run() {
        ReportMapIssueNavigator reportSubmitter;
        ResultCallback placemarkRef;
        // The navigator and the state are fetched from their providers on each run.
        reportSubmitter = this.fragment.navigatorProvider.a();
        if (this.place.getFeatureId().equals(FeatureId.EMPTY)) {
            placemarkRef = new ResultCallback(null, this.fragment.buildPlacemarkWithDescription(),
                    true, true);
        } else {
            placemarkRef = this.fragment.placemarkRef;
        }
        reportSubmitter.showSubmitPageWithDetails(placemarkRef,
                request,
                MapIssueReportData.ROAD_CLOSURE,
                this.fragment.stateProvider.a().currentState);
    }
}
