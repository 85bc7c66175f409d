/*
 * Decides whether a push bundle belongs to messaging. A bundle matches exactly when the messaging
 * notifier reports an inline reply in it. The lazy notifier is created on the first matches call.
 */
package com.google.android.apps.gmm.cloudmessage.messaging;

import android.os.Bundle;

import com.google.android.apps.gmm.cloudmessage.model.BundleMatcher;
import com.google.android.apps.gmm.messaging.api.MessagingNotifier;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Matches push notification bundles by delegating to the messaging notifier.
 */
public class MessagingEventHandler implements BundleMatcher {

  private final Lazy<MessagingNotifier> messagingNotifier;

  @Inject
  public MessagingEventHandler(Lazy<MessagingNotifier> messagingNotifier) {
    this.messagingNotifier = messagingNotifier;
  }

  @Override
  public final boolean matches(Bundle bundle) {
    return this.messagingNotifier.get().hasInlineReply(bundle);
  }

}
