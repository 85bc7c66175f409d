/*
 * Builder for Measurement, started from Measurement's shared default instance.
 */
package com.google.common.logging;

import com.google.ag.Builder;
import com.google.ag.MessageLiteOrBuilder;

public final class MeasurementBuilder extends Builder<Measurement,
    MeasurementBuilder> implements MessageLiteOrBuilder {
  MeasurementBuilder() {
    super(Measurement.defaultInstance);
  }
}
