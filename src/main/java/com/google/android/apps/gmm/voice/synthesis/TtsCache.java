package com.google.android.apps.gmm.voice.synthesis;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.io.File;
import java.util.Arrays;

/**
 * A simple 'API' for synthesized utterances.
 */
public final class TtsCache {

  public final ChartCache diskCache;

  @Inject
  public TtsCache(
      Application application,
      ExecutorProvider threadPool,
      Clock clock,
      ServerParameters ttsParams) {
    // Non-positive server values fall back to defaults: 50 MiB (52,428,800 bytes) and 1000
    // entries.
    diskCache =
        new ChartCache(
            threadPool,
            clock,
            ttsParams,
            application.getDir("tts-cache", Context.MODE_PRIVATE).getAbsolutePath(),
            (ttsParams.getTextToSpeechParameters().cacheSizeBytes > 0)
                ? ttsParams.getTextToSpeechParameters().cacheSizeBytes
                : (50L * 1024 * 1024),
            (ttsParams.getTextToSpeechParameters().cacheEntryLimit > 0)
                ? ttsParams.getTextToSpeechParameters().cacheEntryLimit
                : 1000);

    // Work on the new cache is posted to the background pool, so construction returns without
    // waiting for it.
    threadPool.execute(
        new ApplicationComponent(diskCache),
        ThreadType.BACKGROUND_THREADPOOL);
  }

  private TtsCache(ChartCache diskCache) {
    this.diskCache = diskCache;
  }

  /**
   * Looks for the specified utterance in cache. If found, returns the cached item.
   *
   * @param request the utterance to look up
   * @return the cached WAV file that matches the specified utterance or null if no matching
   *         cached item exists
   */
  @Nullable
  public File getCachedFile(SynthesisRequest request) {
    String key = cacheKey(request);
    // A null path after a positive contains is also treated as a miss.
    if (diskCache.contains(key)) {
      String path = diskCache.getPath(key);
      if (path != null) {
        return new File(path);
      }
    }
    return null;
  }

  /**
   * The key is the decimal string of one 32-bit hash of text, locale, epoch and mode name. It can
   * be negative, e.g. "-12345". Requests with equal hashes share one key.
   */
  static String cacheKey(SynthesisRequest request) {
    return Integer.toString(Arrays.hashCode(new Object[] {
        request.text,
        request.locale,
        request.epoch,
        request.mode.toString()
    }));
  }

}
