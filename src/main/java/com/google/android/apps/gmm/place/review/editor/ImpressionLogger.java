/*
 * Runnable that ReviewListPresenter sets as the click action of its more-reviews section header.
 * It reads the presenter's placemarkRef at run time and does nothing when there is none. Otherwise
 * it shows a HereManager notification for the place and reports the reference to
 * PlaceReviewListener.onReviewLoaded.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.aq;
import com.google.settings.proto.StatusCode;

final class ImpressionLogger implements Runnable {
    private final ReviewListPresenter presenter;

    @Override
    public final void run() {
        ReviewListPresenter reviewListPresenter = this.presenter;
        if (reviewListPresenter.placemarkRef == null) {
            DefaultInstanceHolder defaultInstanceHolder = DefaultInstanceHolder.INSTANCE;
            return;
        }
        HereManager hereManager = reviewListPresenter.iamHereLogger.get();
        Place place = reviewListPresenter.placemarkRef.get();
        // A reference whose get returns null fails here with NullPointerException, before any
        // notification is shown or load is recorded.
        if (place == null) {
            throw new NullPointerException();
        }
        // Uses the same aq.QK value that setPlacemark puts into the more-reviews header's logging
        // params.
        hereManager.showNotification(place, StatusCode.EIGHT, aq.QK);
        reviewListPresenter.reviewRecorder.get().onReviewLoaded(reviewListPresenter.placemarkRef);
        DefaultInstanceHolder defaultInstanceHolder2 = DefaultInstanceHolder.INSTANCE;
    }

    ImpressionLogger(ReviewListPresenter reviewListPresenter) {
        this.presenter = reviewListPresenter;
    }
}
