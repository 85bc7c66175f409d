// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class qi {
  public qi() {}
  public <R> R a() { return null; }
  public <R> R a(Object a0) { return null; }
  public boolean a(int a0, android.os.Parcel a1, android.os.Parcel a2, int a3) { return false; }
  public <R> R attachInterface(Object a0, java.lang.String a1) { return null; }
  public <R> R b() { return null; }
  public <R> R c() { return null; }
  public <R> R d() { return null; }
  public <R> R e() { return null; }
  public <R> R f() { return null; }
  public <R> R g() { return null; }
  public <R> R h() { return null; }
  public <R> R i() { return null; }
  public <R> R j() { return null; }
  public <R> R k() { return null; }
  public <R> R l() { return null; }
  public <R> R m() { return null; }
  public <R> R n() { return null; }
  public <R> R o() { return null; }
  public <R> R p() { return null; }
  public <R> R q() { return null; }
  public <R> R r() { return null; }
  public <R> R s() { return null; }
  public <R> R t() { return null; }
  public <R> R u() { return null; }
}
