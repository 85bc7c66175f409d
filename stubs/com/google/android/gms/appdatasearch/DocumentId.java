// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.appdatasearch;

public class DocumentId {
  public DocumentId() {}
  public DocumentId(java.lang.String a0, java.lang.String a1, java.lang.String a2) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<DocumentId> CREATOR = new android.os.Parcelable.Creator<DocumentId>() {
    @Override public DocumentId createFromParcel(android.os.Parcel in) { return new DocumentId(); }
    @Override public DocumentId[] newArray(int size) { return new DocumentId[size]; }
  };
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
