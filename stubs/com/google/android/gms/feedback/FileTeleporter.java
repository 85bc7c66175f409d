// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.feedback;

public class FileTeleporter {
  public FileTeleporter() {}
  public FileTeleporter(android.os.ParcelFileDescriptor a0, java.lang.String a1, java.lang.String a2) {}
  public FileTeleporter(byte[] a0, java.lang.String a1, java.lang.String a2) {}
  public static android.os.Parcelable.Creator CREATOR;
}
