/*
 * Callback that receives a new index, as implemented by IndexChangeBridge.
 */
package com.google.android.apps.gmm.directions.views;

public interface IndexChangeListener {
  void onIndexChanged(int index);
}
