/*
 * Answers whether photo upload is enabled by reading the photo upload flag from the server
 * parameters' enable-feature set. It reads the flag on every call and keeps no copy of its own.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.PhotoUploadFeature;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import javax.inject.Inject;

/**
 * Implements the {@link PhotoUploadFeature} interface using values from server parameters.
 */
public final class PhotoUploadFeatureFlag implements PhotoUploadFeature {

  private final ServerParameters configSource;

  @Inject
  public PhotoUploadFeatureFlag(ServerParameters configSource) {
    this.configSource = configSource;
  }

  @Override
  public final boolean isEnabled() {
    return configSource.getEnableFeatureParameters().photoUploadFeatureEnabled;
  }
}
