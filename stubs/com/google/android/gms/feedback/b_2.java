// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.feedback;

public class b_2 {
  public b_2() {}
  public static com.google.android.gms.common.api.a_2 a;
  public java.lang.Object b;
  public java.lang.Object a(android.content.Context a0, Object a1, java.io.File a2, long a3) { return null; }
  public static void a(Object a0, com.google.android.gms.feedback.FeedbackOptions a1) {}
}
