/*
 * Implements GeocoderBackend on top of the platform Geocoder, which is bound to the given context.
 */
package com.google.android.apps.gmm.base.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

final class AndroidGeocoderBackend implements GeocoderBackend {

  private final Geocoder geocoder;

  AndroidGeocoderBackend(Context applicationContext) {
    this.geocoder = new Geocoder(applicationContext);
  }

  @Override
  @Nullable
  public final List<Address> geocode(double lat, double lng) throws IOException {
    // Asks for at most one address. An IOException from here reaches ReverseGeocoder, which
    // schedules a retry.
    return this.geocoder.getFromLocation(lat, lng, 1);
  }
}
