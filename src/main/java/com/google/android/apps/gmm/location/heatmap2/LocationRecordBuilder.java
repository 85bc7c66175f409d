/*
 * Chainable setters for the three record fields; HeatmapLocationRecordBuilder's build names any
 * field left unset.
 */
package com.google.android.apps.gmm.location.heatmap2;

import com.google.common.i.t;

public abstract class LocationRecordBuilder {
   public abstract LocationRecordBuilder setLocation(t location);

   public abstract LocationRecordBuilder setTimestampSeconds(long timestampSeconds);

   public abstract LocationRecordBuilder setTemperature(double temperature);

   public abstract LocationRecord build();
}
