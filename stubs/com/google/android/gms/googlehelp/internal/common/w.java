// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp.internal.common;

public class w implements com.google.android.gms.googlehelp.d_2 {
  public w() {}
  /** The status a help call ends with when the service fails: an internal error. */
  public static final com.google.android.gms.common.api.Status a = new com.google.android.gms.common.api.Status(8);
  public static <R> R a(android.app.Activity a0) { return null; }
  public static void a(Object a0, android.app.Activity a1, android.content.Intent a2, com.google.android.gms.googlehelp.GoogleHelp a3) {}
}
