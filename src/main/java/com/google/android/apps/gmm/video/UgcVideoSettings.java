/*
 * Answers the player conditions by reading the playable and ready flags from the UGC video
 * parameters of networkConfig.
 */
package com.google.android.apps.gmm.video;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.video.player.PlayerConditions;

/** Reports the UGC video flags from the server parameters. */
public final class UgcVideoSettings implements PlayerConditions {

  private final ServerParameters networkConfig;

  @f.b.a_2
  public UgcVideoSettings(ServerParameters networkConfig) {
    this.networkConfig = networkConfig;
  }

  @Override
  public boolean isPlayable() {
    return networkConfig.getUgcVideoParameters().playable;
  }

  @Override
  public boolean isReady() {
    return networkConfig.getUgcVideoParameters().ready;
  }
}
