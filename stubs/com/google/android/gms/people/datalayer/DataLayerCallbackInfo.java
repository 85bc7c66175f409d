// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.datalayer;

public class DataLayerCallbackInfo {
  public DataLayerCallbackInfo(boolean a0, String a1, String a2) {}
  public DataLayerCallbackInfo() {}
}
