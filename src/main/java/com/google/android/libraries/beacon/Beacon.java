/*
 * Holds a beacon's frame type and payload bytes. Two beacons are equal when their types match and
 * their arrays hold the same bytes. The parcel form is type, then length, then bytes, and toString
 * prints a type label with the hex text from BeaconParser.toHexString.
 */
package com.google.android.libraries.beacon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Data contained in a beacon.
 */
public final class Beacon implements Parcelable {

  public static final Parcelable.Creator<Beacon> CREATOR = new BeaconCreator();

  /**
   * The frame type identifying the beacon.
   */
  public final int type;

  /**
   * Beacon-specific data.
   */
  public final byte[] data;

  /**
   * Rejects a null payload so the methods below can use data without checks. The array is stored
   * as given, so later changes by the caller show through.
   */
  public Beacon(int type, byte[] data) {
    this.type = type;
    if (data == null) {
      throw new NullPointerException();
    }
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    } else {
      Beacon beacon = (Beacon) o;
      return type == beacon.type && Arrays.equals(data, beacon.data);
    }
  }

  @Override
  public int hashCode() {
    // Combines the type with the array's content hash, so arrays with equal bytes hash alike,
    // matching equals.
    return Arrays.hashCode(new Object[]{Integer.valueOf(type), Integer.valueOf(Arrays.hashCode(data))});
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(type);
    // The length goes first because BeaconCreator sizes its array from it before reading the
    // bytes.
    parcel.writeInt(data.length);
    parcel.writeByteArray(data);
  }

  @Override
  public String toString() {
    String str1 = null;
    // Types 3, 100 and 101 share one label. Any type not listed leaves str1 null, which prints as
    // the text "null".
    switch(type){
      case 1:
        str1 = "ibeacon";
        break;
      case 2:
        str1 = "gbeacon";
        break;
      case 3:
      case 100:
      case 101:
        str1 = "gbeaconv3Stable";
        break;
      case 4:
        str1 = "gbeaconv3Ephemeral";
        break;
      case 5:
        str1 = "altbeacon";
        break;
    }
    String str2 = BeaconParser.toHexString(this.data);
    return str1 + ":" + str2;
  }
}
