/*
 * Callback registered through LabelLayer.addListener and removed through removeListener.
 */
package com.google.android.apps.gmm.map.label;

public interface LabelUpdateListener {
  void onLabelsUpdated();
}
