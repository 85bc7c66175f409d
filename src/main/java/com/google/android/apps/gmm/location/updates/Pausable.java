/*
 * Something that can be paused and later resumed.
 */
package com.google.android.apps.gmm.location.updates;

public interface Pausable {
  public void pause();

  public void resume();
}
