/*
 * Ties the inbox page's lifecycle to account listening and conversation navigation. resume
 * schedules an InboxStartupTask for the startup-fully-complete event, and that task injects
 * inboxState and registers observers. stop detaches the same three observers and nulls their
 * fields so that a later resume can add them again. The ConversationStateListener methods pop a
 * conversation fragment before opening another conversation and log inbox start timing. Both state
 * queries report no active or visible conversation.
 */
package com.google.android.apps.gmm.messaging;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.messaging.api.ConversationStateListener;
import com.google.android.apps.gmm.messaging.common.MessagingClientHolder;
import com.google.android.apps.gmm.messaging.common.MessagingFeatureGate;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationManager;
import com.google.android.apps.gmm.messaging.common.PendingConversationHolder;
import com.google.android.apps.gmm.messaging.conversation.ConversationFragment;
import com.google.android.apps.gmm.messaging.conversation.ConversationLookupType;
import com.google.android.apps.gmm.messaging.conversation.ConversationParamsBuilder;
import com.google.android.apps.gmm.messaging.inbox.MessagingInboxFragment;
import com.google.android.apps.gmm.messaging.navigation.OpenConversationAction;
import com.google.android.apps.gmm.messaging.navigation.OpenInboxAction;
import com.google.android.apps.gmm.shared.threading.BackgroundExecutor;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.MessagingEvents;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.performance.primes.cu;
import com.google.common.util.a.ax;

import javax.inject.Inject;

public class MessagingInboxPage extends VeneerBase implements ConversationStateListener {
  /**
   * The hosting activity: its fragment stack and back stack drive navigation, and InboxStartupTask
   * casts it to ComponentHolder to inject this page.
   */
  public final BaseFragmentActivity fragmentManager;
  /**
   * Null until injection runs; InboxStartupTask triggers injection when it finds this null, and
   * stop skips cleanup while it is still null.
   */
  @Inject public MessagingRegistrationManager inboxState;
  /**
   * Used only to schedule the startup task on the startup-complete event.
   */
  private final dagger.Lazy<BackgroundExecutor> eventBusProvider;
  private final dagger.Lazy<MessagingFeatureGate> inboxCacheProvider;
  private final dagger.Lazy<PendingConversationHolder> conversationCacheProvider;
  private final ImageLoader primesLogger;
  private final AnalyticsLogger eventLogger;

  @Inject public MessagingInboxPage(BaseFragmentActivity fragmentManager,
                             dagger.Lazy<AccountManager2> accountStore,
                             ClockProvider timeSource,
                             dagger.Lazy<BackgroundExecutor> eventBusProvider,
                             dagger.Lazy<MessagingFeatureGate> inboxCacheProvider,
                             dagger.Lazy<PendingConversationHolder> conversationCacheProvider,
                             dagger.Lazy<MessagingClientHolder> storeProvider,
                             ImageLoader primesLogger,
                             AnalyticsLogger eventLogger) {
    this.fragmentManager = fragmentManager;
    this.eventBusProvider = eventBusProvider;
    this.inboxCacheProvider = inboxCacheProvider;
    this.conversationCacheProvider = conversationCacheProvider;
    this.primesLogger = primesLogger;
    this.eventLogger = eventLogger;
  }

  @Override
  public final void resume() {
    super.resume();
    // Each resume schedules a new task; because the task only creates listeners whose fields are
    // null, a second resume without a stop in between does not register duplicates.
    eventBusProvider.get().runOnEvent(new InboxStartupTask(this), ax.INSTANCE,
        StartupEvent.ON_STARTUP_FULLY_COMPLETE);
  }

  @Override
  public final void stop() {
    // Skipped when the page was never injected, since no observers can have been registered then.
    if (inboxState != null) {
      inboxCacheProvider.get();
      MessagingRegistrationManager registrationManager = inboxState;
      AccountManager2 accountProvider = registrationManager.loginProvider.get();
      // Each observer is removed from the same observable it was added to in InboxStartupTask, and
      // its field is nulled so the next startup task recreates it.
      if (registrationManager.accountListener != null) {
        accountProvider.observeSelectedAccount()
            .removeObserver(registrationManager.accountListener);
        registrationManager.accountListener = null;
      }
      if (registrationManager.accountsListener != null) {
        accountProvider.observeAccounts()
            .removeObserver(registrationManager.accountsListener);
        registrationManager.accountsListener = null;
      }
      if (registrationManager.currentLighterAccount != null) {
        registrationManager.cacheProvider.get().client.currentAccount
            .removeObserver(registrationManager.currentLighterAccount);
        registrationManager.currentLighterAccount = null;
      }
    }
    super.stop();
  }

  @Override
  public final void clearActiveConversation() {
    // Records the inbox start event and pauses the inbox start timer.
    primesLogger.logEvent(new cu("MessagingInboxStartEvent").toString(), null);
    ((ClearcutSession) eventLogger.getTimer(MessagingEvents.MESSAGING_INBOX_START_TIME)).pause();

    new OpenInboxAction();

    inboxCacheProvider.get();
  }

  @Override
  public final void setConversationActive(ConversationInfo conversationId,
                                    boolean shouldScrollToLastMessage) {
    // If a conversation fragment is on top, close it first.
    if (fragmentManager.fragmentStack.peek() instanceof ConversationFragment) {
      fragmentManager.fragmentHost.controller.backStack.pop();
    }

    // Checked after the pop: with the inbox fragment on top the flag is false whatever the caller
    // passed, otherwise the caller's value is kept.
    boolean shouldStart = fragmentManager.fragmentStack.peek() instanceof MessagingInboxFragment
        ? false :
          shouldScrollToLastMessage;

    // Params look the conversation up by its id, and the action receives them together with the
    // computed flag.
    new OpenConversationAction(
        new ConversationParamsBuilder()
        .setLookupType(ConversationLookupType.BY_CONVERSATION_ID)
        .setConversationId(conversationId)
        .build(), shouldStart);
    conversationId.getOwner();

    inboxCacheProvider.get();
  }

  @Override
  public final boolean isConversationActive() {
    // Always returns false; the feature gate is fetched but its value is not consulted.
    inboxCacheProvider.get();
    return false;
  }

  @Override
  public final boolean isConversationVisible() {
    inboxCacheProvider.get();
    return false;
  }
}
