package com.google.maps.mapsactivities.scan;

/** Represents a ble based location signal emitter. */
public abstract class BleDevice {

  /** The beacon ID bytes. */
  public abstract byte[] getBeaconIdBytes();

  /**
   * Type code for the beacon ID; it is part of equality in AutoValueBleDevice.
   */
  public abstract int getBeaconIdType();

  /** The calibrated transmit power. */
  public abstract int getCalibratedTxPower();
}
