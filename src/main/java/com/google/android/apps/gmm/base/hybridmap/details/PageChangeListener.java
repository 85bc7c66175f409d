package com.google.android.apps.gmm.base.hybridmap.details;

/**
 * Listener interface for pager changes.
 */
public interface PageChangeListener {

  /** Notifies the listener that the page has changed. */
  void onPageChanged(PagerModel pager, int index, boolean animate);
}
