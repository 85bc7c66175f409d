// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.data;

public class DataHolder {
  public DataHolder() {}
  public DataHolder(com.google.android.gms.common.data.c_2 a0, int a1, android.os.Bundle a2, int a3) {}
  public static java.lang.Object CREATOR;
  public java.lang.Object a;
  public java.lang.Object b;
  public int c;
  public android.os.Bundle d;
  public <R> R a(java.lang.String a0, int a1) { return null; }
  public void close() {}
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
