/*
 * Carries a CarNavigationSession reference as the payload that ServiceEvent unwraps.
 */
package com.google.android.apps.gmm.car.navigation.cluster;

public final class SessionHolder {
  public final CarNavigationSession session;

  SessionHolder(CarNavigationSession session) {
    this.session = session;
  }
}
