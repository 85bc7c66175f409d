// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.auth;

public class TokenData {
  public TokenData() {}
  public java.lang.Object a;
  public java.lang.Object b;
}
