/*
 * Something with a start and stop lifecycle.
 */
package com.google.android.apps.gmm.location.updates;

public interface Startable {
  public void start();

  public void stop();
}
