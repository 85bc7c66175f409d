// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp.internal.common;

public class s {
  public s(android.content.Context a0, com.google.android.gms.googlehelp.GoogleHelp a1, Object a2, long a3) {}
  public s() {}
}
