// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
  public GoogleSignInAccount() {}
  public static android.os.Parcelable.Creator CREATOR;
  public java.lang.Object b;
  public java.lang.Object a() { return null; }
  public static java.lang.Object a(java.lang.String a0) { return null; }
}
