package com.google.android.libraries.beacon;

public final class BeaconParseResult {

  /**
   * The beacon contained within the parsed advertisement: its frame type and data payload.
   */
  public final Beacon beacon;

  /**
   * The TX power reported by the frame parser for the advertisement.
   */
  public final Integer txPower;

  /**
   * Package-private, so only classes in this package can build results.
   */
  BeaconParseResult(Beacon beacon, Integer txPower) {
    this.beacon = beacon;
    this.txPower = txPower;
  }
}
