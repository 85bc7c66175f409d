/*
 * Abstract base for review events; each subclass exposes the Place6 review it carries.
 */
package com.google.android.apps.gmm.place.review.event;

import com.google.maps.proto.Place6;

public abstract class PlaceReviewEvent {
    public abstract Place6 getReview();
}
