// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp;

public class InProductHelp {
  public InProductHelp() {}
  public InProductHelp(com.google.android.gms.googlehelp.GoogleHelp a0, java.lang.String a1, java.lang.String a2) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<InProductHelp> CREATOR = new android.os.Parcelable.Creator<InProductHelp>() {
    @Override public InProductHelp createFromParcel(android.os.Parcel in) { return new InProductHelp(); }
    @Override public InProductHelp[] newArray(int size) { return new InProductHelp[size]; }
  };
  public java.lang.Object a;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
