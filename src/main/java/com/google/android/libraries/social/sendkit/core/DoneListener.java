package com.google.android.libraries.social.sendkit.core;

/**
 * A listener notified when an animation is done.
 */
public interface DoneListener {
  /**
   * Called when the animation has ended.
   */
  public void onDone();
}
