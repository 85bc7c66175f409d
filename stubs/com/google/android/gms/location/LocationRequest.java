// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class LocationRequest {
  public LocationRequest() {}
  public LocationRequest(int a0, long a1, long a2, boolean a3, long a4, int a5, float a6, long a7) {}
  public static java.lang.Object CREATOR;
  public java.lang.Object a;
  public java.lang.Object b;
  public boolean c;
  public java.lang.Object d;
  public void a(int a0) {}
  public static void a(long a0) {}
}
