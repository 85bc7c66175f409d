package com.google.android.apps.gmm.place.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.base.Optional;
import com.google.maps.proto.ServiceAttribution;

/**
 * Builds the {@link PlaceLoadRequest} for a selected place: no trigger event, no forced refresh,
 * no spinner, toast or error dialog, no event category and no service attribution.
 */
public final class PlaceSelectionRequest {
  @f.a.a_2 private ResultCallback<Place> placemarkRef;

  public PlaceSelectionRequest setPlacemarkRef(ResultCallback<Place> placemarkRef) {
    this.placemarkRef = placemarkRef;
    return this;
  }

  /** Throws NullPointerException when no placemark reference was set. */
  @SuppressWarnings("unchecked")
  public PlaceLoadRequest build() {
    return new PlaceLoadRequest(
        placemarkRef, null, false, false, false, false, null, (Optional<ServiceAttribution>) (Optional) Optional.absent());
  }
}
