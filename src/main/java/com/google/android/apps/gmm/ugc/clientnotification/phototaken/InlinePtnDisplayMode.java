/*
 * Reads the server-sent image action config for photo-taken notifications and maps its image type
 * to a notification display mode.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.ImageActionConfig;

import javax.inject.Inject;

/** Exposes utility methods to get the display mode for the Inline PTN. */
public final class InlinePtnDisplayMode {
  public final ServerParameters serverParams;

  @Inject
  public InlinePtnDisplayMode(ServerParameters serverParams) {
    this.serverParams = serverParams;
  }

  public final int getDisplayMode() {
    ImageActionConfig config =
        serverParams.getPhotoTakenNotificationParameters().imageActionConfig;
    // A null config falls back to the default instance. Image type 4 gives mode 4, and every other
    // type gives mode 3.
    return (config == null ? ImageActionConfig.DEFAULT_INSTANCE : config)
                .imageType
            != 4
        ? 3
        : 4;
  }
}
