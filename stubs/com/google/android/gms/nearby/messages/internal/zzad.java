// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.nearby.messages.internal;

public class zzad {
  public zzad() {}
  public zzad(java.lang.String a0, java.lang.String a1) {}
}
