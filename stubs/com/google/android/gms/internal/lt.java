// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class lt {
  public lt(com.google.android.gms.internal.lk a0, boolean a1, com.google.android.gms.internal.zzdad a2, com.google.android.gms.internal.zzczl a3, String a4) {}
  public lt() {}
}
