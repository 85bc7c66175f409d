/*
 * Holds the Lighter clients: it works out the current account's identifier, loads or registers
 * that account's client with the Lighter store, and caches each client it gets in
 * registeredClients. A load first asks the store for an existing client (ClientLoadCallback). If
 * none is usable it registers the account (fetchClient, ClientFetchCallback), then fetches and
 * caches the new client (ClientCacheCallback). The future loadClient returned gets the client, or
 * absent when registration fails. getClient shares one load for the selected account through
 * pendingRegistration, which RegistrationSuccessTask clears when that load ends.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.scheduling.BackgroundExecutor;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.MessagingEvents;
import com.google.android.apps.gmm.util.tracing.ImageLoader;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.events.api.EventListener;
import com.google.android.libraries.messaging.lighter.client.Result;
import com.google.android.libraries.messaging.lighter.client.Store;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.AccountType;
import com.google.android.libraries.messaging.lighter.contact.ContactIdBuilderImpl;
import com.google.android.libraries.performance.primes.EventName;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.bz;
import com.google.common.util.a.cx;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Registers accounts with the lighter messaging client and caches their client instances. */
public class MessagingRegistrationManager {
  public final Lazy<AccountManager2> loginProvider;
  public final Lazy<MessagingClientHolder> clientHolderProvider;
  private final Lazy<BackgroundExecutor> executorProvider;

  @Nullable
  public EventListener<AccountId> accountListener = null;
  @Nullable
  public EventListener<List<AccountId>> accountsListener = null;
  @Nullable
  public EventListener<AccountIdentifier> currentLighterAccount = null;
  public final Lazy<SubscriberChain> accountRemovedProvider;
  private final Lazy<PreferenceStore> prefsProvider;
  public final Lazy<ClientUnregisterer> cacheProvider;
  public final ImageLoader eventLogger;
  /**
   * Cache keyed by Lighter account identifier, holding only present clients; the load callbacks
   * fill it, and the removal listeners and ClientUnregisterCallback remove entries.
   */
  public final Map<AccountIdentifier, Account2> registeredClients = new HashMap<>();
  public final Executor executor;
  public final AnalyticsLogger clientConfig;
  /**
   * The load getClient last started for the selected account; it is reused while currentAccount
   * still matches the selection and set back to null by RegistrationSuccessTask when the load
   * ends.
   */
  @Nullable
  public ListenableFuture<Optional<Account2>> pendingRegistration;
  /**
   * The selected account last seen by getClient or AccountChangeListener, which both write it.
   */
  @Nullable
  public AccountId currentAccount;

  @Inject
  public MessagingRegistrationManager(
      Lazy<AccountManager2> loginProvider,
      Lazy<MessagingClientHolder> clientHolderProvider,
      Lazy<BackgroundExecutor> executorProvider,
      Lazy<SubscriberChain> accountRemovedProvider,
      Lazy<PreferenceStore> prefsProvider,
      Lazy<MessagingRegistrationDeps> taskFactoryProvider,
      Lazy<MessagingConversationHelper> accountCacheProvider,
      Lazy<ClientUnregisterer> cacheProvider,
      ImageLoader eventLogger,
      Executor executor,
      AnalyticsLogger clientConfig) {
    this.loginProvider = loginProvider;
    this.clientHolderProvider = clientHolderProvider;
    this.executorProvider = executorProvider;
    this.accountRemovedProvider = accountRemovedProvider;
    this.prefsProvider = prefsProvider;
    this.cacheProvider = cacheProvider;
    this.eventLogger = eventLogger;
    this.executor = executor;
    this.clientConfig = clientConfig;
  }

  /** Registers a new account with the Lighter API if the app is in a signed in state. */
  public final void registerAccount(final String accountName) {
    accountRemovedProvider.get();
    // While the subscriber chain is disabled, nothing is logged or scheduled.
    if (accountRemovedProvider.get().isEnabled()) {
      eventLogger.logEvent(
          new EventName("MessagingLighterRegistrationStartEvent").toString(), null);
      String authToken = loginProvider.get().getAuthToken();
      // An empty name or a null or empty auth token ends the call here, after the start event was
      // already logged, so a start event can appear with no task behind it.
      if (accountName.isEmpty() || Strings.isNullOrEmpty(authToken)) {
        return;
      }
      // The auth token is passed as the task's currentName, and the task compares it with
      // accountName to choose between getClient and loadClient.
      executorProvider
          .get()
          .schedule(
              new RegisterAccountTask(this, accountName, authToken),
              ax.INSTANCE,
              StartupEvent.ON_STARTUP_FULLY_COMPLETE);
    }
  }

