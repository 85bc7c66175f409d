package com.google.android.apps.gmm.photo.picker;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.model.SeriesPoint;

/**
 * The PhotoPickerController allows other components to open up a flow to collect
 * a photo and returns a callback when the photo is picked.
 */
public interface PhotoPickerController {

  /**
   * Opens up the camera flow from the given fragment.
   * @param currentFragment The fragment the flow is opened from.
   * @param callback A callback when the photo is picked.
   * @param recordVideo Whether video recording should be supported.
   */
  void openCamera(
      BaseFragment currentFragment, ResultCallback<SeriesPoint> callback, boolean recordVideo,
      LiveCameraOption liveCameraOption);

  /**
   * Shows a dialog about the video permission, with a button that opens settings. The live camera
   * implementation requires the UI thread.
   */
  void showVideoPermissionDialog(BaseFragmentActivity baseFragmentActivity);
}
