// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.appdatasearch;

public class DocumentId {
  public DocumentId() {}
  public DocumentId(java.lang.String a0, java.lang.String a1, java.lang.String a2) {}
  public static java.lang.Object CREATOR;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
