/*
 * Callback contract with one method that receives a LabelRenderer plus an integer width and
 * height.
 */
package com.google.android.apps.gmm.renderer;

public interface LabelBufferListener {
  void onBufferFull(LabelRenderer labelRenderer, int width, int height);
}
