// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class ActivityRecognitionResult {
  public ActivityRecognitionResult() {}
  public ActivityRecognitionResult(java.util.ArrayList a0, long a1, long a2, int a3, android.os.Bundle a4) {}
  public static java.lang.Object CREATOR;
  public java.lang.Object a;
  public android.os.Bundle b;
  public static boolean a(android.content.Intent a0) { return false; }
  public java.lang.Object a(int a0) { return null; }
  public static java.lang.Object b(android.content.Intent a0) { return null; }
}
