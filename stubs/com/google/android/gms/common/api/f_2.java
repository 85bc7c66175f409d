// Stand-in for the Play services client library class of this name: a client bound to one service; a plain stand-in, as no Play services app is on the device.
package com.google.android.gms.common.api;

public class f_2 extends i_2 {
  public f_2() {}
}
