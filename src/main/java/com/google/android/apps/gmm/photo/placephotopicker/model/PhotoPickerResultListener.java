/*
 * Receives the picker's result map, which SubmitClickListener builds from the selected thumbnails'
 * URLs.
 */
package com.google.android.apps.gmm.photo.placephotopicker.model;

import java.util.Map;

public interface PhotoPickerResultListener {

  /**
   * Callback for picker results.
   */
  void onResult(Map<String, String> photos);
}
