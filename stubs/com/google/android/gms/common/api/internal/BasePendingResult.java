// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public class BasePendingResult {
  public BasePendingResult() {}
  public java.lang.Object a(Object a0) { return null; }
}
