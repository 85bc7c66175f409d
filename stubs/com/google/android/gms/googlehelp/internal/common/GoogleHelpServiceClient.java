// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp.internal.common;

public class GoogleHelpServiceClient extends com.google.android.gms.common.api.Client {
  public GoogleHelpServiceClient() {}
  public GoogleHelpServiceClient(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.internal.ClientSettings a2, com.google.android.gms.common.api.ConnectionCallbacks a3, com.google.android.gms.common.api.OnConnectionFailedListener a4) {}
}
