/*
 * Listener the Assistant client calls on connection changes; it continues the connector's
 * bind-retry chain from the attempt it was created for.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.impl;

import com.google.android.libraries.assistant.appintegration.ConnectionListener;

/**
 * AppIntegrationClient listener that schedules another bind attempt when notified.
 */
final class ReconnectCallback implements ConnectionListener {

  private final AssistantServiceConnector connector;
  private final int attempt;

  ReconnectCallback(AssistantServiceConnector connector, int attempt) {
    this.connector = connector;
    this.attempt = attempt;
  }

  @Override
  public void onConnectionChanged() {
    // Schedules attempt plus one after the retry interval; from attempt 4 this gives attempt 5,
    // which bindWithRetry ignores.
    connector.scheduleRetry(attempt + 1);
  }
}
