// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp;

public class c_2 {
  public c_2() {}
  /** A builder over the given help, which it changes in place. */
  public c_2(com.google.android.gms.googlehelp.GoogleHelp help) { this.a = help; }
  public com.google.android.gms.googlehelp.GoogleHelp a;
}
