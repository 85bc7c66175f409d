// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.model;

public interface a_2 {
  default int A() { return 0; }
  default int B() { return 0; }
  default Object C() { return null; }
  default boolean D() { return false; }
  default long a() { return 0L; }
  default Object b() { return null; }
  default Object c() { return null; }
  default boolean d() { return false; }
  default Object e() { return null; }
  default boolean f() { return false; }
  default Object g() { return null; }
  default Object h() { return null; }
  default Object i() { return null; }
  default Object j() { return null; }
  default Object k() { return null; }
  default Object l() { return null; }
  default boolean m() { return false; }
  default boolean n() { return false; }
  default long o() { return 0L; }
  default long p() { return 0L; }
  default int q() { return 0; }
  default long r() { return 0L; }
  default boolean s() { return false; }
  default boolean t() { return false; }
  default boolean u() { return false; }
  default boolean v() { return false; }
  default boolean w() { return false; }
  default int x() { return 0; }
  default Object y() { return null; }
  default Object z() { return null; }
}
