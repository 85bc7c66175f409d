// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable;

public class MessageEvent {
  public MessageEvent() {}
  public <R> R getData() { return null; }
  public <R> R getPath() { return null; }
  public <R> R getSourceNodeId() { return null; }
}
