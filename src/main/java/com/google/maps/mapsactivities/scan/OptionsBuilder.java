/*
 * Abstract fluent builder: each setter returns the builder so calls can be chained, and build
 * produces the Options object.
 */
package com.google.maps.mapsactivities.scan;

/** Builder for {@link Options}; every property must be set before build. */
public abstract class OptionsBuilder {
  public abstract OptionsBuilder maxWifiObservations(int maxWifiObservations);

  public abstract OptionsBuilder maxValidWifiObservations(int maxValidWifiObservations);

  public abstract OptionsBuilder maxBluetoothObservations(int maxBluetoothObservations);

  public abstract OptionsBuilder maxValidBluetoothObservations(int maxValidBluetoothObservations);

  public abstract OptionsBuilder maxIntervalToTriggerLocationDetection(
      org.b.a.n maxIntervalToTriggerLocationDetection);

  /**
   * Ends the chain; callers get the Options from here rather than from the setters.
   */
  public abstract Options build();
}
