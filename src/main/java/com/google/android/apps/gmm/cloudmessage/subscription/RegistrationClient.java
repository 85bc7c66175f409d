package com.google.android.apps.gmm.cloudmessage.subscription;

import com.google.android.libraries.result.Result;

import java.util.List;

/**
 * Client for the topic subscriptions of an account.
 */
public interface RegistrationClient {

  /**
   * Subscribes the account to the given topics.
   *
   * @param accountName identifies the user's account.
   * @param topics the topics to which to subscribe.
   */
  Result subscribe(String accountName, List<String> topics);

  /**
   * Unsubscribes the account from the given topics.
   *
   * @param accountName identifies the user's account.
   * @param topics the topics from which to unsubscribe.
   */
  Result unsubscribe(String accountName, List<String> topics);
}
