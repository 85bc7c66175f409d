// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class DetectedActivity {
  public DetectedActivity() {}
  public DetectedActivity(int a0, int a1) {}
  public static java.lang.Object CREATOR;
  public static java.lang.Object IN_VEHICLE;
  public static java.lang.Object ON_BICYCLE;
  public static java.lang.Object ON_FOOT;
  public static java.lang.Object RUNNING;
  public static java.lang.Object STILL;
  public static java.lang.Object TILTING;
  public static int UNKNOWN;
  public static java.lang.Object WALKING;
  public int a;
  public java.lang.Object b;
}
