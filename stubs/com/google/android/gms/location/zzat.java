// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class zzat {
  public zzat(java.util.ArrayList a0, android.app.PendingIntent a1, String a2) {}
  public zzat() {}
}
