// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class re extends com.google.android.gms.common.api.f_2 {
  public re() {}
  public re(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.internal.n a2, com.google.android.gms.common.api.r a3, com.google.android.gms.common.api.s a4) {}
}
