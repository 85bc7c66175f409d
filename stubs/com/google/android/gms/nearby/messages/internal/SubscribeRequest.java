// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.nearby.messages.internal;

public class SubscribeRequest {
  public SubscribeRequest(int a0, android.os.IBinder a1, com.google.android.gms.nearby.messages.Strategy a2, android.os.IBinder a3, com.google.android.gms.nearby.messages.MessageFilter a4, android.app.PendingIntent a5, int a6, String a7, String a8, byte[] a9, boolean a10, android.os.IBinder a11, boolean a12, com.google.android.gms.nearby.messages.internal.ClientAppContext a13, boolean a14, int a15, int a16) {}
  public SubscribeRequest() {}
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
