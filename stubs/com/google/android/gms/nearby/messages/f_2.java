// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.nearby.messages;

public class f_2 {
  public f_2() {}
}
