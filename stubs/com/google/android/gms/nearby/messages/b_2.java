// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.nearby.messages;

public interface b_2 {
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0, android.app.PendingIntent a1) { return null; }
  default com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p a0, android.app.PendingIntent a1, com.google.android.gms.nearby.messages.g_2 a2) { return null; }
}
