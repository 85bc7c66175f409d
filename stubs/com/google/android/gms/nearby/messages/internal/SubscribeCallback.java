// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.nearby.messages.internal;

public class SubscribeCallback {
  public SubscribeCallback() {}
  public void onExpired() {}
}
