// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.feedback;

public class FeedbackOptions {
  public FeedbackOptions(String a0, android.os.Bundle a1, String a2, android.app.ApplicationErrorReport a3, String a4, com.google.android.gms.common.data.BitmapTeleporter a5, String a6, java.util.ArrayList a7, boolean a8, com.google.android.gms.feedback.ThemeSettings a9, com.google.android.gms.feedback.LogOptions a10, boolean a11, android.graphics.Bitmap a12) {}
  public FeedbackOptions() {}
  public FeedbackOptions(Object a0) {}
  public java.lang.Object h;
  public java.lang.Object n;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
