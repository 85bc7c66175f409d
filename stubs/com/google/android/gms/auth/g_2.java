// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.auth;

public class g_2 {
  public g_2() {}
}
