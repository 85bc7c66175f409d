// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class l {
  public l() {}
  public java.lang.Object a(com.google.android.gms.common.api.p a0, com.google.android.gms.location.GeofencingRequest a1, android.app.PendingIntent a2) { return null; }
  public java.lang.Object a(com.google.android.gms.common.api.p a0, java.util.List a1) { return null; }
}
