/*
 * Callbacks for a photo picker covering creation, saved state, activity results, loading state, a
 * picked photo Uri and cancellation.
 */
package com.google.android.apps.gmm.photo.upload;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public interface PhotoPickerListener {

  void onCreate(@f.a.a_2 Bundle savedInstanceState);

  boolean onActivityResult(int activityRequestCode, int activityResultCode, Intent data);

  void onSaveState(Bundle outState);

  void setLoading(boolean isLoading);

  void onPhotoSelected(Uri photo);

  void onCancel();
}
