/*
 * Receives animation progress as a fraction and alpha, plus open, close, reset and finish events.
 */
package com.google.android.apps.gmm.place.riddler.ui;

public interface ViewAnimationCallback {
  void setProgress(float fraction, float alpha);

  void onOpen();

  void onClose();

  void onReset();

  void onFinish();
}
