// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.udc;

public class UdcClient {
  public UdcClient(android.app.Activity a0, com.google.android.gms.udc.UdcOptions a1) {}
  public UdcClient() {}
}
