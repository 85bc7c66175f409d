package com.google.android.apps.gmm.ugc.phototaken.check;

import android.app.Application;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.SearchConfig;

/**
 * Holds the face detection configuration from the photo taken
 * notification parameters, or the default instance if none is set.
 */
public final class PhotoTakenFaceDetectionConfig {
  public final SearchConfig config;

  @f.b.a_2
  public PhotoTakenFaceDetectionConfig(
      Application application,
      ServerParameters serverParamsProvider
      ) {
    // Read once, at construction. A null faceDetectionConfig becomes
    // SearchConfig.DEFAULT_INSTANCE, so config is never null.
    SearchConfig maybeDefault =
        serverParamsProvider.getPhotoTakenNotificationParameters()
        .filterOptions;
    this.config = (maybeDefault == null
        ? SearchConfig.DEFAULT_INSTANCE
        : maybeDefault);
  }
}
