// Stand-in for the GCM network manager under its short name; the same class as GcmNetworkManager.
package com.google.android.gms.gcm;

public class b_2 extends GcmNetworkManager {
  b_2(android.content.Context context) {
    super(context);
  }

  /** The manager of an app. */
  public static b_2 a(android.content.Context context) {
    return shared(context);
  }
}
