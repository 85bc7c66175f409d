package com.google.android.apps.gmm.place.timeline.views;

/**
 * Callback that receives the index of a selected item.
 */
public interface SelectionListener {
   void select(int index);
}
