/*
 * Immutable GeocodeResult that holds a required location and an optional address, with equality
 * based on those values.
 */
package com.google.android.apps.gmm.base.geocode;

import android.location.Address;

import com.google.android.apps.gmm.map.geometry.LatLng2;

import javax.annotation.Nullable;

final class SimpleGeocodeResult extends GeocodeResult {

  private final LatLng2 latLng;

  private final Address address;

  SimpleGeocodeResult(LatLng2 latLng2, @Nullable Address address) {
    // A null location fails at construction, so getLatLng never returns null.
    if (latLng2 == null) {
      throw new NullPointerException("Null latLng");
    }
    this.latLng = latLng2;
    this.address = address;
  }

  @Override
  public final LatLng2 getLatLng() {
    return this.latLng;
  }

  @Override
  @Nullable
  public final Address getAddress() {
    return this.address;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.latLng);
    String valueOf2 = String.valueOf(this.address);
    // 25 is the length of the fixed text (14 + 10 + 1 characters), so the builder is sized
    // exactly.
    return new StringBuilder(((valueOf.length() + 25) + valueOf2.length()))
        .append("Result{latLng=").append(valueOf).append(", address=").append(valueOf2).append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any GeocodeResult, not only this class. It checks the location and then the
    // address, and treats two null addresses as equal.
    if (o instanceof GeocodeResult) {
      GeocodeResult geocodeResult = (GeocodeResult) o;
      if (this.latLng.equals(geocodeResult.getLatLng())) {
        Address address = this.address;
        if (address != null ? address.equals(geocodeResult.getAddress())
            : geocodeResult.getAddress() == null) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the location hash with the constant 1000003. A null address adds 0, which matches how
    // equals treats it.
    int hashCode = (this.latLng.hashCode() ^ 1000003) * 1000003;
    Address address = this.address;
    return hashCode ^ (address == null ? 0 : address.hashCode());
  }
}
