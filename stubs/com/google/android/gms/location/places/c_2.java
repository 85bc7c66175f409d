// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public interface c_2 {
  default java.lang.Object a() { return null; }
  default java.lang.Object b() { return null; }
}
