// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.vision.label;

public class b_2 {
  public b_2() {}
}
