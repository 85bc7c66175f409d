// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.auth.api.signin.internal;

public class f_2 {
  public f_2() {}
  public java.lang.Object a;
  public java.lang.Object v() { return null; }
}
