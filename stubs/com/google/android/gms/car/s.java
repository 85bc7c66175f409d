// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class s {
  public s() {}
  public void a() {}
  public void b() {}
  public void c() {}
  public void d() {}
  public void e() {}
  public void f() {}
  public void g() {}
  public void h() {}
}
