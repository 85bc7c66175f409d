package com.google.android.apps.gmm.activityresult.request;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/**
 * Handles the result of an Activity started for result.
 */
public interface ActivityResultHandler extends Serializable {
  /**
   * Handlers are written into a saved bundle, so implementations and their fields must be
   * serializable.
   */
  ActivityRequestType getRequestType();
  void onResult(Activity activity, int resultCode, Intent data);
}
