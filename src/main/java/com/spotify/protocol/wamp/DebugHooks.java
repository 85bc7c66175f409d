package com.spotify.protocol.wamp;

/**
 * Hooks that can be used for instrumentation.
 */
public interface DebugHooks {
  /**
   * Called when incoming bytes fail to parse. That message is then dropped.
   */
  void onParseError();

  void onUnhandledMessage();

  void onMissingSubscription();

  void onClosed();
}
