/*
 * Holds injected providers for the four graph dependencies a ConversationListController needs. It
 * does not build the controller itself. MessagingInboxFragment calls the constructor directly,
 * pulls each value through these providers, checks each with requireNonNull, and adds its own
 * listener, view and itself.
 */
package com.google.android.apps.gmm.messaging.inbox;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.messaging.common.MessagingClientHolder;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationManager;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/** Factory for {@link ConversationListController}s. */
public final class InboxPresenterFactory {

  public final f.provide.Provider<BaseFragmentActivity> fragmentProvider;
  public final f.provide.Provider<ExecutorProvider> schedulerProvider;
  public final f.provide.Provider<dagger.Lazy<MessagingClientHolder>> messagingProvider;
  public final f.provide.Provider<dagger.Lazy<MessagingRegistrationManager>>
      messagingCommonProvider;

  @f.provide.Inject public InboxPresenterFactory(
      f.provide.Provider<BaseFragmentActivity> fragmentProvider,
      f.provide.Provider<ExecutorProvider> schedulerProvider,
      f.provide.Provider<dagger.Lazy<MessagingClientHolder>> messagingProvider,
      f.provide.Provider<dagger.Lazy<MessagingRegistrationManager>> messagingCommonProvider) {
    this.fragmentProvider = requireNonNull(fragmentProvider, 1);
    this.schedulerProvider = requireNonNull(schedulerProvider, 2);
    this.messagingProvider = requireNonNull(messagingProvider, 3);
    this.messagingCommonProvider = requireNonNull(messagingCommonProvider, 4);
  }

  /**
   * Returns obj unchanged, or throws a NullPointerException that names the argument's position;
   * for example, a null schedulerProvider fails with index 2. The StringBuilder capacity of 93
   * only sets the initial size, so longer messages still build.
   */
  static <T> T requireNonNull(T obj, int argumentIndex) {
    if (obj == null) {
      throw new NullPointerException(
          new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex)
          .toString());
    }
    return obj;
  }
}
