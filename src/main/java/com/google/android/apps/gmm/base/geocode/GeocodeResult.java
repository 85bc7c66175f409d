/*
 * Result of a reverse geocode: the location that was asked for and, when one was found, its
 * address.
 */
package com.google.android.apps.gmm.base.geocode;

import android.location.Address;

import com.google.android.apps.gmm.map.geometry.LatLng2;

import javax.annotation.Nullable;

public abstract class GeocodeResult {

  @Nullable
  public abstract Address getAddress();

  public abstract LatLng2 getLatLng();
}
