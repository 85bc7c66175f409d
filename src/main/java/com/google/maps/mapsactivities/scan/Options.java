/*
 * Abstract set of five scan limits, four ints and one org.b.a.n; AutoValueOptionsBuilder requires
 * all five before building one.
 */
package com.google.maps.mapsactivities.scan;

/** Values that limit a scan. */
public abstract class Options {

  abstract int getMaxWifiObservations();

  abstract int getMaxValidWifiObservations();

  abstract int getMaxBluetoothObservations();

  abstract int getMaxValidBluetoothObservations();

  abstract org.b.a.n getMaxIntervalToTriggerLocationDetection();
}
