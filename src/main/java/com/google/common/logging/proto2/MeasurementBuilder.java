/*
 * MeasurementBuilder is returned by Measurement.a(5, ...) and is seeded with
 * Measurement.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MeasurementBuilder extends bl<Measurement, MeasurementBuilder>
  implements dh
{
  MeasurementBuilder()
  {
    super(Measurement.DEFAULT_INSTANCE);
  }
}
