// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class UploadController {
  public UploadController() {}
  public java.lang.Object getSupportedSensorTypes() { return null; }
  public java.lang.Object getVersion() { return null; }
  public java.lang.Object registerListener(int a0, int a1, Object a2) { return null; }
  public void unregisterListener(int a0, Object a1) {}
}
