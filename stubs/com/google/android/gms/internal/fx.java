// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class fx {
  public fx() {}
  public java.lang.Object a;
  public static java.lang.Object a(com.google.android.gms.feedback.FeedbackOptions a0, java.io.File a1) { return null; }
  public static void a(java.util.List a0, java.io.File a1) {}
  public java.lang.Object v() { return null; }
}
