// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class bu implements ao {
  public bu(Object a0) {}
  public bu() {}
}
