/*
 * Lifecycle states of a trip service; only STARTED carries active set to true.
 */
package com.google.android.apps.gmm.transit.go.trip;

public enum ServiceState {
  UNINITIALIZED(false),
  NOT_STARTED(false),
  STARTED(true),
  STOPPED(false);

  public final boolean active;

  ServiceState(boolean active) {
    this.active = active;
  }
}
