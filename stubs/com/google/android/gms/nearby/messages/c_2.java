// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.nearby.messages;

public class c_2 {
  public c_2() {}
  public c_2(com.google.android.gms.nearby.messages.d_2 a0) {}
}
