package com.google.android.apps.gmm.shared.net.v2.core;

/**
 * When a request was sent and when its result came back, in milliseconds since boot; the RPC
 * client sets both. An end time of 0 means no result yet.
 */
public final class ChartState {
  public long startTime;
  public long endTime;
}
