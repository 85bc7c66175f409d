// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.accountswitcherview;

public class d_2 {
  public d_2() {}
  public d_2(android.support.v4.app.s a0, com.google.android.gms.common.api.p a1) {}
  public d_2(android.app.Activity a0, com.google.android.gms.common.api.p a1) {}
  public void a(android.widget.ImageView a0) {}
  public void a(android.widget.ImageView a0, com.google.android.gms.people.model.a_2 a1, int a2) {}
  public void a(com.google.android.gms.people.accountswitcherview.k_2 a0, android.graphics.Bitmap a1) {}
}
