package com.spotify.remote.sdk.api;

/** Whether the remote connection is up; also the sink of the remote's trace log, which is off. */
public final class RemoteLogger {
  public volatile boolean connected;

  /** Tracing is not enabled in this build, so a trace point records nothing. */
  public static void log() {}
}
