package com.google.android.apps.gmm.base.refresh;

/**
 * Interface implemented by an object that can offer a manual data refresh.
 */
public interface Refreshable {
  /**
   * Does a "manual refresh" of data.
   */
  void refresh();
}
