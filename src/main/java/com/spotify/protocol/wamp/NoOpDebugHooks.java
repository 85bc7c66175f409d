/*
 * Every method here is empty, so calling any of these hooks has no effect.
 */
package com.spotify.protocol.wamp;

final class NoOpDebugHooks implements DebugHooks {

  /**
   * Shared stateless instance, used as the WampLog default.
   */
  public static final NoOpDebugHooks INSTANCE = new NoOpDebugHooks();

  /**
   * Private, so INSTANCE is the only instance.
   */
  private NoOpDebugHooks() {
  }

  @Override
  public final void onParseError() {
  }

  @Override
  public final void onUnhandledMessage() {
  }

  @Override
  public final void onMissingSubscription() {
  }

  @Override
  public final void onClosed() {
  }
}
