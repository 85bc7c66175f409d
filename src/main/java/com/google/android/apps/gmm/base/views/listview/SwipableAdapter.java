package com.google.android.apps.gmm.base.views.listview;

import android.widget.ListAdapter;

/**
 * Interface for adapters used by SwipableListView.
 */
public interface SwipableAdapter extends ListAdapter {
  /**
   * If true, then swipe gestures will be allowed.
   */
  boolean isSwipable();
}
