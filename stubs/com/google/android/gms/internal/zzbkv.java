// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzbkv implements android.os.Parcelable {
  public zzbkv() {}
  public void writeToParcel(android.os.Parcel a0, int a1) {}
  public int describeContents() { return 0; }
}
