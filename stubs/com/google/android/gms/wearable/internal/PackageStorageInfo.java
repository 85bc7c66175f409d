// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class PackageStorageInfo {
  public PackageStorageInfo(String a0, String a1, long a2) {}
  public PackageStorageInfo() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<PackageStorageInfo> CREATOR = new android.os.Parcelable.Creator<PackageStorageInfo>() {
    @Override public PackageStorageInfo createFromParcel(android.os.Parcel in) { return new PackageStorageInfo(); }
    @Override public PackageStorageInfo[] newArray(int size) { return new PackageStorageInfo[size]; }
  };
}
