/*
 * Receives the visits found near the pin and turns them into the controller's list items. Each
 * item is wired to an IndexedPlaceCallback, so a tap leads back to selectPlace.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentDetailItem;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitsListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.collect.ImmutableList;
import com.google.au.proto.SegmentDetail;

import java.util.Iterator;

final class SegmentsCallback implements VisitsListener {
    private final SegmentAddingController2 owner;

    SegmentsCallback(SegmentAddingController2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onVisits(ImmutableList<SegmentDetail> result) {
        SegmentAddingController2 segmentAddingController2 = this.owner;
        // One listener is shared by every item. Items tell themselves apart by their own index.
        IndexedPlaceCallback itemListener = new IndexedPlaceCallback(segmentAddingController2);
        ImmutableList.Builder builder = ImmutableList.builder();
        int index = 0;
        Iterator<SegmentDetail> it = result.iterator();
        while (it.hasNext()) {
            SegmentDetail segmentDetail = it.next();
            // Indices follow result order from 0, so three visits get 0, 1 and 2.
            builder.add(new SegmentDetailItem(segmentDetail, itemListener, index));
            index++;
        }
        segmentAddingController2.cards = builder.build();
        CurvularViews.unbind(this.owner);
    }

    @Override
    public final void onFailure() {
        // On failure the cards stay as they were, empty after a pin move, but the controller is
        // still rebound so progress can clear.
        CurvularViews.unbind(this.owner);
    }
}
