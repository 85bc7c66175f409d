// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class zzbrk {
  public zzbrk() {}
  public zzbrk(int a0, int a1, Object a2) {}
}
