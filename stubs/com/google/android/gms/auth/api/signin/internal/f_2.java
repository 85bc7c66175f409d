// Stand-in for the Play services client library class of this name: the sign-in client; a plain stand-in, as no Play services app is on the device.
package com.google.android.gms.auth.api.signin.internal;

public class f_2 extends com.google.android.gms.common.api.f_2 {
  public f_2() {}
}
