// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class qh {
  public qh() {}
  public qh(android.os.IBinder a0, java.lang.String a1) {}
  public void a(com.google.android.gms.auth.api.signin.internal.p a0, com.google.android.gms.auth.api.signin.GoogleSignInOptions a1) {}
  public void a(Object a0, Object[] a1) {}
}
