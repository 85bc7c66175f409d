// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.clearcut;

public class m extends j_2 {
  public m() {}
  public m(int a0, int a1, int a2) {}
}
