// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp;

public class f_2 {
  public f_2() {}
  public static java.lang.Object a;
  /** The help client of the context. */
  public static com.google.android.gms.googlehelp.internal.common.f_2 a(android.content.Context context) { return new com.google.android.gms.googlehelp.internal.common.f_2(context); }
}
