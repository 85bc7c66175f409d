// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.nearby.messages.internal;

public class ContextRequest {
  public ContextRequest(int a0, com.google.android.gms.nearby.messages.internal.ClientAppContext a1, int a2) {}
  public ContextRequest() {}
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
