/*
 * Something whose state can be reset or cleared.
 */
package com.google.android.apps.gmm.location.updates;

public interface Resettable {
  public void reset();

  public void clear();
}
