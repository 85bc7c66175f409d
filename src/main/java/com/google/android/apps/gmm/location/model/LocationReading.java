/*
 * Immutable reading of latitude, longitude and altitude as floats, with the class marked for
 * performance monitoring.
 */
package com.google.android.apps.gmm.location.model;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class LocationReading {
   public final float altitude;
   public final float latitude;
   public final float longitude;

   // The optional values are accepted but not kept.
   public LocationReading(float latitude, float longitude, @f.a.a_2 Float extraFloat, @f.a.a_2 Integer extraInt,
                          @f.a.a_2 Integer secondExtraInt, float altitude) {
      // Arguments run latitude, longitude, three optional values, then altitude last, which is not
      // the order the fields are declared in.
      this.latitude = latitude;
      this.longitude = longitude;
      this.altitude = altitude;
   }
}
