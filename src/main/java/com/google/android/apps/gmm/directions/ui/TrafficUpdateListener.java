/*
 * Callback that getAction runs once the popup has been hidden.
 */
package com.google.android.apps.gmm.directions.ui;

public interface TrafficUpdateListener {
  public void run();
}
