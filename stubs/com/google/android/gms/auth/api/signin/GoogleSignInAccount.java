// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
  public GoogleSignInAccount() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<GoogleSignInAccount> CREATOR = new android.os.Parcelable.Creator<GoogleSignInAccount>() {
    @Override public GoogleSignInAccount createFromParcel(android.os.Parcel in) { return new GoogleSignInAccount(); }
    @Override public GoogleSignInAccount[] newArray(int size) { return new GoogleSignInAccount[size]; }
  };
  public java.lang.String b;
  public <R> R a() { return null; }
  public static <R> R a(java.lang.String a0) { return null; }
}
