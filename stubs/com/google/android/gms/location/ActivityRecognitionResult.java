// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class ActivityRecognitionResult {
  public ActivityRecognitionResult() {}
  public ActivityRecognitionResult(java.util.ArrayList a0, long a1, long a2, int a3, android.os.Bundle a4) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<ActivityRecognitionResult> CREATOR = new android.os.Parcelable.Creator<ActivityRecognitionResult>() {
    @Override public ActivityRecognitionResult createFromParcel(android.os.Parcel in) { return new ActivityRecognitionResult(); }
    @Override public ActivityRecognitionResult[] newArray(int size) { return new ActivityRecognitionResult[size]; }
  };
  public java.lang.Object a;
  public android.os.Bundle b;
  public static boolean a(android.content.Intent a0) { return false; }
  public <R> R a(int a0) { return null; }
  public static <R> R b(android.content.Intent a0) { return null; }
}
