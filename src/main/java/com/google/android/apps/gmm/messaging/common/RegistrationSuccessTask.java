/*
 * Runs when getClient's load ends, with a client or absent alike: it clears pendingRegistration so
 * the next getClient starts afresh, then logs the registration success event.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.libraries.performance.primes.EventName;

final class RegistrationSuccessTask implements Runnable {
  private final MessagingRegistrationManager manager;

  RegistrationSuccessTask(MessagingRegistrationManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    manager.pendingRegistration = null;
    manager.accountRemovedProvider.get();
    EventName event = new EventName("MessagingLighterRegistrationSuccessEvent");
    manager.eventLogger.logEvent(event.toString(), null);
  }
}
