// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places.internal;

public class zzbk {
  public zzbk(String a0, java.util.Locale a1, String a2) {}
  public zzbk() {}
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
