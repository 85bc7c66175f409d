// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.udc;

public class UdcCacheResponse {
  public UdcCacheResponse() {}
  public UdcCacheResponse(java.util.ArrayList a0, int[] a1, boolean a2) {}
  public java.lang.Object a;
  public static class UdcSetting {
    public UdcSetting() {}
    public java.lang.Object b;
  }
}
