/*
 * Injection entry point that MessagingEmptyInboxView looks up through its Context to fill its
 * Binder2 field.
 */
package com.google.android.apps.gmm.messaging.inbox;

import com.google.android.apps.gmm.shared.inject.api.Component;

/** Injects {@link MessagingEmptyInboxView}. */
public interface MessagingEmptyInboxComponent extends Component {
  void inject(MessagingEmptyInboxView messagingEmptyInboxView);
}
