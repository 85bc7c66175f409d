// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.model;

public interface a_2 {
  default int A() { return 0; }
  default int B() { return 0; }
  default <R> R C() { return null; }
  default boolean D() { return false; }
  default long a() { return 0L; }
  default <R> R b() { return null; }
  default <R> R c() { return null; }
  default boolean d() { return false; }
  default <R> R e() { return null; }
  default boolean f() { return false; }
  default <R> R g() { return null; }
  default <R> R h() { return null; }
  default <R> R i() { return null; }
  default <R> R j() { return null; }
  default <R> R k() { return null; }
  default <R> R l() { return null; }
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
  default <R> R y() { return null; }
  default <R> R z() { return null; }
}
