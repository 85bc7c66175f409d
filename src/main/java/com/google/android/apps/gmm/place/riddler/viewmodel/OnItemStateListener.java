package com.google.android.apps.gmm.place.riddler.viewmodel;

import android.view.View;

/**
 * Listens for state changes of items.
 */
public interface OnItemStateListener {
  /**
   * Notifies that the state of an item changed.
   *
   * @param view the view that is changed.
   * @param selected whether the view is selected.
   * @param index the index of the item.
   */
  void onStateChanged(View view, boolean selected, int index);
}
