// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.googlehelp.internal.common;

public class q {
  public q() {}
  public void a(com.google.android.gms.googlehelp.GoogleHelp a0) {}
  public void g() {}
}
