// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.googlehelp;

public class c_2 {
  public c_2() {}
  public c_2(com.google.android.gms.googlehelp.GoogleHelp a0) {}
  public java.lang.Object a;
}
