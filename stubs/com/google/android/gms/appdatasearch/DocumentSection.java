// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.appdatasearch;

public class DocumentSection {
  public DocumentSection() {}
  public DocumentSection(java.lang.String a0, Object a1, int a2, byte[] a3) {}
  public static android.os.Parcelable.Creator CREATOR;
  public static java.lang.Object b;
}
