// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp.internal.common;

public class q {
  public q() {}
  public void a(com.google.android.gms.googlehelp.GoogleHelp a0) {}
  public void g() {}
}
