// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class zzbkv {
  public zzbkv() {}
  public boolean D() { return false; }
  public Object a() { return null; }
  public byte[] b() { return null; }
  public Object c() { return null; }
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
