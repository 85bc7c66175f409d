/*
 * Sets up a messaging conversation once an account is available. It starts an asynchronous check
 * of the conversation-open setting, then resolves which conversation the parameters describe,
 * builds and starts a presenter on the supplied view, and cancels that conversation's
 * notification. The setting check runs independently of the presenter set-up; when it completes
 * without a true result, a ConversationRemovalTask removes the account's conversations and sets
 * conversationRemoved. resolveConversation is also called by ConversationResolver, so its lookup
 * rules serve both paths. Nothing happens unless the inherited config enables conversations.
 */
package com.google.android.apps.gmm.messaging.conversation;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.messaging.api.MessagingNotifier;
import com.google.android.apps.gmm.messaging.common.MessagingClientHolder;
import com.google.android.apps.gmm.messaging.common.MessagingConversationHelper;
import com.google.android.apps.gmm.messaging.common.MessagingFragmentBase;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationDeps;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationManager;
import com.google.android.apps.gmm.notification.api.NotificationManager;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.messaging.lighter.contact.Account;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.AccountType;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.contact.ContactIdBuilderImpl;
import com.google.android.libraries.messaging.lighter.settings.SettingKeys;
import com.google.android.libraries.messaging.lighter.ui.conversation.BackListener;
import com.google.android.libraries.messaging.lighter.ui.conversation.ConversationPresenter;
import com.google.android.libraries.messaging.lighter.ui.conversation.ConversationView;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.Lazy;

import javax.annotation.Nullable;

/**
 * Wrapper for ConversationPresenter.
 */
public class ConversationController extends MessagingFragmentBase {

  public final Lazy<MessagingConversationHelper> participantsProvider;
  @Nullable
  private final ConversationView conversationView;
  @Nullable
  private final ConversationParams conversationParams;
  public final Lazy<MessagingClientHolder> messagingComponentProvider;
  private final Lazy<MessagingNotifier> messagingServiceProvider;
  private final Lazy<NotificationManager> notificationManagerProvider;
  public final Lazy<MessagingRegistrationDeps> conversationStateProvider;
  @Nullable
  private final BackListener conversationListener;

  /**
   * Set to true by ConversationRemovalTask after the account's conversations are removed, and this
   * class never resets it. It is written on whatever thread completes the setting check, because
   * the task runs on a direct executor.
   */
  public boolean conversationRemoved;
  /**
   * Stays null until onAccountAvailable has both a resolved conversation and a view, and is
   * replaced on each such call.
   */
  public ConversationPresenter<ConversationView> conversationPresenter;

  public ConversationController(
      BaseFragmentActivity baseFragmentActivity,
      PreferenceStore preferenceStore,
      ExecutorProvider executorProvider,
      Lazy<MessagingClientHolder> messagingComponentProvider,
      Lazy<MessagingNotifier> messagingServiceProvider,
      Lazy<NotificationManager> notificationManagerProvider,
      Lazy<MessagingRegistrationManager> conversationListenerProvider,
      Lazy<MessagingRegistrationDeps> conversationStateProvider,
      Lazy<MessagingConversationHelper> participantsProvider,
      @Nullable ConversationParams conversationParams,
      @Nullable BackListener conversationListener,
      @Nullable ConversationView conversationView,
      BaseFragment base) {
    super(baseFragmentActivity, base,
          executorProvider, conversationListenerProvider);
    this.messagingComponentProvider = messagingComponentProvider;
    this.conversationParams = conversationParams;
    this.messagingServiceProvider = messagingServiceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.conversationStateProvider = conversationStateProvider;
    this.conversationListener = conversationListener;
    this.conversationView = conversationView;
    this.participantsProvider = participantsProvider;
  }

  /**
   * Always true, so this controller never opts out of registration.
   */
  @Override
  public final Boolean requiresRegistration() {
    return true;
  }

