/*
 * Tracks the device's "com.google" accounts and one selected account, stores that choice in
 * preferences, and caches one token source per account and token key. start() runs once. It
 * attaches listeners and registers for device account changes, then hands AccountRestoreTask and
 * the work executor to configReady; that task syncs preferences, picks an account and counts down
 * initLatch. The selection is assigned only in setSelectedAccount, which swaps it under this
 * object's monitor, rebuilds the token sources and passes the results to the state holders after
 * releasing the lock. requestCache and selectedAccount are read and written under the same
 * monitor.
 */
package com.google.android.apps.gmm.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.annotation.SuppressLint;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.people.api.ListenerRegistry;
import com.google.android.apps.gmm.shared.account.AccountHolder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.clientinfo.api.accounts.AccountsListener;
import com.google.android.apps.gmm.shared.clientinfo.api.accounts.ClientInfo;
import com.google.android.apps.gmm.shared.clientinfo.api.accounts.SelectedAccountListener;
import com.google.android.apps.gmm.shared.net.AuthComponentFactory;
import com.google.android.apps.gmm.shared.net.AuthScopes;
import com.google.android.apps.gmm.shared.net.AuthTokenManager;
import com.google.android.apps.gmm.shared.net.AuthTokenSource;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PlatformStats;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.kc;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.dt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps track of the Google accounts on the device and of the selected account, and hands out
 * token sources for them.
 */
public class AccountLoginManager implements OnAccountsUpdateListener, AccountManager2 {

  /**
   * Maps device Account objects and stored names or ids to AccountId; AccountRestoreTask also uses
   * it directly.
   */
  public final AccountNameResolver accountResolver;
  private final AccountManager accountManager;
  private final Application application;
  private final AuthComponentFactory requestFactory;
  /**
   * Runs the restore, refresh, removal and switch tasks, so callers of those entry points return
   * before the work is done.
   */
  private final Executor workExecutor;
  /**
   * Delivers LoginResultTask, so login listeners are called on this executor rather than on the
   * work executor.
   */
  private final Executor callbackExecutor;
  /**
   * Given each value passed to setSelectedAccount, null included, even when the account did not
   * change.
   */
  public final com.google.android.libraries.i.b.e_2<AccountId> selectedAccountState;
  /**
   * Fed only by syncAccountPrefs, with the resolved account list.
   */
  private final com.google.android.libraries.i.b.e_2<List<AccountId>> accountsState;
  /**
   * Given the rebuilt token-source list, only when the selected account actually changes.
   */
  private final com.google.android.libraries.i.b.e_2<List<AuthTokenSource>> requestsState;
  /**
   * Starts at one and is lowered by AccountRestoreTask after its first setSelectedAccount call, so
   * zero means a selection has been restored.
   */
  public final CountDownLatch initLatch;
  /**
   * getAndSet(true) lets exactly one start() call do the setup, even when several threads race.
   */
  private final AtomicBoolean started = new AtomicBoolean(false);
  private final dagger.b_2<AnalyticsLogger> clearcutLoggerProvider;
  private final dagger.b_2<ListenerRegistry> listenerRegistryProvider;

  /**
   * Read afresh by each hasAccount call, so server-side toggles take effect without restarting.
   */
  public dagger.b_2<ServerParameters> configProvider;

  /**
   * PrefsChangeListener clears this to null after it calls start().
   */
  public SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

  /**
   * Holds currentAccountId and currentAccountName, which setSelectedAccount writes and
   * AccountRestoreTask reads back.
   */
  public final PreferenceStore prefs;

  /**
   * Completed once the selected account has been restored at startup.
   */
  public final cx<Void> ready = new cx<Void>();
  /**
   * The currently selected account, or null.
   */
  private AccountId selectedAccount;

  /**
   * Default token key used by isLoggedIn, setSelectedAccount, selectAccount and
   * AccountRefreshTask, so those all share one cached source per account.
   */
  public final String sessionId;
  /**
   * Cached token sources by account and key.
   */
  public final Map<AccountId, Map<String, AuthTokenSource>> requestCache =
      new HashMap<AccountId, Map<String, AuthTokenSource>>();
  /**
   * Login listeners keyed by integer id.
   */
  @SuppressLint("UseSparseArrays") public final Map<Integer, LoginListener> callbacksById =
      Collections.synchronizedMap(new HashMap<Integer, LoginListener>());
  /**
   * Current config, once it's loaded.
   */
  public final cx<ServerParameters> configReady = new cx<ServerParameters>();

