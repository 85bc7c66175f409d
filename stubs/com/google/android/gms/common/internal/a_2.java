// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.internal;

public class a_2 extends com.google.android.gms.common.api.f_2 {
  public a_2() {}
}
