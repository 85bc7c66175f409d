// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class fx extends com.google.android.gms.common.api.f_2 {
  public fx() {}
  public static <R> R a(com.google.android.gms.feedback.FeedbackOptions a0, java.io.File a1) { return null; }
  public static void a(java.util.List a0, java.io.File a1) {}
}
