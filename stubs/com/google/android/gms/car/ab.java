// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class ab {
  public ab() {}
  public boolean a() { return false; }
  public boolean b() { return false; }
  public boolean c() { return false; }
}
