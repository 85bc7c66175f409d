// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ga {
  public ga() {}
  public <R> R a(android.os.Bundle a0, long a1) { return null; }
  public <R> R b(Object a0) { return null; }
  public <R> R a(com.google.android.gms.feedback.FeedbackOptions a0, android.os.Bundle a1, long a2) { return null; }
}
