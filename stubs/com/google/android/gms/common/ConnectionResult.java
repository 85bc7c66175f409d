// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common;

public class ConnectionResult {
  public ConnectionResult() {}
  public ConnectionResult(int a0) {}
  public static java.lang.Object SUCCESS;
  public int b;
  public java.lang.Object getErrorCode() { return null; }
  public java.lang.Object getErrorMessage() { return null; }
}
