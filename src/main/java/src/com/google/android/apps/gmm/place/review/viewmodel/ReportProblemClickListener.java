/*
 * Handles the report-a-problem button on a photo card. On click it takes the item's reviewProto
 * and the Place currently held by the ResultCallback. It passes them, with the activity, clock
 * provider and server parameters, to ReportAProblemLauncher, always with null as the last launcher
 * argument.
 */
package com.google.android.apps.gmm.place.review.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.reportaproblem.ReportAProblemLauncher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.PlaceEntity2;

final class ReportProblemClickListener implements View.OnClickListener {
    private final PlaceReviewItemModelImpl item;

    private final BaseFragmentActivity fragment;
    private final ResultCallback reviewRef;
    private final ClockProvider taskRunner;
    private final ServerParameters netManager;

    @Override
    public final void onClick(View view) {
        PlaceReviewItemModelImpl item1 = this.item;
        BaseFragmentActivity fragment1 = this.fragment;
        ResultCallback reviewRef1 = this.reviewRef;
        ClockProvider clockProvider = this.taskRunner;
        ServerParameters netManager1 = this.netManager;
        PlaceEntity2 reportedReviewProto = item1.reviewProto;
        // The place is read at click time, not at construction; if the callback holds no place,
        // the click throws NullPointerException instead of launching.
        Place place = (Place) reviewRef1.get();
        if (place != null) {
            ReportAProblemLauncher.launch(fragment1, reportedReviewProto, place, clockProvider, netManager1, null);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Only stores references; nothing is read from them until a click.
     */
    ReportProblemClickListener(PlaceReviewItemModelImpl item, BaseFragmentActivity fragment, ResultCallback reviewRef, ClockProvider taskRunner, ServerParameters netManager) {
        this.item = item;
        this.fragment = fragment;
        this.reviewRef = reviewRef;
        this.taskRunner = taskRunner;
        this.netManager = netManager;
    }
}
