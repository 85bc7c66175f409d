// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.appdatasearch;

public class DocumentContents {
  public DocumentContents() {}
  public DocumentContents(Object a0, boolean a1, android.accounts.Account a2, Object a3) {}
  public DocumentContents(com.google.android.gms.appdatasearch.DocumentSection[] a0, java.lang.String a1, boolean a2, android.accounts.Account a3) {}
  public static java.lang.Object CREATOR;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
