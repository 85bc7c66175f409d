package com.google.android.apps.gmm.location.updates;

/**
 * Whether each location provider (GPS, network, Wi-Fi scanning) can be used. The provider monitor
 * sets the three states; location is off when none of them is enabled.
 */
public final class ConnectivityState {
  public LocationAvailabilityState gpsState = LocationAvailabilityState.UNKNOWN;
  public LocationAvailabilityState networkState = LocationAvailabilityState.UNKNOWN;
  public LocationAvailabilityState wifiScanState = LocationAvailabilityState.UNKNOWN;

  public ConnectivityState() {}

  /** A copy of the given states. */
  public ConnectivityState(ConnectivityState other) {
    this.gpsState = other.gpsState;
    this.networkState = other.networkState;
    this.wifiScanState = other.wifiScanState;
  }

  public final boolean isLocationOff() {
    return gpsState != LocationAvailabilityState.ENABLED
        && networkState != LocationAvailabilityState.ENABLED
        && wifiScanState != LocationAvailabilityState.ENABLED;
  }

  /** The three states, for the event log. */
  public final String toLogValue() {
    return "gps=" + gpsState + " network=" + networkState + " wifiScan=" + wifiScanState;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ConnectivityState)) {
      return false;
    }
    ConnectivityState that = (ConnectivityState) other;
    return gpsState == that.gpsState && networkState == that.networkState
        && wifiScanState == that.wifiScanState;
  }

  @Override
  public final int hashCode() {
    return (gpsState.hashCode() * 31 + networkState.hashCode()) * 31 + wifiScanState.hashCode();
  }
}
