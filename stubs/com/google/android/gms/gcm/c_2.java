// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.gcm;

public class c_2 {
  public c_2() {}
  public Object en;
  public void a() {}
  public int a(com.google.android.gms.gcm.m a0) { return 0; }
  public void onCreate() {}
  public void onDestroy() {}
}
