package com.spotify.protocol.wamp;

/**
 * WAMP has a notion of shutting down. This is a listener that is triggered if shutdown is
 * initialized.
 */
public interface ShutdownListener {

  /**
   * Called when the server sends GOODBYE with reason wamp.error.system_shutdown.
   */
  void onShutdown();
}
