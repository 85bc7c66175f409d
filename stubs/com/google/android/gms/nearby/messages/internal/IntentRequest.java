// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.nearby.messages.internal;

public class IntentRequest {
  public IntentRequest(com.google.android.gms.internal.oe a0, android.app.PendingIntent a1) {}
  public IntentRequest(int a0, android.os.IBinder a1, android.os.IBinder a2, android.app.PendingIntent a3, int a4, String a5, String a6, boolean a7, com.google.android.gms.nearby.messages.internal.ClientAppContext a8) {}
  public IntentRequest() {}
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
