// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.data;

public class i_2 {
  public i_2() {}
  public i_2(com.google.android.gms.common.data.DataHolder a0, android.os.Parcelable.Creator a1) {}
  public Object a(int a0) { return null; }
  public com.google.android.gms.internal.zzbkz b(int a0) { return null; }
}
