// Stand-in for the Play services client library class of this name: the base of every API client that calls run against; a plain stand-in, as no Play services app is on the device.
package com.google.android.gms.common.api;

public class i_2 {
  public i_2() {}
  /** The context the client was built with. */
  public android.content.Context a;
  /** The connected service interface; none here, as no Play services app is on the device. */
  public <R> R v() { return null; }
}
