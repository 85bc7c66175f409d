// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class bp {
  public bp() {}
  public void a() {}
  public void b() {}
  public void c() {}
  public void d() {}
  public void e() {}
  public void f() {}
  public void g() {}
}
