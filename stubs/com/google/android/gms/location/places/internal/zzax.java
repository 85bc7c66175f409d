// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places.internal;

public class zzax {
  public zzax() {}
  public zzax(com.google.android.gms.location.places.internal.PlaceEntity a0, float a1) {
    a = a0;
    b = a1;
  }
  /** The place and how likely the device is there. */
  public com.google.android.gms.location.places.internal.PlaceEntity a;
  public float b;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
