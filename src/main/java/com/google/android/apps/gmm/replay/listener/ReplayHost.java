package com.google.android.apps.gmm.replay.listener;

import com.google.android.apps.gmm.shared.inject.component.ApplicationComponent;

/**
 * Component which provides the ReplayListener.
 */
public interface ReplayHost extends ApplicationComponent {
  /**
   * Returns the ReplayListener.
   */
  ReplayListener getReplayListener();
}
