package com.google.android.libraries.social.sendkit.core;

/**
 * A callback for a finished operation.
 */
public interface Completable {
  /**
   * Called when the operation completes.
   */
  public void onComplete();
}
