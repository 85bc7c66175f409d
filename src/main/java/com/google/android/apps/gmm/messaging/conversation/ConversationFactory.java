/*
 * Holds nine injected providers whose types match the dependencies that ConversationController's
 * constructor takes. Each provider yields either a plain dependency or a Lazy handle. The
 * constructor null-checks every provider in parameter order and keeps it in a public field.
 * Several field names differ from the parameters they hold, so follow the assignments, not the
 * names, when wiring a consumer.
 */
package com.google.android.apps.gmm.messaging.conversation;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.messaging.api.MessagingNotifier;
import com.google.android.apps.gmm.messaging.common.MessagingClientHolder;
import com.google.android.apps.gmm.messaging.common.MessagingConversationHelper;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationDeps;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationManager;
import com.google.android.apps.gmm.notification.api.NotificationManager;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the providers used to build conversation controllers.
 */
public final class ConversationFactory {

  public final Provider<BaseFragmentActivity> activityProvider;
  public final Provider<PreferenceStore> settingsProvider;
  /**
   * Holds the ExecutorProvider provider that was passed as executorService.
   */
  public final Provider<ExecutorProvider> schedulerProvider;
  /**
   * Holds the provider that was passed as messagingClientHolderProvider.
   */
  public final Provider<dagger.Lazy<MessagingClientHolder>> componentProvider;
  public final Provider<dagger.Lazy<MessagingNotifier>> messagingProvider;
  public final Provider<dagger.Lazy<NotificationManager>> notificationProvider;
  public final Provider<dagger.Lazy<MessagingRegistrationManager>> listenerProvider;
  /**
   * Holds the MessagingRegistrationDeps provider.
   */
  public final Provider<dagger.Lazy<MessagingRegistrationDeps>> participantProvider;
  /**
   * Holds the MessagingConversationHelper provider.
   */
  public final Provider<dagger.Lazy<MessagingConversationHelper>> contactsProvider;

  @Inject
  public ConversationFactory(Provider<BaseFragmentActivity> activityProvider,
                             Provider<PreferenceStore> settingsProvider,
                             Provider<ExecutorProvider> executorService,
                             Provider<Lazy<MessagingClientHolder>> messagingClientHolderProvider,
                             Provider<Lazy<MessagingNotifier>> messagingServiceProvider,
                             Provider<Lazy<NotificationManager>> notificationManagerProvider,
                             Provider<Lazy<MessagingRegistrationManager>> listenerProvider,
                             Provider<Lazy<MessagingRegistrationDeps>> participantProvider,
                             Provider<Lazy<MessagingConversationHelper>> contactsProvider) {
    // The indexes are 1-based and follow the parameter order, so a null
    // notificationManagerProvider fails with index 6.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.settingsProvider = checkNotNull(settingsProvider, 2);
    this.schedulerProvider = checkNotNull(executorService, 3);
    this.componentProvider = checkNotNull(messagingClientHolderProvider, 4);
    this.messagingProvider = checkNotNull(messagingServiceProvider, 5);
    this.notificationProvider = checkNotNull(notificationManagerProvider, 6);
    this.listenerProvider = checkNotNull(listenerProvider, 7);
    this.participantProvider = checkNotNull(participantProvider, 8);
    this.contactsProvider = checkNotNull(contactsProvider, 9);
  }

  /**
   * Returns the reference unchanged when it is non-null. Otherwise it throws a
   * NullPointerException whose message ends with the index, such as "Argument index: 3" for a null
   * executor provider. The 93 is only the builder's initial capacity.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
