/*
 * Holds one RouteSession; each session creates its own as holder.
 */
package com.google.android.apps.gmm.directions.overlay;

final class RouteSessionRef {

  public final RouteSession session;

  RouteSessionRef(RouteSession session) {
    this.session = session;
  }

}
