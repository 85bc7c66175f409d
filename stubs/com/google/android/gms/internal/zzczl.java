// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzczl {
  /** A snapshot of the app's measurement metadata: its package first, then its ids and settings. */
  public zzczl(String a0, String a1, String a2, long a3, String a4, long a5, long a6, Object a7, boolean a8, boolean a9, String a10, long a11, long a12, int a13, boolean a14) {
    this.a = a0;
    this.b = a1;
  }
  public zzczl() {}
  public String a;
  public String b;
  public boolean h;
}
