package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;

import java.io.Serializable;

/**
 * The basic attributes of a place.
 */
public abstract class Place implements Serializable {
  public abstract String getPlaceId();

  public abstract String getName();

  public abstract LatLng2 getLatLng();

  public abstract float getLikelihood();

  /**
   * Creates a place from a places result with the given likelihood.
   */
  public static Place fromPlacesResult(
      com.google.android.gms.location.places.e_2 placesResultPlace,
      float likelihood) {
    String placeId = placesResultPlace.a();
    // A null name becomes an empty string, because NotificationPlace rejects null names.
    String name = placesResultPlace.c() != null ? placesResultPlace.c().toString() : "";
    LatLng2 latLng = new LatLng2(placesResultPlace.d().a, placesResultPlace.d().b);
    // latLng is always non-null here, since it is built just above.
    return new NotificationPlace(placeId, name, latLng, likelihood);
  }
}
