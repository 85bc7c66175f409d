// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.gcm;

public class c_2 {
  public c_2() {}
  public void a() {}
  public int a(com.google.android.gms.gcm.m a0) { return 0; }
  public void onCreate() {}
  public void onDestroy() {}
}
