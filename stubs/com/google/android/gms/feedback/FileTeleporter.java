// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.feedback;

public class FileTeleporter {
  public FileTeleporter() {}
  public FileTeleporter(android.os.ParcelFileDescriptor a0, java.lang.String a1, java.lang.String a2) {}
  public FileTeleporter(byte[] a0, java.lang.String a1, java.lang.String a2) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<FileTeleporter> CREATOR = new android.os.Parcelable.Creator<FileTeleporter>() {
    @Override public FileTeleporter createFromParcel(android.os.Parcel in) { return new FileTeleporter(); }
    @Override public FileTeleporter[] newArray(int size) { return new FileTeleporter[size]; }
  };
}
