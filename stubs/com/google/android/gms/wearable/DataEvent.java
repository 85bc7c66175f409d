// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable;

public class DataEvent {
  public DataEvent() {}
  public <R> R getDataItem() { return null; }
  public int getType() { return 0; }
}
