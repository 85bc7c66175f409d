// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class ga {
  public ga() {}
  public java.lang.Object a(android.os.Bundle a0, long a1) { return null; }
  public java.lang.Object a(com.google.android.gms.feedback.FeedbackOptions a0, android.os.Bundle a1, long a2) { return null; }
}
