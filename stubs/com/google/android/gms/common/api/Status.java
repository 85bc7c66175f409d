// Stand-in for Play services' Status: the outcome of a call, a code and message.
package com.google.android.gms.common.api;

public class Status implements com.google.android.gms.common.api.z {
  public static android.os.Parcelable.Creator CREATOR;
  /** Success. */
  public static final Status a = new Status(0);
  /** Cancelled. */
  public static final Status c = new Status(16);
  /** The code. */
  public final int f;
  /** The message, or null. */
  public final String g;
  /** The resolution, or null. */
  public final android.app.PendingIntent h;
  public Status(int code) { this(code, null); }
  public Status(int code, String message) { this(code, message, null); }
  public Status(int code, String message, android.app.PendingIntent resolution) { f = code; g = message; h = resolution; }
  public int getStatusCode() { return f; }
  public boolean isSuccess() { return f <= 0; }
  @Override
  public Status a() { return this; }
  @Override
  public String toString() { return "Status{statusCode=" + f + ", resolution=" + h + "}"; }
}
