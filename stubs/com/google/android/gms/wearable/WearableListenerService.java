// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable;

public class WearableListenerService {
  public WearableListenerService() {}
  public void onCreate() {}
  public void onDataChanged(com.google.android.gms.wearable.DataEventBuffer a0) {}
  public void onDestroy() {}
  public void onMessageReceived(com.google.android.gms.wearable.MessageEvent a0) {}
}
