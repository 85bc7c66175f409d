package com.google.android.libraries.performance.primes.g;

/**
 * Configuration class for {@link LeakWatcher}
 */
final class WatcherConfig {

  /**
   * Holds the debug flag given to the constructor.
   */
  public final boolean enabled;

  public WatcherConfig(boolean debug) {
    this.enabled = debug;
  }

}
