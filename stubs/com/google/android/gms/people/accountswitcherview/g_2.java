// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.accountswitcherview;

public class g_2 {
  public g_2() {}
  public g_2(Object a0, Object a1) {}
}
