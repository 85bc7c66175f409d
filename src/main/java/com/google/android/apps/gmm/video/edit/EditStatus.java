package com.google.android.apps.gmm.video.edit;

/** The result for video editing operation. */
public enum EditStatus {

  /**
   * The editing operation is completed successfully.
   */
  SUCCESS,

  /**
   * The editing operation is failed, only the status field in {@link EditResult} is filled.
   */
  FAILURE
}
