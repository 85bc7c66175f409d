// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
  public GoogleSignInAccount() {}
  public static android.os.Parcelable.Creator CREATOR;
  public java.lang.Object b;
  public <R> R a() { return null; }
  public static <R> R a(java.lang.String a0) { return null; }
}
