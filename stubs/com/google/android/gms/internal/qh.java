// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class qh {
  public qh() {}
  public qh(android.os.IBinder a0, java.lang.String a1) {}
  public Object b;
  public void a(com.google.android.gms.auth.api.signin.internal.p a0, com.google.android.gms.auth.api.signin.GoogleSignInOptions a1) {}
  public void a(Object a0, Object[] a1) {}
  public <R> R b(int a0, android.os.Parcel a1) { return null; }
}
