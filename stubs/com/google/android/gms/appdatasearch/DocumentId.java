// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.appdatasearch;

public class DocumentId {
  public DocumentId() {}
  public DocumentId(java.lang.String a0, java.lang.String a1, java.lang.String a2) {}
  public static java.lang.Object CREATOR;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
