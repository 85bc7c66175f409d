package com.google.android.apps.gmm.voice.synthesis.api;

import java.io.File;
import javax.annotation.Nullable;

/** Synthesizes text to speech and keeps the synthesized files. */
public interface TtsCache {
  /**
   * Add a request to provider.
   */
  public void add(TtsRequest ttsRequest);

  /**
   * Get a local file.
   *
   * @param text The text of the request.
   * @return the synthesized file, or null if there is none.
   */
  @Nullable
  public File getFile(String text);

  /**
   * TtsProviders exposes instances of this interface as nullable local and network providers.
   */
  public void prune();

  public void clear();
}
