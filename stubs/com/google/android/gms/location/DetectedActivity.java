// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class DetectedActivity {
  public DetectedActivity() {}
  public DetectedActivity(int a0, int a1) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<DetectedActivity> CREATOR = new android.os.Parcelable.Creator<DetectedActivity>() {
    @Override public DetectedActivity createFromParcel(android.os.Parcel in) { return new DetectedActivity(); }
    @Override public DetectedActivity[] newArray(int size) { return new DetectedActivity[size]; }
  };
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
