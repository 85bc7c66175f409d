package com.google.android.libraries.performance.primes.g;

import java.util.List;

/**
 * Interface to communicate state changes to the client.
 */
public interface LeakListener {

  /**
   * Triggered when leaks are detected in the heap.
   *
   * @param leaks The retained leaks.
   */
  void onLeaksFound(List<RetainedLeak> leaks);

  /** Triggered when the analysis state of {@link LeakWatcher} changes. */
  void onAnalysisStateChanged(boolean isAnalyzing);

  /** Triggered when a heap dump is completed. */
  void onHeapDumped(String heapDumpPath);

  /** Triggered when an error is encountered */
  void onError(String message);
}
