/*
 * Immutable BleDevice value pairing beacon ID bytes with an ID type and a calibrated transmit
 * power. Equality and hashing use the array's contents rather than its identity, so two devices
 * built from separate arrays holding the same bytes compare equal and hash alike.
 */
package com.google.maps.mapsactivities.scan;

public final class AutoValueBleDevice extends BleDevice {
  private final byte[] beaconIdBytes;
  private final int beaconIdType;
  private final int calibratedTxPower;

  public AutoValueBleDevice(byte[] beaconIdBytes, int beaconIdType, int calibratedTxPower) {
    // A null array is refused at construction, so getBeaconIdBytes never returns null.
    if (beaconIdBytes == null) {
      throw new NullPointerException("Null beaconIdBytes");
    }
    this.beaconIdBytes = beaconIdBytes;
    this.beaconIdType = beaconIdType;
    this.calibratedTxPower = calibratedTxPower;
  }

  @Override
  public final byte[] getBeaconIdBytes() {
    return beaconIdBytes;
  }

  @Override
  public final int getBeaconIdType() {
    return beaconIdType;
  }

  @Override
  public final int getCalibratedTxPower() {
    return calibratedTxPower;
  }

  @Override
  public final String toString() {
    // Arrays.toString renders the bytes as signed decimals; for example, bytes 1 and -1 become
    // "[1, -1]". The capacity of length + 82 is only a size hint.
    String bytes = java.util.Arrays.toString(beaconIdBytes);
    int idType = beaconIdType;
    int txPower = calibratedTxPower;
    int length = String.valueOf(bytes).length();
    StringBuilder sb = new StringBuilder(length + 82);
    sb.append("BleDevice{");
    sb.append("beaconIdBytes=");
    sb.append(bytes);
    sb.append(", ");
    sb.append("beaconIdType=");
    sb.append(idType);
    sb.append(", ");
    sb.append("calibratedTxPower=");
    sb.append(txPower);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof BleDevice) {
      BleDevice that = (BleDevice) other;
      // When the other object is also this class, its field is read directly; any other BleDevice
      // is asked through getBeaconIdBytes. Either way, Arrays.equals compares the arrays element
      // by element.
      byte[] thatBeaconIdBytes = (that instanceof AutoValueBleDevice)
          ? ((AutoValueBleDevice) that).beaconIdBytes : that.getBeaconIdBytes();
      return (java.util.Arrays.equals(beaconIdBytes, thatBeaconIdBytes))
          && (beaconIdType == that.getBeaconIdType())
          && (calibratedTxPower == that.getCalibratedTxPower());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (java.util.Arrays.hashCode(beaconIdBytes));
    h *= 1000003;
    h ^= beaconIdType;
    h *= 1000003;
    h ^= calibratedTxPower;
    return h;
  }
}