  private final dagger.b_2<ServerParametersProvider> networkProvider;
  private final com.google.android.libraries.i.b.f_2<ServerParameters> configListener;
  private final dagger.b_2<ClientInfo> clientInfoProvider;

  /**
   * Only stores dependencies and creates the state holders and latch; no accounts, listeners or
   * preferences are touched until start().
   */
  @f.b.a_2
  public AccountLoginManager(
      Application app,
      AccountNameResolver accountResolver,
      PreferenceStore prefs,
      Executor callbackExecutor,
      Executor workExecutor,
      dagger.b_2<ServerParameters> configProvider,
      AuthComponentFactory authComponentFactory,
      dagger.b_2<AnalyticsLogger> clearcutLoggerProvider,
      dagger.b_2<ListenerRegistry> listenerRegistryProvider,
      dagger.b_2<ClientInfo> clientInfoProvider,
      dagger.b_2<ServerParametersProvider> networkProvider) {
    this.configListener = new ProfileResponseListener(this);
    this.application = app;
    this.accountResolver = accountResolver;
    this.accountManager = AccountManager.get(app);
    this.prefs = prefs;
    this.callbackExecutor = callbackExecutor;
    this.workExecutor = workExecutor;
    this.configProvider = configProvider;
    this.requestFactory = authComponentFactory;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    initLatch = new CountDownLatch(1);
    sessionId = AuthScopes.getOAuthScopes();
    selectedAccountState = new com.google.android.libraries.i.b.e_2<AccountId>();
    accountsState = new com.google.android.libraries.i.b.e_2<List<AccountId>>();
    requestsState = new com.google.android.libraries.i.b.e_2<List<AuthTokenSource>>();
    this.clientInfoProvider = clientInfoProvider;
    this.networkProvider = networkProvider;
  }

  public final void start() {
    if (started.getAndSet(true)) {
      // We have already done the start work.
      return;
    }
    ClientInfo clientInfo = clientInfoProvider.a();
    // Both ClientInfo listeners are attached before the restore task is handed over, the first to
    // the selected account and the second to the token-source list.
    observeSelectedAccount().b(new SelectedAccountListener(clientInfo), ax.INSTANCE);
    observeAccountSettings().b(new AccountsListener(clientInfo), ax.INSTANCE);

    // A null handler makes the platform call onAccountsUpdated on the main thread, and false skips
    // an immediate call with the current accounts.
    accountManager.addOnAccountsUpdatedListener(this, null, false);
    networkProvider.a().getParameters().b(configListener, ax.INSTANCE);
    listenerRegistryProvider.a().register(new PeopleLoadedListener(this));
    AccountRestoreTask accountRestoreTask = new AccountRestoreTask(this);
    // The restore is handed to configReady with the work executor, so the selection is restored
    // off the caller's thread.
    configReady.a(accountRestoreTask, this.workExecutor);
  }

  /**
   * Refreshes the token of the default account in the background.
   */
  @Override
  public final void clearAccount() {
    // Queues AccountRefreshTask on the work executor; the selection, cache and preferences are
    // left unchanged here.
    workExecutor.execute(new AccountRefreshTask(this));
  }

  @Override public final void refresh() {}

  @Override
  public final void onAccountsUpdated(Account[] accounts) {
    // Hands the snapshot of device accounts to AccountRemovalTask so the main-thread callback
    // returns quickly.
    workExecutor.execute(new AccountRemovalTask(this, accounts));
  }

  @Override
  public final boolean isLoggedIn() {
    // getAccountSettings returns null with no selection, so this is true only when an account is
    // selected and its sessionId source currently yields a token.
    AuthTokenSource accountSettings = getAccountSettings(sessionId);
    return accountSettings != null && accountSettings.getToken() != null;
  }

  @Override
  public final synchronized boolean isSigningIn() {
    // True whenever any account is selected, whatever state its token is in.
    return selectedAccount != null;
  }

  /**
   * @return true if the server parameters enable accounts.
   */
  @Override
  public final synchronized boolean hasAccount() {
    // Synchronized and reads fresh server parameters on each call; fetchAuthToken and
    // AccountRestoreTask depend on it.
    return configProvider.a().getEnableFeatureParameters().accountsEnabled;
  }

  /**
   * @return the selected account, or null.
   */
  @Override
  @f.a.a_2
  public final synchronized AccountId getSelectedAccount() {
    return selectedAccount;
  }

