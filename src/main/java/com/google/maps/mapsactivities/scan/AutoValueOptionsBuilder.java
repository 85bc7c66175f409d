/*
 * Mutable builder that collects the five Options values and produces an AutoValueOptions. The int
 * values are kept boxed so that null means never set, and each setter overwrites any earlier value
 * and returns this for chaining. build checks that every value was set and reports all the missing
 * ones at once rather than stopping at the first.
 */
package com.google.maps.mapsactivities.scan;

/**
 * Builder for {@link Options}.
 */
public final class AutoValueOptionsBuilder extends OptionsBuilder {
  private Integer maxWifiObservations;
  private Integer maxValidWifiObservations;
  private Integer maxBluetoothObservations;
  private Integer maxValidBluetoothObservations;
  private org.b.a.n maxIntervalToTriggerLocationDetection;

  @Override
  public final OptionsBuilder maxWifiObservations(int maxWifiObservations) {
    this.maxWifiObservations = maxWifiObservations;
    return this;
  }

  @Override
  public final OptionsBuilder maxValidWifiObservations(int maxValidWifiObservations) {
    this.maxValidWifiObservations = maxValidWifiObservations;
    return this;
  }

  @Override
  public final OptionsBuilder maxBluetoothObservations(int maxBluetoothObservations) {
    this.maxBluetoothObservations = maxBluetoothObservations;
    return this;
  }

  @Override
  public final OptionsBuilder maxValidBluetoothObservations(int maxValidBluetoothObservations) {
    this.maxValidBluetoothObservations = maxValidBluetoothObservations;
    return this;
  }

  @Override
  public final OptionsBuilder maxIntervalToTriggerLocationDetection(org.b.a.n maxIntervalToTriggerLocationDetection) {
    // The int setters cannot receive null, but this one can, so it rejects null here with
    // NullPointerException; a null interval therefore only ever means unset.
    if (maxIntervalToTriggerLocationDetection == null) {
      throw new NullPointerException("Null maxIntervalToTriggerLocationDetection");
    }
    this.maxIntervalToTriggerLocationDetection = maxIntervalToTriggerLocationDetection;
    return this;
  }

  @Override
  public final Options build() {
    // The name of each unset property is appended with a leading space, in declaration order; for
    // example, if only maxBluetoothObservations and the interval are unset, the message is
    // "Missing required properties: maxBluetoothObservations
    // maxIntervalToTriggerLocationDetection".
    String missing = "";
    if (maxWifiObservations == null) {
      missing = String.valueOf(missing).concat(" maxWifiObservations");
    }
    if (maxValidWifiObservations == null) {
      missing = String.valueOf(missing).concat(" maxValidWifiObservations");
    }
    if (maxBluetoothObservations == null) {
      missing = String.valueOf(missing).concat(" maxBluetoothObservations");
    }
    if (maxValidBluetoothObservations == null) {
      missing = String.valueOf(missing).concat(" maxValidBluetoothObservations");
    }
    if (maxIntervalToTriggerLocationDetection == null) {
      missing = String.valueOf(missing).concat(" maxIntervalToTriggerLocationDetection");
    }
    if (!missing.isEmpty()) {
      String message = String.valueOf(missing);
      if (message.length() == 0) {
        message = new String("Missing required properties:");
      } else {
        message = "Missing required properties:".concat(message);
      }
      throw new IllegalStateException(message);
    }
    // This line is reached only when all five values are set, so unboxing cannot throw. build does
    // not reset the builder, so later calls can reuse or change the values.
    return new AutoValueOptions(
        maxWifiObservations,
        maxValidWifiObservations,
        maxBluetoothObservations,
        maxValidBluetoothObservations,
        maxIntervalToTriggerLocationDetection);
  }
}
