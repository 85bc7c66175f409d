package com.google.android.apps.gmm.cloudmessage.subscription;

/**
 * Provides the registration client.
 */
public interface MessagingProvider {
  /**
   * @return an instance of type RegistrationClient
   */
  RegistrationClient getService();
}
