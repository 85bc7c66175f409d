// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.feedback;

public class FileTeleporter {
  public FileTeleporter() {}
  public FileTeleporter(android.os.ParcelFileDescriptor a0, java.lang.String a1, java.lang.String a2) {}
  public FileTeleporter(byte[] a0, java.lang.String a1, java.lang.String a2) {}
  public static android.os.Parcelable.Creator CREATOR;
}
