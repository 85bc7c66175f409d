// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.data;

public class DataHolder {
  public DataHolder() {}
  public DataHolder(com.google.android.gms.common.data.c_2 a0, int a1, android.os.Bundle a2, int a3) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<DataHolder> CREATOR = new android.os.Parcelable.Creator<DataHolder>() {
    @Override public DataHolder createFromParcel(android.os.Parcel in) { return new DataHolder(); }
    @Override public DataHolder[] newArray(int size) { return new DataHolder[size]; }
  };
  public java.lang.Object a;
  public java.lang.Object b;
  public int c;
  public android.os.Bundle d;
  public <R> R a(java.lang.String a0, int a1) { return null; }
  public void close() {}
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
