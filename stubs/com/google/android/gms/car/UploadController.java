// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class UploadController {
  public UploadController() {}
  public <R> R getSupportedSensorTypes() { return null; }
  public <R> R getVersion() { return null; }
  public <R> R registerListener(int a0, int a1, Object a2) { return null; }
  public void unregisterListener(int a0, Object a1) {}
}
