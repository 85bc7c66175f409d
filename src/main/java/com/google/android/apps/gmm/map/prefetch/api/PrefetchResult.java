package com.google.android.apps.gmm.map.prefetch.api;

/**
 * The outcome a prefetch reports. Every code is non-zero, so 0 can stand for "no error" while
 * a batch is still running.
 */
public final class PrefetchResult {
  public static final int SUCCESS = 1;
  public static final int IO_ERROR = 2;
  public static final int NETWORK_ERROR = 3;
  public static final int NOT_OFFLINEABLE = 4;
  public static final int TIMEOUT = 5;
  public static final int DISABLED = 6;

  private PrefetchResult() {}
}
