package com.google.android.apps.gmm.photo.picker;

/**
 * What happens to a photo once it is selected.
 */
public enum UploadMode {
  SELECT_AND_RETURN,
  /**
   * LiveCameraFragmentFactory always passes this mode.
   */
  SELECT_AND_UPLOAD
}
