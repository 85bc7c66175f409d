// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.data;

public class BitmapTeleporter {
  public BitmapTeleporter() {}
  public BitmapTeleporter(android.graphics.Bitmap a0) {}
  public static java.lang.Object CREATOR;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
