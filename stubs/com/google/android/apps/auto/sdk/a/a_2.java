// Stand-in for the car host's connection info (Android Auto SDK): what the host hands the app when
// a car connects. The app reads only the connection type: 1 opens a head-unit connection beside
// the projection session, 2 runs the projection session with auto navigation.
package com.google.android.apps.auto.sdk.a;

public final class a_2 {
  /** The connection type given by the host. */
  public final int a;

  public a_2(int connectionType) {
    this.a = connectionType;
  }
}
