/*
 * Runs the network synthesis loop. Each run takes one request from the shared priority queue,
 * blocking until one arrives, and looks its text up in the TtsCache. On a miss it may call the
 * network synthesizer to write a numbered file in the temp work dir, then stores that file in the
 * disk cache. For NOW-priority requests it posts a SynthesisCallback on the alert controller
 * thread to report the outcome. Every normal run ends by resubmitting itself to the pool.
 */
package com.google.android.apps.gmm.voice.synthesis;

import android.app.Application;

import com.google.android.apps.gmm.navigation.service.logging.api.LoggingService;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.voice.synthesis.api.TtsListener;
import com.google.android.apps.gmm.voice.synthesis.api.TtsPriority;
import com.google.android.apps.gmm.voice.synthesis.api.TtsRequest;

import java.io.File;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Worker that takes requests from the synthesis request queue and processes them into WAV files.
 */
final class SynthesisWorker implements Runnable {

  /**
   * Queue of requests that hold text to be synthtesized.
   */
  private final PriorityBlockingQueue<TtsRequest> synthesisQueue;

  /**
   * Cache of synthesized WAV files used by worker.
   */
  private final TtsCache ttsCache;

  /**
   * Callback used to communicate with consumer
   */
  public final TtsListener cache;

  /**
   * Engine used to synthesize utterances using a network TTS service
   */
  public final NetworkSynthesizer ttsEngine;

  /**
   * Consulted before each network synthesis attempt.
   */
  private final ConnectivityMonitor networkStatus;

  /**
   * Supplies the work dir and the counter that names each output file.
   */
  private final TempFileManager tempFiles;

  /**
   * Used to rebuild the cache request for each text through ChartState.createRequest.
   */
  private final ServerParameters ttsParams;

  /**
   * Used both to post callbacks and to resubmit this worker.
   */
  private final ExecutorProvider threadPool;

  private final LoggingService loggingService;

  public SynthesisWorker(
      Application application,
      PriorityBlockingQueue<TtsRequest> synthesisQueue,
      TtsListener cache,
      TempFileManager tempFiles,
      ServerParameters ttsParams,
      TtsCache ttsCache,
      ExecutorProvider threadPool,
      LoggingService loggingService,
      NetworkSynthesizer ttsEngine,
      ConnectivityMonitor networkStatus) {

    this.synthesisQueue = synthesisQueue;
    this.cache = cache;
    this.tempFiles = tempFiles;
    this.ttsParams = ttsParams;
    this.ttsCache = ttsCache;
    this.threadPool = threadPool;
    this.loggingService = loggingService;
    this.ttsEngine = ttsEngine;
    this.networkStatus = networkStatus;
  }

  @Override
  public final void run() {
    try {
      // Blocks until a request is queued; an interrupt jumps to the catch, which logs it and still
      // falls through to the resubmit.
      TtsRequest ttsRequest = synthesisQueue.take();
      String text = ttsRequest.text;

      boolean usedCache = false;
      boolean usedNetwork = false;

      // A counter value is used on every run, cache hits included, so the first run writes to
      // workDir/0, the next to workDir/1, and hits leave gaps in the names.
      String outFile = new File(
          tempFiles.workDir,
          String.valueOf(tempFiles.fileCounter.getAndIncrement())).getAbsolutePath();
      File diskCachePath = ttsCache.getCachedFile(
          ChartState.createRequest(ttsParams, text));
      usedCache = diskCachePath != null;
      // A cache hit counts as synthesized at once; a miss starts false.
      boolean wasSynthesized = usedCache;

      if (!usedCache) {
        if (!this.networkStatus.isConnected()) {
          // Both log calls happen before the attempt, whatever synthesize returns.
          loggingService.logSynthesisRequest();
          loggingService.logNetworkSynthesis();
          usedNetwork = ttsEngine.synthesize(text, outFile);
        }

        if (usedNetwork) {
          File file = new File(outFile);
          // Computed with the same cacheKey that getCachedFile uses, so a later lookup of this
          // text and these params finds the stored entry.
          String key = TtsCache.cacheKey(ChartState.createRequest(ttsParams, text));
          // Network output only counts once it has been stored in the disk cache.
          if (ttsCache.diskCache.put(file, key)) {
            String path = ttsCache.diskCache.getPath(key);
            // If put fails or getPath returns null, diskCachePath stays null and the request is
            // reported as not synthesized.
            diskCachePath = path != null ? new File(path) : null;
          }
          wasSynthesized = diskCachePath != null;
        }
      }

      // Only NOW-priority requests notify the listener; other priorities are cached without a
      // callback.
      if (ttsRequest.priority == TtsPriority.NOW) {
        threadPool.execute(
            new SynthesisCallback(this, text, wasSynthesized),
            ThreadType.ALERT_CONTROLLER);
      }
    } catch (InterruptedException e) {
      Logger.logException(e);
    }
    // Resubmits after both the normal and the interrupted path; an unchecked exception from the
    // body skips this line and ends the loop.
    threadPool.execute(this, ThreadType.NETWORK_TTS_SYNTHESIS);
  }
}
