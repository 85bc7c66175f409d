// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.vision.face;

public class b_2 {
  public b_2() {}
  public b_2(com.google.android.gms.vision.face.internal.client.a_2 a0) {}
  public void a() {}
  public void a(com.google.android.gms.vision.b_2 a0) {}
  public <R> R b() { return null; }
}