  /**
   * @return default account. This is similar to {@link #getSelectedAccount}, except
   * that it blocks until information about the account is available.
   */
  @Override
  @f.a.a_2
  public final AccountId getDefaultAccount() {
    dt.a(initLatch);
    return getSelectedAccount();
  }

  @Override
  public final cc<Void> signOut() {
    return ready;
  }

  @Override
  @f.a.a_2
  public final Account getAndroidAccount() {
    AccountId selectedAccount = getSelectedAccount();
    // Null when nothing is selected; otherwise the Android account held by the AccountId.
    return selectedAccount == null ? null : selectedAccount.getAndroidAccount();
  }

  @Override
  @f.a.a_2
  public final AccountId getAccount(String accountName) {
    // Queries the device accounts on every call, so an account removed from the device is no
    // longer found.
    return accountResolver.findAccountId(getAndroidAccounts(), accountName);
  }

  @f.a.a_2
  @Override
  public final String getAuthToken() {
    // Yields the selected Android account's name; null when nothing is selected or the AccountId
    // holds no Android account.
    AccountId account = getSelectedAccount();
    Account androidAccount = account == null ? null : account.getAndroidAccount();
    return androidAccount == null ? null : androidAccount.name;
  }

  /**
   * Sets the selected account and notifies the observers.
   *
   * @param account the new selected account
   */
  final void setSelectedAccount(@f.a.a_2 AccountId account, Iterable<AccountId> accounts) {
    // Token sources are gathered inside the lock and passed to requestsState only after the lock
    // is released.
    List<AuthTokenSource> requests = new ArrayList<AuthTokenSource>();
    boolean changed;
    synchronized (this) {
      // Re-selecting the same account leaves changed false: owner details reload and
      // selectedAccountState still gets the account, but the cache, token sources and preferences
      // stay as they were.
      changed = !AccountId.isSameAccount(this.selectedAccount, account);
      this.selectedAccount = account;
      // Runs on every call, even when unchanged, so owner info is refreshed each time.
      loadAccountDetails(this.selectedAccount);
      if (changed) {
        // Clearing drops every account's sources, so the calls below build new ones through
        // createRequest; selectedAccount is already assigned, which getOrCreateRequest requires.
        requestCache.clear();
        // Add a new request for the selected account.
        requests.add(getAccountSettings(sessionId));
        // Add a new settings source for each other account.
        for (AccountId e : accounts) {
          // Skips the selected account, whose sessionId source was added just above.
          if (!AccountId.isSameAccount(e, account)) {
            requests.add(getOrCreateRequest(e, sessionId));
          }
        }

        // Store the current account in shared preferences so future startups know about it.
        if (AccountId.isPlaceholder(account)) {
          // Placeholder accounts are stored by name.
          prefs.putString(SettingKey.currentAccountId, (String)null);
          prefs.putString(SettingKey.currentAccountName, account.getAndroidAccount().name);
        } else {
          // Only one of the two keys is non-null after this: AccountRestoreTask tries
          // currentAccountId first and falls back to currentAccountName only when the id is null.
          prefs.putString(SettingKey.currentAccountId, AccountId.getRawId(account));
          prefs.putString(SettingKey.currentAccountName, (String)null);
        }
      }
    }

    // Token sources are published only on a real change, matching the cache clear above.
    if (changed) {
      // Notify anyone using the request that the account has changed.
      requestsState.a.a(requests);
    }

    // Notify observers of the selected account.
    selectedAccountState.a.a(account);
  }

  /**
   * Loads the owner details of the given account.
   */
  final void loadAccountDetails(AccountId accountId) {
    // A null account leaves everything untouched.
    if (accountId != null) {
      String accoundName = AccountId.getDisplayName(accountId);
      AccountHolder accountHolder = new AccountHolder(accountId);
      // Owner info is looked up by display name in the ListenerRegistry; AccountHolder only
      // carries the result.
      accountHolder.setOwnerInfo(listenerRegistryProvider.a().getOwnerInfo(accoundName));
      // A missing lookup resets the AccountId's owner info instead of keeping details from an
      // earlier lookup.
      if (accountHolder.getOwnerInfo() == null) {
        accountId.resetOwnerInfo();
      } else {
        accountId.setOwnerInfo(accountHolder.getOwnerInfo());
      }
    }
  }

  /**
   * @return the names of the Google accounts on the device.
   */
  @Override
  public final List<String> getAccountNames() {
    // One name per device account, in the order getAndroidAccounts returns them; empty when that
    // lookup failed.
    List<String> accountNames = new ArrayList<String>();

    for (Account account : getAndroidAccounts()) {
      accountNames.add(account.name);
    }
    return accountNames;
  }

