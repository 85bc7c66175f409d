// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.appdatasearch;

public class DocumentSection {
  public DocumentSection() {}
  public DocumentSection(java.lang.String a0, Object a1, int a2, byte[] a3) {}
  public static android.os.Parcelable.Creator CREATOR;
  public static java.lang.Object b;
}