  @Override
  protected final void onAccountAvailable(Account conversationId) {
    // When conversations are disabled, the call does nothing: there is no setting check, no
    // presenter and no notification cancel.
    if (config.conversationsEnabled) {
      final MessagingClientHolder messagingComponent = messagingComponentProvider.get();
      MessagingClientHolder removalComponent = messagingComponentProvider.get();
      // The setting answer arrives as a future, so the presenter set-up below does not wait for
      // it. The removal task is attached with a direct executor and runs on the thread that
      // completes the future, or at once if the future is already done. If the check fails,
      // whenAllSucceed never calls the task and nothing is removed.
      ListenableFuture<Boolean> openCheckFuture =
          removalComponent.client.registry.isEnabled(SettingKeys.CONVERSATION_OPEN);
      // Once the check has finished, clean up the account's conversations unless it returned true
      Futures.whenAllSucceed(openCheckFuture).call(new ConversationRemovalTask(
          this, openCheckFuture,
          removalComponent, conversationId), MoreExecutors.directExecutor());

      ConversationView view = conversationView;
      ConversationInfo conversationInfo = resolveConversation(conversationId);
      // Without a resolved conversation or a view, no presenter is built, conversationPresenter
      // keeps its earlier value and no notification is cancelled. The removal check above still
      // runs in that case.
      if (conversationInfo == null || view == null) {
        return;
      }

      ConversationPresenter<ConversationView> presenter =
          new ConversationPresenter<>(view, conversationInfo, conversationId,
                  messagingComponent.client.registry, messagingComponent.client.sender,
                  messagingComponent.client.dispatcher, messagingComponent.client.notifier);
      this.conversationPresenter = presenter;
      BackListener backListener = conversationListener;
      // A null listener leaves the presenter's backListener as it was. The listener is assigned
      // before start, so it is in place once the presenter runs.
      if (backListener != null) {
        presenter.backListener = backListener;
      }
      presenter.start();
      // The cancel is keyed by the notifier's id string for this conversation, paired with the
      // merchant-message type id, so it targets that conversation's notification of that type.
      String conversationIdString = messagingServiceProvider.get().getConversationId(conversationInfo);
      notificationManagerProvider.get().cancel(conversationIdString,
              NotificationTypeIds.businessMessageFromMerchant);
    }
  }

  /**
   * Turns conversationParams into a ConversationInfo for the given account, or returns null. The
   * lookup type picks the source: a stored conversation, a dispatcher search by intent argument,
   * or a dispatcher lookup against a participant built from a business or account id plus a title.
   * Null params, UNRESOLVED, null or empty inputs, and an absent search result all give null.
   */
  @Nullable
  final ConversationInfo resolveConversation(Account conversationId) {
    ConversationInfo conversationInfo = null;
    if (conversationParams != null) {
      switch (conversationParams.getType()) {
        case BY_CONVERSATION_ID:
          // Returned as stored without consulting the dispatcher, and may itself be null.
          conversationInfo = conversationParams.getConversation();
          break;
        case BY_INTENT_ARG: {
          String intentArg = conversationParams.getIntentArg();
          // A null intent argument skips the search, and an absent Optional from findConversation
          // also leaves the result null.
          if (intentArg != null) {
            Optional<ConversationFilter> conversationFilter =
                    messagingComponentProvider.get().client.dispatcher.findConversation(
                            conversationId, intentArg);
            if (conversationFilter.isPresent()) {
              conversationInfo = conversationFilter.get().getConversationInfo();
            }
          }
          break;
        }
        case BY_TITLE_AND_BIZ_ID: {
          String title = conversationParams.getTitle();
          String bizId = conversationParams.getBizId();
          // Both values must be non-empty. For example, title "Hours" with an empty business id
          // fails this check, and the method returns null.
          if (!Strings.isNullOrEmpty(title) && !Strings.isNullOrEmpty(bizId)) {
            // The other participant is a handler-type identifier carrying the business id, a fixed
            // app name and a fixed handler name.
            AccountIdentifier otherParticipant =
                new ContactIdBuilderImpl().setId(bizId)
                    .setAppName("GMM")
                    .setType(AccountType.HANDLER)
                    .setHandlerName("gmbl")
                    .build();
            // Unlike the intent-argument path, getConversation hands back a filter directly rather
            // than an Optional, and its info is used as is.
            ConversationFilter conversationFilter =
                messagingComponentProvider.get().client.dispatcher.getConversation(
                    conversationId, otherParticipant, title);
            conversationInfo = conversationFilter.getConversationInfo();
          }
          break;
        }
        case BY_TITLE_AND_GAIA_ID: {
          String title1 = conversationParams.getTitle();
          String gaiaId = conversationParams.getGaiaId();
          if (!Strings.isNullOrEmpty(title1) && !Strings.isNullOrEmpty(gaiaId)) {
            // Same as the business case, but with an email-type identifier and no handler name.
            AccountIdentifier otherParticipant =
                new ContactIdBuilderImpl().setId(gaiaId)
                    .setAppName("GMM")
                    .setType(AccountType.EMAIL)
                    .build();
            ConversationFilter conversationFilter =
                messagingComponentProvider.get().client.dispatcher.getConversation(
                    conversationId, otherParticipant, title1);
            conversationInfo = conversationFilter.getConversationInfo();
          }
          break;
        }
        // UNRESOLVED lands here and yields null.
        default:
          break;
      }
    }
    return conversationInfo;
  }
}
