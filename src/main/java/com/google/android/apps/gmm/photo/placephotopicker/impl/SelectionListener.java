/*
 * Callback pair for a thumbnail's selection toggles; LoadingCounter implements it to count
 * selections.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

public interface SelectionListener {
  void onSelected();
  void onDeselected();
}
