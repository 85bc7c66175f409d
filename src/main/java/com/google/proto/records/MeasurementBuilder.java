/*
 * Builder seeded with the shared Measurement default instance, created only from this package.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MeasurementBuilder extends bl<Measurement, MeasurementBuilder>
    implements dh {
  MeasurementBuilder() {
    super(Measurement.DEFAULT_INSTANCE);
  }
}