  /** Returns the cached lighter client for the given account, if any. */
  public final Optional<Account2> getClientFuture(AccountIdentifier accountId) {
    // Reads only the in-memory cache, never the store, and returns the Optional directly rather
    // than a future.
    Account2 client = registeredClients.get(accountId);
    return client != null
        ? Optional.of(client)
        : (Optional<Account2>) (Optional) Optional.absent();
  }

  /**
   * Gets the current lighter client if there is one. If there is no current lighter account, the
   * future resolves to absent.
   */
  public final synchronized ListenableFuture<Optional<Account2>> getClient() {
    ListenableFuture accountFuture;
    AccountIdentifier accountId = getCurrentLighterAccount();
    // With no current account, this returns a bz holding absent and leaves pendingRegistration and
    // currentAccount as they were.
    if (accountId == null) {
      com.google.common.base.Optional absent = Optional.absent();
      if (absent == null) {
        accountFuture = bz.a;
      } else {
        accountFuture = new bz<>(absent);
      }
      return accountFuture;
    }
    // Reuse holds only while the selection matches the one the pending load began for; for
    // example, after a switch to another account the check fails and a new load replaces
    // pendingRegistration.
    if (pendingRegistration != null
        && currentAccount != null
        && currentAccount.equals(loginProvider.get().getSelectedAccount())) {
      accountFuture = pendingRegistration;
      return accountFuture;
    }

    // Recorded before the load starts so that later calls for the same selection match the check
    // above and share this load.
    currentAccount = loginProvider.get().getSelectedAccount();

    accountFuture = loadClient(accountId);
    pendingRegistration = accountFuture;
    // RegistrationSuccessTask runs when the future completes with a client or absent alike, and
    // clears pendingRegistration so the next call checks the cache again.
    accountFuture.addListener(new RegistrationSuccessTask(this), ax.INSTANCE);
    return accountFuture;
  }

  @Nullable
  public final AccountIdentifier getCurrentLighterAccount() {
    // Starts from the login provider's getAuthToken value; if overrideMessagingEmailId is true and
    // messagingEmailId is valid, the stored messagingEmailId string replaces it, falling back to
    // the first value when none is stored.
    String emailId = loginProvider.get().getAuthToken();
    if (prefsProvider.get().getBoolean(SettingKey.overrideMessagingEmailId, false)) {
      PreferenceStore prefs = prefsProvider.get();
      SettingKey emailKey = SettingKey.messagingEmailId;
      if (emailKey.isValid()) {
        emailId = prefs.getString(emailKey.toString(), emailId);
      }
    }

    // A null or empty value gives null, which getClient and AccountRemovedListener treat as no
    // current account; otherwise an EMAIL identifier for app name GMM is built.
    return !Strings.isNullOrEmpty(emailId)
        ? new ContactIdBuilderImpl()
            .setId(emailId)
            .setType(AccountType.EMAIL)
            .setAppName("GMM")
            .build()
        : null;
  }
  final synchronized ListenableFuture<Optional<Account2>> loadClient(AccountIdentifier accountId) {
    Optional<Account2> client = getClientFuture(accountId);
    // A cached client comes back at once in a bz, without asking the store.
    if (client.isPresent()) {
      return (client != null)
          ? new bz<>(client)
          : bz.a;
    }

    // This future is passed down the whole callback chain, and it, not the store's future, is what
    // the caller waits on.
    cx<Optional<Account2>> future = new cx<>();
    ListenableFuture<Optional<Account2>> result =
        clientHolderProvider.get().client.store.getClient(accountId);
    ClientLoadCallback callback = new ClientLoadCallback(this, accountId, future);
    result.addListener(new bl<>(result, callback), ax.INSTANCE);
    return future;
  }

  final synchronized void fetchClient(final AccountIdentifier accountIdentifier,
      final cx<Optional<Account2>> future) {
    final Store store = clientHolderProvider.get().client.store;
    // ClientFetchCallback is given the store so that its follow-up getClient goes to the same
    // store this register call used.
    ListenableFuture<Result> result = store.register(accountIdentifier);
    ClientFetchCallback callback = new ClientFetchCallback(this, accountIdentifier, future, store);
    result.addListener(new bl<>(result, callback), ax.INSTANCE);
  }

  /**
   * Counts a failed registration on the same metric used for success, with 0 instead of 1 as the
   * first argument, then answers the future with absent so waiters get no client rather than an
   * error.
   */
  final void failClientLoad(cx<Optional<Account2>> future) {
    i_2 counter =
        ((ClearcutLogRecord) clientConfig.getMetric(MessagingEvents.MESSAGING_REGISTRATION_SUCCESSFUL))
            .logger;
    if (counter != null) {
      counter.a(0L, 1L);
    }
    future.b(Optional.absent());
  }
}
