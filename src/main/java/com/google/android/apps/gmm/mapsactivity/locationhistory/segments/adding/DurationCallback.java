/*
 * Keeps the duration shown on the card in step with the reply to a duration request. onSuccess
 * uses the returned boundary, or otherwise the existing segment's boundary. onFailure uses only
 * the existing segment's boundary. Both end the editing state.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentResultCallback;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.common.base.Optional;

final class DurationCallback implements SegmentResultCallback {
    private final SegmentAddingController2 owner;

    DurationCallback(SegmentAddingController2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Optional<SegmentBoundary> optionalDuration) {
        // When active is false the reply is dropped whole, and editing is not cleared.
        if (this.owner.active) {
            if (optionalDuration.isPresent()) {
                this.owner.setDuration(optionalDuration.get());
            } else if (this.owner.optionalSegment.isPresent()) {
                SegmentAddingController2 segmentAddingController2 = this.owner;
                segmentAddingController2.setDuration(segmentAddingController2.optionalSegment.get().getSegmentBoundary());
            }
            this.owner.viewModel.setEditing(false);
        }
    }

    @Override
    public final void onFailure() {
        if (this.owner.active) {
            if (this.owner.optionalSegment.isPresent()) {
                SegmentAddingController2 segmentAddingController2 = this.owner;
                segmentAddingController2.setDuration(segmentAddingController2.optionalSegment.get().getSegmentBoundary());
            }
            this.owner.viewModel.setEditing(false);
        }
    }
}
