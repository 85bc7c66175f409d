// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api;

public class ClientBuilder<T0, T1> {
  public ClientBuilder() {}
  public com.google.android.gms.common.api.Client buildClient(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.internal.ClientSettings a2, Object a3, com.google.android.gms.common.api.ConnectionCallbacks a4, com.google.android.gms.common.api.OnConnectionFailedListener a5) { return null; }
}
