// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp;

public class GoogleHelp implements android.os.Parcelable {
  @Override public int describeContents() { return 0; }
  @Override public void writeToParcel(android.os.Parcel dest, int flags) {}
  public GoogleHelp() {}
  public GoogleHelp(java.lang.String a0) {}
  public GoogleHelp(int a0, java.lang.String a1, android.accounts.Account a2, android.os.Bundle a3, java.lang.String a4, java.lang.String a5, android.graphics.Bitmap a6, boolean a7, boolean a8, java.util.ArrayList a9, android.os.Bundle a10, android.graphics.Bitmap a11, byte[] a12, int a13, int a14, java.lang.String a15, android.net.Uri a16, java.util.ArrayList a17, int a18, com.google.android.gms.feedback.ThemeSettings a19, java.util.ArrayList a20, boolean a21, Object a22, Object a23, int a24, android.app.PendingIntent a25, int a26, boolean a27, boolean a28, int a29, java.lang.String a30, boolean a31) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<GoogleHelp> CREATOR = new android.os.Parcelable.Creator<GoogleHelp>() {
    @Override public GoogleHelp createFromParcel(android.os.Parcel in) { return new GoogleHelp(); }
    @Override public GoogleHelp[] newArray(int size) { return new GoogleHelp[size]; }
  };
  public java.lang.Object b;
  /** The data collected for the help session. */
  public java.util.List a;
  /** The source of help data, or null. */
  public com.google.android.gms.googlehelp.a_2 c;
  /** The source of feedback data, or null. */
  public com.google.android.gms.feedback.a_2 d;
  public com.google.android.gms.googlehelp.internal.common.TogglingData e;
  /** The Play services availability code when help was launched. */
  public int f;
  /** Whether help data and feedback data are being collected. */
  public boolean g;
  public boolean h;
  /** How long, in milliseconds, collection may take. */
  public long i;
  public java.lang.Object j;
  public java.lang.Object k;
  public java.lang.Object l;
  public java.lang.Object m;
}
