package com.google.android.apps.gmm.voice.synthesis;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.clock.Clock;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/** Handles creation of temp WAV files. */
public class TempFileManager {

  /**
   * Temp dir in which WAV files are created.
   */
  public final File tempDir;

  /**
   * Thread pool to which background tasks are added.
   */
  public final ExecutorProvider threadPool;

  /**
   * monotonically increasing file counter
   */
  public final AtomicInteger fileCounter = new AtomicInteger(0);
  /**
   * A subdirectory of tempDir named "tts-" plus the creation time in milliseconds, e.g.
   * "tts-12345".
   */
  public final File workDir;

  TempFileManager(
      File tempDir,
      Clock clock,
      ExecutorProvider threadPool) {
    this.tempDir = tempDir;
    this.threadPool = threadPool;

    long now = clock.currentTimeMillis();
    workDir = new File(tempDir, "tts-" + now);
    // Files inside are named by fileCounter: 0, 1, 2 and so on.
    workDir.mkdir();
  }
}
