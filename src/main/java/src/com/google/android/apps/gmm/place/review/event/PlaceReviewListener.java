/*
 * Callbacks for a review flow; the load, submit and failure callbacks each receive the place's
 * ResultCallback, and submission also receives a Place6 and a string.
 */
package com.google.android.apps.gmm.place.review.event;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.proto.Place6;

public interface PlaceReviewListener {
    void onReviewLoaded(ResultCallback<Place> resultCallback);

    void onReviewSubmitted(ResultCallback<Place> resultCallback, Place6 place6, String str);

    void onReviewFailed(ResultCallback<Place> resultCallback);

    void onDismiss();
}
