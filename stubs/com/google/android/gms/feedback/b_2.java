// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.feedback;

public class b_2 {
  public b_2() {}
  public static com.google.android.gms.common.api.a_2 a;
  /** The status a feedback call ends with when sending fails: an internal error. */
  public static final com.google.android.gms.common.api.Status b = new com.google.android.gms.common.api.Status(8);
  public <R> R a(android.content.Context a0, Object a1, java.io.File a2, long a3) { return null; }
  public static void a(Object a0, com.google.android.gms.feedback.FeedbackOptions a1) {}
}
