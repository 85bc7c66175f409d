package com.google.android.apps.gmm.photo.camera.views;

import com.google.android.libraries.curvular.ViewToken;

/**
 * Different View tokens to attach properties to RecordButton.
 */
public enum RecordButtonState implements ViewToken {
  /**
   * This is the key for the recording flag set through isRecordingBinding.
   */
  IS_RECORDING,
  ON_FINISH_RECORDING,
}
