// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable.internal;

public class ar {
  public ar() {}
  public void a(com.google.android.gms.common.data.DataHolder a0) {}
  public void a(Object a0) {}
  public void a(java.util.List a0) {}
  public void b(Object a0) {}
}
