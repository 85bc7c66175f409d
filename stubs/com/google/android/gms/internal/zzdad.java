// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzdad {
  public zzdad(String a0, com.google.android.gms.internal.zzdaa a1, String a2, long a3) {}
  public zzdad() {}
  public boolean a;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
