/*
 * Filters each fix by copying it and attaching a quantized location built from the server's
 * location parameters; a null fix returns null.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.location.fix.QuantizedLocation;
import com.google.android.apps.gmm.location.updates.LocationFilter;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

/**
 * Attaches a quantized location to each fix.
 */
public final class LocationAccuracyAdjuster implements LocationFilter {
  
  private final ServerParameters config;
  
  public LocationAccuracyAdjuster(ServerParameters config) {
    this.config = config;
  }
  
  @Override
  @f.a.a_2
  public final LocationFix filterLocation(@f.a.a_2 LocationFix rawFix) {
    LocationFix fix;
    if (rawFix != null) {
      // quantizationMinutes is turned into milliseconds before being passed to quantize, so 15
      // minutes becomes 15 * 60 * 1000 = 900000.
      QuantizedLocation quant = QuantizedLocation.quantize(rawFix,
          this.config.getLocationParameters().quantizationPrecision,
          this.config.getLocationParameters().quantizationMinutes * 60 * 1000);
      LocationFixBuilder builder = new LocationFixBuilder().copyFrom(rawFix);
      builder.quantizedLocation = quant;
      // A copied fix without coordinates cannot be rebuilt, so this throws instead of returning a
      // partial fix.
      if (builder.latLng == null) {
        throw new IllegalStateException("latitude and longitude must be set");
      }
      fix = new LocationFix(builder);
    }
    else {
      fix = null;
    }
    return fix; 
  }
}
