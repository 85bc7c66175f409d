// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public class WearableListenerService {
  public WearableListenerService() {}
  public void onCreate() {}
  public void onDataChanged(com.google.android.gms.wearable.DataEventBuffer a0) {}
  public void onDestroy() {}
  public void onMessageReceived(com.google.android.gms.wearable.MessageEvent a0) {}
}
