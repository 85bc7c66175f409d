// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places.internal;

public class zzax {
  public zzax() {}
  public zzax(com.google.android.gms.location.places.internal.PlaceEntity a0, float a1) {}
  public java.lang.Object a;
  public java.lang.Object b;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
