// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.nearby.messages.internal;

public class MessagesClient extends com.google.android.gms.common.internal.a_2 {
  public MessagesClient(android.content.Context a0, android.os.Looper a1, Object a2, Object a3, Object a4, Object a5) {}
  public MessagesClient() {}
  public java.lang.Object config;
  public void reportLifecycleEvent(int a0) {}
}
