// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class NetworkLocationStatus {
  public NetworkLocationStatus(int a0, int a1, long a2, long a3) {}
  public NetworkLocationStatus() {}
}
