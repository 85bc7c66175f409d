package com.google.android.apps.gmm.iamhere.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import java.io.Serializable;
import javax.annotation.Nullable;

/** One place the user may be at, with the score that the server gave it. */
public abstract class HereCandidate implements Serializable {
  private static final long serialVersionUID = 1L;

  /** The candidate's place, shared so that pages see it once it is loaded. */
  @Nullable
  public abstract ResultCallback<Place> getPlaceResult();

  /** The server's score for this candidate, from 0 to 1. */
  public abstract float getConfidence();

  @Nullable
  public final Place getPlace() {
    ResultCallback<Place> result = getPlaceResult();
    return result != null ? result.get() : null;
  }

  @Nullable
  public String getTitle() {
    Place place = getPlace();
    return place != null ? place.getTitle() : null;
  }

  @Nullable
  public FeatureId getFeatureId() {
    Place place = getPlace();
    return place != null ? place.getFeatureId() : null;
  }

  @Nullable
  public String getSubtitle() {
    Place place = getPlace();
    return place != null ? place.getSubtitle() : null;
  }

  /** The place's logging params; empty params without a place. */
  public Ue3LoggingParams getLoggingParams() {
    Place place = getPlace();
    return place != null ? place.getLoggingParams() : Ue3LoggingParams.EMPTY;
  }
}
