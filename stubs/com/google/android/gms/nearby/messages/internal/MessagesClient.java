// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.nearby.messages.internal;

public class MessagesClient {
  public MessagesClient() {}
  public java.lang.Object config;
  public void reportLifecycleEvent(int a0) {}
  public <R> R v() { return null; }
}
