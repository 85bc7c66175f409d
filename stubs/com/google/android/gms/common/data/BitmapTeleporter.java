// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.data;

public class BitmapTeleporter {
  public BitmapTeleporter() {}
  public BitmapTeleporter(android.graphics.Bitmap a0) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<BitmapTeleporter> CREATOR = new android.os.Parcelable.Creator<BitmapTeleporter>() {
    @Override public BitmapTeleporter createFromParcel(android.os.Parcel in) { return new BitmapTeleporter(); }
    @Override public BitmapTeleporter[] newArray(int size) { return new BitmapTeleporter[size]; }
  };
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
