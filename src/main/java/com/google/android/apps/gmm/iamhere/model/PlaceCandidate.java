/*
 * Wraps an already-loaded place as a here-candidate, with its score taken from the server config
 * it came with, and compares candidates by what the place shows rather than by the config.
 */
package com.google.android.apps.gmm.iamhere.model;

import com.google.ah.search.result.Config;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import java.util.Objects;

/** A here-candidate built from a resolved place and the server's config for it. */
public class PlaceCandidate extends HereCandidate {
  private static final long serialVersionUID = 1L;

  private final ResultCallback<Place> placeResult;
  /** The config the place came with; its retry limit holds the confidence as a percentage. */
  public final SerializableProto<Config> config;
  private final float confidence;

  public PlaceCandidate(Place place, Config config) {
    this.placeResult = new ResultCallback<>(null, place, true, true);
    this.config = new SerializableProto<>(config);
    // The retry limit is divided by 100, so a limit of 85 gives a confidence of 0.85F.
    this.confidence = config.retryLimit_ / 100.0F;
  }

  @Override
  public final ResultCallback<Place> getPlaceResult() {
    return placeResult;
  }

  @Override
  public final float getConfidence() {
    return confidence;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof PlaceCandidate)) {
      return false;
    }
    PlaceCandidate other = (PlaceCandidate) o;
    // Feature id and title come from the place and may both be null; the config is left out of
    // equality.
    return Objects.equals(getFeatureId(), other.getFeatureId())
        && Objects.equals(getTitle(), other.getTitle())
        && confidence == other.confidence;
  }

  @Override
  public final int hashCode() {
    FeatureId id = getFeatureId();
    // Hashes the same three values that equals compares, so equal candidates hash alike.
    return Objects.hash(id, getTitle(), confidence);
  }
}
