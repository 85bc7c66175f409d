// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public class DataEvent {
  public DataEvent() {}
  public java.lang.Object getDataItem() { return null; }
  public int getType() { return 0; }
}
