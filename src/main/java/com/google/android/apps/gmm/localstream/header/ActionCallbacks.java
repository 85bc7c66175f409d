package com.google.android.apps.gmm.localstream.header;

/**
 * Callback helper from the actions controlling header elements to the driver/binder.
 */
public interface ActionCallbacks {
  /**
   * Set true when a save starts and false when its result arrives.
   */
  void setVisible(boolean isVisible);

  void setBusy(boolean isBusy);

  void refresh();

  Boolean isEnabled();

  Boolean isSaved();
}
