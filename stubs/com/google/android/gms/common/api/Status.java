// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api;

public class Status {
  public Status() {}
  public Status(int a0, java.lang.String a1) {}
  public Status(int a0) {}
  public static android.os.Parcelable.Creator CREATOR;
  public static com.google.android.gms.common.api.Status a;
  public static com.google.android.gms.common.api.Status c;
  public int f;
  public java.lang.String g;
  public android.app.PendingIntent h;
  public java.lang.Object getStatusCode() { return null; }
}
