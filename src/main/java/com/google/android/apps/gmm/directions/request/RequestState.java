/*
 * Lifecycle stages a route request state reports, from initializing through loading to complete or
 * error.
 */
package com.google.android.apps.gmm.directions.request;

public enum RequestState {
  INITIALIZING,
  LOADING,
  COMPLETE,
  ERROR
}
