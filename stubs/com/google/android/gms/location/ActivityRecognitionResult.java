// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class ActivityRecognitionResult {
  public ActivityRecognitionResult() {}
  public ActivityRecognitionResult(java.util.ArrayList a0, long a1, long a2, int a3, android.os.Bundle a4) {}
  public static java.lang.Object CREATOR;
  public java.lang.Object a;
  public android.os.Bundle b;
  public static boolean a(android.content.Intent a0) { return false; }
  public <R> R a(int a0) { return null; }
  public static <R> R b(android.content.Intent a0) { return null; }
}
