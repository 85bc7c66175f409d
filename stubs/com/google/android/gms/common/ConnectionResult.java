// Stand-in for Play services' ConnectionResult: why a connection failed.
package com.google.android.gms.common;

public class ConnectionResult {
  public static final int SUCCESS = 0;
  public static final int SERVICE_MISSING = 1;
  /** The error code. */
  public final int b;
  public final String message;
  public ConnectionResult(int code) { this(code, null); }
  public ConnectionResult(int code, String message) { b = code; this.message = message; }
  public int getErrorCode() { return b; }
  public String getErrorMessage() { return message; }
  public boolean isSuccess() { return b == SUCCESS; }
}
