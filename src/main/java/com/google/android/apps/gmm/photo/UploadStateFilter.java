package com.google.android.apps.gmm.photo;

import com.google.android.libraries.geophotouploader.UploadProgress;

/**
 * Represents a target upload state. Filters upload progress mesages for relevant matching.
 */
interface UploadStateFilter {
  /**
   * Checks if the given progress details match a desired state.
   *
   * @param progress the current upload progress for an item
   * @return true if the desired state has occurred
   */
  boolean matches(UploadProgress progress);
}
