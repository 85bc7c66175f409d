// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.googlehelp;

public class b_2 {
  public b_2() {}
  public void a(android.content.Intent a0) {}
}
