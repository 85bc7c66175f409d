package com.google.android.apps.gmm.navigation.ui.auto.api;

import android.content.res.Configuration;
import android.view.ViewGroup;

/**
 * Defines the interface for hosting a view container.
 */
public interface ViewHost {

  /**
   * Getter for the root view of the receiver.
   */
  ViewGroup getRootView();

  /**
   * Notification that the configuration changed.
   */
  void onConfigurationChanged(Configuration newConfig);

  /**
   * Notification that the view is starting.
   */
  void start();

  /**
   * Notification that the view is now resuming.
   */
  void resume();

  /**
   * Notification that the view is now pausing.
   */
  void pause();

  /**
   * Notification that the view is now stopping.
   */
  void stop();

  /**
   * Shows a view.
   */
  void show();

  /**
   * Hides a view.
   */
  void hide();

  /**
   * Sets whether the receiver is visible.
   */
  void setVisible(boolean visible);

  /**
   * Gets the height corresponding to the index.
   */
  int getHeightForIndex(int index);

  /**
   * Gets the span corresponding to the index.
   */
  int getSpanForIndex(int index);
}
