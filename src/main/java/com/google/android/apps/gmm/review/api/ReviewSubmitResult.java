/*
 * Carries a Place callback, a Place6 response and a nullable Operation attachment, each exposed
 * through an abstract getter.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.fuel.Operation;
import com.google.maps.proto.Place6;

import javax.annotation.Nullable;

/** The result of a review submission. */
public abstract class ReviewSubmitResult {
  public abstract ResultCallback<Place> getCallback();

  public abstract Place6 getPlaceResponse();

  @Nullable
  public abstract Operation getAttachment();
}
