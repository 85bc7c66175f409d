// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.appdatasearch;

public class DocumentContents {
  public DocumentContents() {}
  public DocumentContents(Object a0, boolean a1, android.accounts.Account a2, Object a3) {}
  public DocumentContents(com.google.android.gms.appdatasearch.DocumentSection[] a0, java.lang.String a1, boolean a2, android.accounts.Account a3) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<DocumentContents> CREATOR = new android.os.Parcelable.Creator<DocumentContents>() {
    @Override public DocumentContents createFromParcel(android.os.Parcel in) { return new DocumentContents(); }
    @Override public DocumentContents[] newArray(int size) { return new DocumentContents[size]; }
  };
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
