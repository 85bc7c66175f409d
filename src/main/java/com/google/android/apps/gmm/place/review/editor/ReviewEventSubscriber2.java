/*
 * Handles PlaceReviewEvent for a UserReviewViewModel, which creates this handler in onShow with
 * its ViewModelHolder as the target. On each event it refreshes the model by calling
 * setUserReview2 again. Only the review is replaced; the call reuses the model's stored place
 * callback, statement count, text and read-only flag.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.review.event.PlaceReviewEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.proto.Place6;

public final class ReviewEventSubscriber2<T> extends TypedEvent<T> {
    private final int slot;
    public ReviewEventSubscriber2(Class<?> eventClass, T target, ThreadType threadType) {
        super(eventClass, target, threadType);
        // slot is always 0 and is never read in this class.
        this.slot = 0;
    }

    @Override
    public final void onEvent(Object object) {
        // The casts require the payload to be a ViewModelHolder and the event to be a
        // PlaceReviewEvent. Any other type throws ClassCastException.
        ViewModelHolder viewModelHolder = (ViewModelHolder) this.payload;
        PlaceReviewEvent placeReviewEvent = (PlaceReviewEvent) object;
        Place6 currentReview = viewModelHolder.viewModel.review;
        Place6 updatedReview = placeReviewEvent.getReview();
        // Events are ignored before the model has a review, and also for reviews whose category
        // differs from the current one.
        if (currentReview != null && currentReview.category.equals(updatedReview.category)) {
            UserReviewViewModel userviewModel = viewModelHolder.viewModel;
            ResultCallback<Place> placeHolder = userviewModel.placeHolder;
            // placeHolder is null until the first setUserReview2 call, so the model is not rebuilt
            // before then.
            if (placeHolder != null) {
                userviewModel.setUserReview2(updatedReview, placeHolder, userviewModel.statementCount, userviewModel.text, userviewModel.readOnly);
            }
        }
    }
}