  /**
   * @return the Google accounts on the device. Must not be called on the UI thread.
   */
  @Override
  public final List<AccountId> getAccounts() {
    ThreadType.UI_THREAD.checkCurrentThread(false);

    // One resolved AccountId per device account, kept in device order.
    com.google.common.c.eo<AccountId> accounts = en.g();
    for (Account account : getAndroidAccounts()) {
      accounts.b(accountResolver.resolveOnUiThread(account));
    }
    return accounts.a();
  }

  final Account[] getAndroidAccounts() {
    // Starts as an empty array, so every failure path returns zero accounts rather than null and
    // callers can iterate without checks.
    Account[] accounts = {};
    try {
      accounts = com.google.android.gms.auth.b_2.d(application, "com.google");
    } catch (RemoteException e) {
      Logger.logException(e);
    } catch (com.google.android.gms.common.e_2 e) {
      Logger.logException(e);
    } catch (com.google.android.gms.common.f_2 e) {
      com.google.android.gms.common.b_2 helper = com.google.android.gms.common.b_2.b;
      Application context = application;
      int errorCode = e.a;
      // The error code from the exception is turned into an Intent; only a non-null Intent is
      // wrapped in a PendingIntent, and both are passed with the code to helper.a while accounts
      // stays empty.
      Intent intent = com.google.android.gms.common.d_2.a(context, errorCode, "");
      PendingIntent pendingIntent = intent == null ? null
          : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      helper.a(context, errorCode, pendingIntent);
    }
    return accounts;
  }

  @Override
  public final void fetchAuthToken(String accountName, @f.a.a_2 LoginListener callback) {
    // The name is matched against the accounts present now; a switch is queued only when it is
    // found and server parameters enable accounts, otherwise the callback gets false.
    Account account = AccountNameResolver.findAccount(getAndroidAccounts(), accountName);
    if (account != null && hasAccount()) {
      workExecutor.execute(new AccountSwitchTask (this, account, callback));
    } else {
      notifyResult(callback, false);
    }
  }

