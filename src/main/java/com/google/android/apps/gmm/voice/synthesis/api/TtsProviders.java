package com.google.android.apps.gmm.voice.synthesis.api;

import javax.annotation.Nullable;

/** Holds the local and network TTS providers. */
public abstract class TtsProviders {
  /**
   * Null when absent. TtsProviderPair equality compares through these getters.
   */
  @Nullable
  public abstract TtsCache getLocalProvider();

  @Nullable
  public abstract TtsCache getNetworkProvider();
}
