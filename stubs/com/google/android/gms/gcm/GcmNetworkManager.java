// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.gcm;

public class GcmNetworkManager {
  public GcmNetworkManager() {}
  public static int RESULT_FAILURE;
  public static int RESULT_SUCCESS;
  public java.lang.Object a;
  public <R> R a() { return null; }
  public static void a(java.lang.String a0) {}
  public void b(java.lang.String a0) {}
  public static <R> R getInstance(android.content.Context a0) { return null; }
  public void schedule(com.google.android.gms.gcm.PeriodicTask a0) {}
}
