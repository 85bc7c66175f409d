// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.vision.face.internal.client;

public class a_2 {
  public a_2() {}
  public a_2(Object a0, com.google.android.gms.vision.face.internal.client.zzc a1) {}
}
