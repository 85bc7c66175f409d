// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.gcm;

public class GcmNetworkManager {
  public GcmNetworkManager() {}
  public static int RESULT_FAILURE;
  public static int RESULT_SUCCESS;
  public java.lang.Object a;
  public java.lang.Object a() { return null; }
  public static void a(java.lang.String a0) {}
  public void b(java.lang.String a0) {}
  public static java.lang.Object getInstance(android.content.Context a0) { return null; }
  public void schedule(com.google.android.gms.gcm.PeriodicTask a0) {}
}
