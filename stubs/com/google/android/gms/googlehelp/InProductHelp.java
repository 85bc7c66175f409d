// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp;

public class InProductHelp {
  public InProductHelp() {}
  public InProductHelp(com.google.android.gms.googlehelp.GoogleHelp a0, java.lang.String a1, java.lang.String a2) {}
  public static android.os.Parcelable.Creator CREATOR;
  public java.lang.Object a;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
