// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.udc;

public class UdcSettingDisplayInfoRequest {
  public UdcSettingDisplayInfoRequest(int a0, int a1, String a2, Object a3) {}
  public UdcSettingDisplayInfoRequest() {}
}
