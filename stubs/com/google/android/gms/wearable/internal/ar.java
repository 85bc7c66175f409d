// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class ar {
  public ar() {}
  public void a(com.google.android.gms.common.data.DataHolder a0) {}
  public void a(com.google.android.gms.wearable.internal.zzab a0) {}
  public void a(com.google.android.gms.wearable.internal.zzax a0) {}
  public void a(com.google.android.gms.wearable.internal.zzbm a0) {}
  public void a(Object a0) {}
  public void a(java.util.List a0) {}
  public void b(Object a0) {}
}
