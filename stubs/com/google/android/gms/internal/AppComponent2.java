// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class AppComponent2<T0> {
  public AppComponent2(com.google.android.gms.common.api.GoogleApiClient a0) {}
  public AppComponent2() {}
  protected void doExecute(com.google.android.gms.internal.LightweightAppDataSearchInterface a0) {}
}
