package com.google.android.libraries.messaging.lighter;

/**
 * Cleans up client state in the background.
 */
final class ClientCleanupTask implements Runnable {

  @Override
  public final void run() {
    // Asks the dispatcher to clean up every account the store still reports.
    client.dispatcher.cleanUp(client.store.getAccounts());
  }

  ClientCleanupTask(LighterClient client) {
    this.client = client;
  }

  private final LighterClient client;
}
