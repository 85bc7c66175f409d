/*
 * Source of addresses for a latitude and longitude. It may return null and may throw IOException.
 */
package com.google.android.apps.gmm.base.geocode;

import android.location.Address;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

interface GeocoderBackend {

  @Nullable
  List<Address> geocode(double d, double d2) throws IOException;
}
