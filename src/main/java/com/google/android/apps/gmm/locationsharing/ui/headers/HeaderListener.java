package com.google.android.apps.gmm.locationsharing.ui.headers;

/** Listens to events on the header. */
public interface HeaderListener {

  /**
   * Called when the header changes; the other callbacks cover hiding, destruction, back, clicks
   * and refresh.
   */
  void onHeaderUpdated();

  void onHeaderHidden();

  void onHeaderDestroyed();

  void onBack();

  void onHeaderClicked();

  void onHeaderRefresh();
}
