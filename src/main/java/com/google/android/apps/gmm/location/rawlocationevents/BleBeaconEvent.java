package com.google.android.apps.gmm.location.rawlocationevents;

/**
 * One reading of a Bluetooth LE Eddystone beacon: the beacon's id, the received signal strength
 * and the beacon's calibrated transmit power, both in dBm, and when it was received.
 */
public final class BleBeaconEvent {
  private final long timeNanos;
  private final long eddystoneIdMostSigBits;
  private final long eddystoneIdLeastSigBits;
  private final int rssi;
  private final int txPowerLvl;

  public BleBeaconEvent(long timeNanos, long eddystoneIdMostSigBits, long eddystoneIdLeastSigBits,
      int rssi, int txPowerLvl) {
    this.timeNanos = timeNanos;
    this.eddystoneIdMostSigBits = eddystoneIdMostSigBits;
    this.eddystoneIdLeastSigBits = eddystoneIdLeastSigBits;
    this.rssi = rssi;
    this.txPowerLvl = txPowerLvl;
  }

  /** When the reading was received, in elapsed-realtime nanoseconds. */
  public long getTimeNanos() {
    return timeNanos;
  }

  public long getEddystoneIdMostSigBits() {
    return eddystoneIdMostSigBits;
  }

  public long getEddystoneIdLeastSigBits() {
    return eddystoneIdLeastSigBits;
  }

  public int getRssi() {
    return rssi;
  }

  public int getTxPowerLvl() {
    return txPowerLvl;
  }
}