  /**
   * Notifies the listener of the login result.
   * @param callback the listener to notify
   * @param result true if the login succeeded else false
   */
  final void notifyResult(LoginListener callback, boolean result) {
    // Only a successful result touches the signInCount metric, and only when its builder exists.
    if (result) {
      com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) clearcutLoggerProvider.a()
          .getMetric(PlatformStats.signInCount)).builder;
      if (counter != null) {
        counter.a(0L, 1L);
      }
    }
    // A null callback is allowed; then only the metric is recorded.
    if (callback != null) {
      callbackExecutor.execute(new LoginResultTask(result, callback));
    }
  }

  /**
   * Synchronizes the account preferences with the current set of accounts.
   */
  final void syncAccountPrefs() {
    // The same list resolved here is handed to accountsState once the preference edits are
    // applied.
    List<AccountId> ids = getAccounts();
    SharedPreferences.Editor editor = prefs.edit();

    // Index new accounts by name.
    Set<String> newIds = new HashSet<String>(kc.a(ids.size()));
    Map<String, AccountId> idByName = new HashMap<String, AccountId>(kc.a(ids.size()));
    // For each non-placeholder account, its raw id is written under an appId key built from its
    // name; with duplicate names the later account wins in idByName.
    for (AccountId id : ids) {
      String accountName = id.getAndroidAccount().name;
      idByName.put(accountName, id);
      if (!AccountId.isPlaceholder(id)) {
        String rawId = AccountId.getRawId(id);
        newIds.add(rawId);
        editor.putString(PreferenceStore.buildKey(SettingKey.appId, accountName), rawId);
      }
    }

    // Prune stale settings.
    Pattern storeKeyPattern = Pattern.compile("");
    for (Map.Entry<String, ?> setting : prefs.getAll().entrySet()) {
      String key = setting.getKey();
      if (key == null) {
        continue;
      }
      Matcher matcher = storeKeyPattern.matcher(key);
      if (matcher.find()) {
        String keyType = matcher.group(2);
        if (keyType == null) {
          throw new NullPointerException();
        }
        if ("$".equals(keyType)) {
          // A preference keyed by account id.
          String id = matcher.group(3);
          if (id == null) {
            throw new NullPointerException();
          }
          if (!bf.a(id) && !newIds.contains(id)) {
            // The account has been removed.
            editor.remove(key);
          }
        } else if ("#".equals(keyType)) {
          // A preference keyed by account name.
          String id = matcher.group(3);
          if (id == null) {
            throw new NullPointerException();
          }
          if (!id.isEmpty() && !idByName.containsKey(id)) {
            // The account has been removed.
            editor.remove(key);
          } else if (!PreferenceStore.GLOBAL_KEY_PREFIXES.contains(matcher.group(1))) {
            // Key the preference against the account id instead of the name.
            AccountId accountId = idByName.get(id);
            String accountIdKey = AccountId.getRawId(accountId);
            if (AccountId.isPlaceholderId(accountIdKey)) {
              // Ignore placeholders.
              continue;
            }
            String settingType = matcher.group(1);
            if (settingType == null) {
              throw new NullPointerException();
            }
            String newKey = PreferenceStore.buildKey(settingType, accountIdKey);
            PreferenceStore.rekeyValue(editor, key, newKey, setting.getValue());
          }
        }
      }
    }
    // apply() updates the in-memory preferences at once and writes to disk in the background.
    editor.apply();

    // Raise the new account set to clients.
    accountsState.a.a(ids);
  }

  @Override
  @f.a.a_2
  public final synchronized AuthTokenSource getAccountSettings(String token) {
    // Null when no account is selected, because getOrCreateRequest requires a selection.
    return getOrCreateRequest(selectedAccount, token);
  }

  @f.a.a_2
  public final synchronized AuthTokenSource getOrCreateRequest(@f.a.a_2 AccountId account,
                                                         String token) {
    AuthTokenSource request = null;
    // Null when either account or selection is null; otherwise a source is created once per
    // account and key and reused, e.g. two calls for (A, sessionId) return the same instance until
    // setSelectedAccount clears requestCache.
    if (account != null && selectedAccount != null) {
      request = getRequestMap(account).get(token);
      if (request == null) {
        request = createRequest(account, token);
        getRequestMap(account).put(token, request);
      }
    }
    return request;
  }

  @Override public final void selectAccount(@f.a.a_2 AccountId accountId, @f.a.a_2 String authToken) {
    // Does nothing unless both arguments are non-null; the account's sessionId source is created
    // if missing and then told to invalidate the given token.
    if (accountId != null && authToken != null) {
      AuthTokenSource settingSource = getOrCreateRequest(accountId, sessionId);
      if (settingSource != null) {
        settingSource.invalidateToken(authToken);
      }
    }
  }

  /**
   * Not synchronized itself; its only caller, getOrCreateRequest, holds this object's monitor
   * around the get-or-put on the plain HashMap.
   */
  private final Map<String, AuthTokenSource> getRequestMap(@f.a.a_2 AccountId account) {
    Map<String, AuthTokenSource> requests = requestCache.get(account);
    if (requests == null) {
      // Instantiate a new request map and put it into the cache.
      requests = new HashMap<String, AuthTokenSource>();
      requestCache.put(account, requests);
    }
    return requests;
  }

  /**
   * Creates a token source for the given account.
   *
   * @return a user request, or null if the account is null
   */
  @f.a.a_2
  final AuthTokenManager createRequest(@f.a.a_2 AccountId account, String token) {
    AuthTokenManager request = null;
    // Null account yields null; otherwise the factory builds an AuthTokenManager for the account
    // and key.
    if (account != null) {
      request = requestFactory.createServiceRequest(account, token);
    }
    return request;
  }

  @Override public final com.google.android.libraries.i.b.b_2<AccountId> observeSelectedAccount() {
    return selectedAccountState.a;
  }

  /**
   * start() attaches nothing to this stream; its values come only from syncAccountPrefs.
   */
  @Override
  public final com.google.android.libraries.i.b.b_2<List<AccountId>> observeAccounts() {
    return accountsState.a;
  }

  @Override
  public final com.google.android.libraries.i.b.b_2<List<AuthTokenSource>> observeAccountSettings() {
    return requestsState.a;
  }

  /**
   * step is not read; the call records signOutCount when its builder exists and clears the
   * selection with an empty account list.
   */
  @Override public final void setLoginStep(@f.a.a_2 int step) {
    com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) clearcutLoggerProvider.a()
        .getMetric(PlatformStats.signOutCount)).builder;
    if (counter != null) {
      counter.a(0L, 1L);
    }
    setSelectedAccount(null, Collections.<AccountId>emptyList());
  }
}
