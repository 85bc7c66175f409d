// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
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
