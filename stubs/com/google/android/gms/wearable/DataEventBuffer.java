// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public class DataEventBuffer {
  public DataEventBuffer() {}
  public java.lang.Object iterator() { return null; }
}
