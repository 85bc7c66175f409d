// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
  public GoogleSignInOptions() {}
  public static java.lang.Object CREATOR;
  public static com.google.android.gms.auth.api.signin.GoogleSignInOptions a;
  public java.lang.Object a() { return null; }
  public static java.lang.Object a(java.lang.String a0) { return null; }
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
