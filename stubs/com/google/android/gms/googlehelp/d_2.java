// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp;

public interface d_2 {
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0, android.app.Activity a1, android.content.Intent a2) { return null; }
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0, com.google.android.gms.googlehelp.GoogleHelp a1, android.os.Bundle a2, long a3) { return null; }
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0, com.google.android.gms.googlehelp.GoogleHelp a1, com.google.android.gms.feedback.FeedbackOptions a2, android.os.Bundle a3, long a4) { return null; }
  default void a(Object a0, com.google.android.gms.googlehelp.GoogleHelp a1, android.os.Bundle a2, long a3) {}
  default com.google.android.gms.common.api.t b(com.google.android.gms.common.api.p a0, com.google.android.gms.googlehelp.GoogleHelp a1, android.os.Bundle a2, long a3) { return null; }
  default <R> R b(Object a0, com.google.android.gms.googlehelp.GoogleHelp a1, android.os.Bundle a2, long a3) { return null; }
}
