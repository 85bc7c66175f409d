// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.appdatasearch;

public class DocumentSection {
  public DocumentSection() {}
  public DocumentSection(java.lang.String a0, Object a1, int a2, byte[] a3) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<DocumentSection> CREATOR = new android.os.Parcelable.Creator<DocumentSection>() {
    @Override public DocumentSection createFromParcel(android.os.Parcel in) { return new DocumentSection(); }
    @Override public DocumentSection[] newArray(int size) { return new DocumentSection[size]; }
  };
  public static java.lang.Object b;
}
