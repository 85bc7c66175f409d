/*
 * Drift mode; predict dampens speed only in STOPPING, and only on segments that do not ignore
 * stopping.
 */
package com.google.android.apps.gmm.location.filter.state;

public enum DriftState {
  NORMAL, STOPPING, FLOATING
}
