// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public class MessageEvent {
  public MessageEvent() {}
  public java.lang.Object getData() { return null; }
  public java.lang.Object getPath() { return null; }
  public java.lang.Object getSourceNodeId() { return null; }
}
