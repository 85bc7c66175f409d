/*
 * Unhandled messages, closes and log lines each call RemoteLogger.log without passing any details.
 * The direction and message arguments of log are likewise unused.
 */
package com.spotify.remote.impl;

import com.spotify.remote.sdk.api.RemoteLogger;

/**
 * 日志与调试回调：部分事件交给 RemoteLogger，其余忽略。
 */
public final class NoOpCallbacks
    implements com.spotify.protocol.wamp.LogHandler, com.spotify.protocol.wamp.DebugHooks {
  @Override
  public final void onUnhandledMessage() {   RemoteLogger.log(); }

  @Override
  public final void onMissingSubscription() {
  }

  @Override
  public final void onClosed() {  RemoteLogger.log(); }

  @Override
  public final void onParseError() {
  }

  @Override
  public final void log(boolean outbound, String message) {   RemoteLogger.log(); }
}
