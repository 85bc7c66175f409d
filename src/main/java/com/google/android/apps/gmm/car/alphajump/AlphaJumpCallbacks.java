package com.google.android.apps.gmm.car.alphajump;

/**
 * Actions of {@link AlphaJumpModelImpl2}, implemented by its controller.
 */
public interface AlphaJumpCallbacks {
  /**
   * onDismiss pops the screen; onExit runs the microphone button's action.
   */
  void onDismiss();

  void onExit();
}
