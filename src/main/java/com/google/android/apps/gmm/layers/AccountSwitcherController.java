/*
 * Keeps the account switcher above the map layers menu in step with the signed-in account. The
 * constructor obtains a shared Google API client with the People API added. attach then wires the
 * navigation header, list view and adapters once and installs this package's listeners. Account
 * lists arrive through setAccounts and the signed-in account through selectAccountById, and both
 * feed setSelectedAccount, which updates the header, the list adapter's contents and the
 * accessibility text. The accounts, selectedAccount and headerShown fields are the shared state,
 * and several methods expect attach to have run first.
 */
package com.google.android.apps.gmm.layers;

import android.support.v4.app.s;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.gmm.accountlist.api.AccountListManager;
import com.google.android.apps.gmm.accountlist.api.AccountListObserver;
import com.google.android.apps.gmm.apiclient.api.ApiClientHolder;
import com.google.android.apps.gmm.base.frame.api.FeatureGate;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.localguide.SelfPreferredAvatarImageLoader;
import com.google.android.apps.gmm.ugc.localguide.SelfPreferredAvatarImageLoaderFactory;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideService;
import com.google.android.apps.maps.R;
import com.google.android.gms.common.api.p;
import com.google.android.gms.people.accountswitcherview.ExpanderView;
import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;
import com.google.android.gms.people.accountswitcherview.d_2;
import com.google.android.gms.people.accountswitcherview.m;
import com.google.android.gms.people.model.a_2;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.gu;
import com.google.common.c.ii;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Controller class for the navigation header and account room list views.
 */
public class AccountSwitcherController {

  /**
   * Runs the account-list and account-update work handed in by AccountListListener and
   * MapLayerUpdateListener.
   */
  public final Executor executor;
  private final s activity;
  public final PreferenceStore settings;
  public final FeatureGate featureGate;

  /**
   * Set by attach and null until then.
   */
  public SelectedAccountNavigationView accountNavigationView;

  public ExpanderView expanderView;

  public d_2 accountAdapter;
  public m accountListAdapter;
  private ListView accountListView;

  private LayersMenuPresenter mapLayersPresenter;

  /**
   * Exists from construction, so list updates can arrive before attach. Until then setAccounts
   * only stores them.
   */
  public final AccountListObserver accountListener = new AccountListListener(this);
  public final LoginView loginManager;

  /**
   * Starts false, so the first setHeaderVisible(true) in attach adds the plain header view.
   */
  private boolean headerShown;

  /**
   * Set at the end of attach. Later attach calls then return at once, and
   * ApplyAccountUpdateRunnable skips updates until it is true.
   */
  public boolean initialized;
  /**
   * Starts empty and is replaced by a copy of each non-null list passed to setAccounts.
   */
  public List<a_2> accounts;
  public a_2 selectedAccount;

  /**
   * Null when the application has no ApiClientHolder, in which case attach throws.
   */
  public final p googleApiClient;

  private final LocalGuideService localGuideGate;
  private final SelfPreferredAvatarImageLoaderFactory localGuideFactory;

  private View accountHeaderView;
  private SwitcherCallback callback;

  @Inject
  public AccountSwitcherController(s activity,
      PreferenceStore settings,
      Executor executor,
      FeatureGate featureGate,
      Lazy<AccountManager2> loginManagerProvider,
      Lazy<AccountListManager> accountManagerProvider,
      LoginView loginManager,
      LocalGuideService localGuideGate,
      SelfPreferredAvatarImageLoaderFactory localGuideFactory) {
    this.activity = activity;
    this.settings = settings;
    this.executor = executor;
    this.featureGate = featureGate;
    this.loginManagerProvider = loginManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loginManager = loginManager;
    this.localGuideGate = localGuideGate;
    this.localGuideFactory = localGuideFactory;

    accounts = new ArrayList<>();

    // People API options. The check below rejects a negative client application id.
    com.google.android.gms.people.l optionsBuilder = new com.google.android.gms.people.l();
    optionsBuilder.a = 80;
    if (optionsBuilder.a < 0) {
      throw new IllegalArgumentException(
          String.valueOf("Must provide valid client application ID!"));
    }
    com.google.android.gms.people.k_2 peopleOptions =
        new com.google.android.gms.people.k_2(optionsBuilder);
    ApiClientHolder apiClientHolder = ApiClientHolder.forApplication(this.activity.getApplication());
    p googleApiClient;
    // The People API is added to the shared builder only once, guarded by the isBuilt key. The
    // client is built lazily and stored on the holder, so later controllers reuse the same
    // instance.
    if (apiClientHolder != null) {
      com.google.android.gms.common.api.a_2 peopleApi = com.google.android.gms.people.j_2.a;
      if (!apiClientHolder.isBuilt("addApi(options)")) {
        apiClientHolder.builder.a(peopleApi, peopleOptions);
      }
      if (apiClientHolder.client == null) {
        apiClientHolder.client = apiClientHolder.builder.b();
      }
      googleApiClient = apiClientHolder.client;
    } else {
      googleApiClient = null;
    }
    this.googleApiClient = googleApiClient;
  }

  /**
   * Wires the views and adapters. Because the method is synchronized and returns once initialized
   * is set, repeated calls do nothing. The header must contain the account_list_button view, and
   * the callback given here is the one onAccountSelected notifies.
   */
  final synchronized void attach(
      SwitcherCallback callback,
      SelectedAccountNavigationView accountNavigationView,
      View header,
      ListView accountListView,
      m accountListAdapter,
      LayersMenuPresenter mapLayersPresenter) {
    if (initialized) {
      return;
    }

    // The check runs before any field is assigned, so attach fails without wiring anything when
    // there is no API client.
    if (googleApiClient == null) {
      throw new NullPointerException();
    }

    this.callback = callback;

    this.accountHeaderView = header;

    expanderView = (ExpanderView) header.findViewById(R.id.account_list_button);

    this.mapLayersPresenter = mapLayersPresenter;

    this.accountListView = accountListView;

    this.accountNavigationView = accountNavigationView;

    accountNavigationView.g = true;
    accountNavigationView.r = accountNavigationView.g;
    accountNavigationView.d = googleApiClient;
    // The g_2 helper is made only when a client is present. Here a client is always present,
    // because a null client threw above.
    if (accountNavigationView.d != null) {
      accountNavigationView.e =
          new com.google.android.gms.people.accountswitcherview.g_2(
              accountNavigationView.getContext(), accountNavigationView.d);
    }

    // With the local guide gate on, a SelfPreferredAvatarImageLoader replaces the plain d_2
    // adapter. setAccounts tests for this type when deciding whether to substitute accounts. The
    // second checkNotNull argument numbers each dependency from 1 to 5.
    if (localGuideGate.isEnabled()) {
      SelfPreferredAvatarImageLoaderFactory factory = localGuideFactory;
      s activity = this.activity;
      p client = googleApiClient;
      accountAdapter =
          new SelfPreferredAvatarImageLoader(
              SelfPreferredAvatarImageLoaderFactory.checkNotNull(activity, 1),
              SelfPreferredAvatarImageLoaderFactory.checkNotNull(client, 2),
              SelfPreferredAvatarImageLoaderFactory.checkNotNull(
                  factory.firstDependencyProvider.get(), 3),
              SelfPreferredAvatarImageLoaderFactory.checkNotNull(
                  factory.secondDependencyProvider.get(), 4),
              SelfPreferredAvatarImageLoaderFactory.checkNotNull(
                  factory.thirdDependencyProvider.get(), 5));
    } else {
      accountAdapter = new d_2(activity, googleApiClient);
    }

    // The same adapter is shared by the navigation view and, further below, by the account list
    // adapter.
    accountNavigationView.c = accountAdapter;

    accountNavigationView.a = new AccountSelectedListener(this);
    accountNavigationView.i = new NavigationModeListener(this);

    // Shows the plain header first. setSelectedAccount later swaps in the navigation view once an
    // account is selected.
    setHeaderVisible(true);

    accountNavigationView.setFocusable(true);
    accountNavigationView.setImportantForAccessibility(
        View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    // Both the whole header and the expander button toggle the list.
    ExpanderClickListener expanderClickListener = new ExpanderClickListener(this);
    header.setOnClickListener(expanderClickListener);
    expanderView.setOnClickListener(expanderClickListener);

    this.accountListAdapter = accountListAdapter;
    // Each flag is set, and the adapter notified, only if the flag was not already set, which
    // avoids redundant refreshes.
    if (!accountListAdapter.e) {
      accountListAdapter.e = true;
      accountListAdapter.notifyDataSetChanged();
    }
    if (!accountListAdapter.d) {
      accountListAdapter.d = true;
      accountListAdapter.notifyDataSetChanged();
    }
    accountListAdapter.b = accountAdapter;
    // Replays any accounts that arrived before attach, now that the list adapter exists.
    setAccounts(accounts);

    accountListView.setOnItemClickListener(new AccountItemClickListener(this));
    // Set last, so if an earlier step throws the controller stays unattached and attach can run
    // again.
    initialized = true;
  }

  /**
   * Stores a copy of the list and, once attached, pushes it to the list adapter, reapplies the
   * signed-in account and restores the recent accounts. A null list is ignored and the current
   * accounts are kept. Before attach, accountListAdapter is null and only the copy is kept.
   */
  final void setAccounts(List<a_2> accounts) {
    if (accounts == null) {
      return;
    }
    this.accounts = ii.a(accounts);
    // The substitution happens only when attach chose the SelfPreferredAvatarImageLoader. Entries
    // are replaced in place, so list order is kept.
    if (accountAdapter instanceof SelfPreferredAvatarImageLoader) {
      // Accounts without an avatar URL get the default profile picture.
      for (int i = 0; i < this.accounts.size(); i++) {
        if (bf.a(this.accounts.get(i).l())) {
          this.accounts.set(i,
              new PersonNameOverride(this.accounts.get(i),
                  "https://lh3.googleusercontent.com/a/default-user=s120-cc"));
        }
      }
    }
    m listAdapter = accountListAdapter;
    if (listAdapter != null) {
      List<a_2> currentAccounts = this.accounts;
      // Lists of zero or one account are copied straight into the adapter's c list. Longer lists
      // go through loader a, whose pending c_2 task is cancelled before a new one starts, so only
      // the newest list is loaded. Example: one account fills c and refreshes at once, while three
      // accounts start a c_2 task.
      if (currentAccounts != null && currentAccounts.size() <= 1) {
        if (listAdapter.c == null) {
          listAdapter.c = new ArrayList<>();
        }
        listAdapter.c.clear();
        if (currentAccounts != null) {
          for (a_2 account : currentAccounts) {
            listAdapter.c.add(account);
          }
        }
        listAdapter.notifyDataSetChanged();
      } else {
        listAdapter.f = true;
        com.google.android.gms.people.accountswitcherview.a_2 loader = listAdapter.a;
        if (loader.a != null) {
          com.google.android.gms.people.accountswitcherview.c_2 loadTask = loader.c;
          if (loadTask != null) {
            loadTask.cancel(true);
            loader.c = null;
          }
          if (currentAccounts == null || currentAccounts.isEmpty()) {
            loader.a.a(null);
          } else {
            loader.f = currentAccounts;
            loader.d.addAll(currentAccounts);
            loader.c = new com.google.android.gms.people.accountswitcherview.c_2(loader);
            loader.c.execute(new Void[0]);
          }
        }
        listAdapter.notifyDataSetChanged();
      }
      // Reselects the signed-in account by matching the token against account names in the new
      // list. See selectAccountById for the case where no account matches.
      selectAccountById(loginManagerProvider.get().getAuthToken());

      // Stored names are matched in stored order, taking the first account per name, and names
      // without an account are dropped. Example: stored names [x, y, z] with only accounts y and z
      // present give recents [y, z].
      List<String> recentAccountNames =
          settings.getStringList(SettingKey.recentAccountNames, Collections.emptyList());
      List<a_2> recentAccounts = new ArrayList<>();

      for (String name : recentAccountNames) {
        for (a_2 account : this.accounts) {
          if (name.equals(account.b())) {
            recentAccounts.add(account);
            break;
          }
        }
      }
      // Checked here as well as in selectAccountById, which ran above.
      ThreadType.UI_THREAD.checkCurrentThread(true);
      // Only positions 0 and 1 of the recents reach the navigation view, and only when the feature
      // gate is on.
      if (featureGate.isEnabled()) {
        accountNavigationView.setRecents(
            (a_2) gu.b(recentAccounts, 0),
            (a_2) gu.b(recentAccounts, 1));
      }
    }
  }

  /**
   * Switches the login to the chosen account by its b() name, sets the navigation mode to 1 and
   * then back to 0, collapses the list and notifies the callback. It needs attach to have run,
   * since the view and callback are set there. With the feature gate off, nothing happens.
   */
  final void onAccountSelected(a_2 account) {
    if (featureGate.isEnabled()) {
      loginManager.switchToAccount(account.b());
      accountNavigationView.setNavigationMode(1);
      accountNavigationView.setNavigationMode(0);
      setExpandedState(0);
      callback.onSwitchComplete();
    }
  }

  /**
   * Any nonzero state makes the layers menu presenter show the account list adapter in place of
   * its own items, and zero restores them. The expander is drawn expanded only for state 1, so
   * state 2 overrides the adapter without expanding.
   */
  final void setExpandedState(int expandedState) {
    LayersMenuPresenter presenter = mapLayersPresenter;
    presenter.overrideAdapter = expandedState != 0 ? accountListAdapter : null;
    ed.a(presenter);
    expanderView.setExpanded(expandedState == 1);
  }

  /**
   * Looks for the account whose b() equals accountId, and a match becomes the selection. With no
   * match, the current selection, if any, is applied again and the header is then hidden,
   * overriding whatever setSelectedAccount chose. A null id clears the selection, which shows the
   * plain header. Nothing happens while the feature gate is off.
   */
  final void selectAccountById(@Nullable String accountId) {
    ThreadType.UI_THREAD.checkCurrentThread(true);
    if (featureGate.isEnabled()) {
      if (accountId != null) {
        for (a_2 account : accounts) {
          if (accountId.equals(account.b())) {
            setSelectedAccount(account);
            return;
          }
        }
        if (selectedAccount != null) {
          setSelectedAccount(selectedAccount);
        }
        setHeaderVisible(false);
      } else {
        setSelectedAccount(null);
      }
    }
  }

  /**
   * Every change of selection passes through here. The plain header shows only when account is
   * null, and the navigation view and its recents are updated. m.a then recomputes the list from
   * the old and new selections, and the result is loaded the same way as in setAccounts.
   */
  private final void setSelectedAccount(@Nullable a_2 account) {
    setHeaderVisible(account == null);
    accountNavigationView.a(account);
    updateRecents(accountNavigationView, account);
    // The old value is read before it is overwritten, so m.a sees both the old and the new
    // selection.
    a_2 oldAccount = selectedAccount;
    selectedAccount = account;
    m listAdapter = accountListAdapter;
    List<a_2> updatedAccounts = m.a(accounts, oldAccount, selectedAccount);
    if (updatedAccounts != null && updatedAccounts.size() <= 1) {
      if (listAdapter.c == null) {
        listAdapter.c = new ArrayList<>();
      }
      listAdapter.c.clear();
      if (updatedAccounts != null) {
        for (a_2 updatedAccount : updatedAccounts) {
          listAdapter.c.add(updatedAccount);
        }
      }
      listAdapter.notifyDataSetChanged();
    } else {
      listAdapter.f = true;
      com.google.android.gms.people.accountswitcherview.a_2 loader = listAdapter.a;
      if (loader.a != null) {
        com.google.android.gms.people.accountswitcherview.c_2 loadTask = loader.c;
        if (loadTask != null) {
          loadTask.cancel(true);
          loader.c = null;
        }
        if (updatedAccounts == null || updatedAccounts.isEmpty()) {
          loader.a.a(null);
        } else {
          loader.f = updatedAccounts;
          loader.d.addAll(updatedAccounts);
          loader.c = new com.google.android.gms.people.accountswitcherview.c_2(loader);
          loader.c.execute(new Void[0]);
        }
      }
      listAdapter.notifyDataSetChanged();
    }
    // The accessibility text reads as sign-in when nothing is selected, and otherwise names the
    // account's g() value.
    if (selectedAccount == null) {
      accountNavigationView.setContentDescription(activity.getString(R.string.SIGN_IN));
    } else {
      accountNavigationView.setContentDescription(
          activity.getString(R.string.SIGNED_IN_AS, selectedAccount.g()));
    }
    // Returns the list to its first position after each selection change.
    accountListView.smoothScrollToPosition(0);
  }

  /**
   * Keeps the just-selected account out of the recents. Example: with recents [A, B], selecting A
   * passes gu.b(recents, 1) as the only recent, and selecting B passes A. Selecting any other
   * account, or one whose b() is null, changes nothing.
   */
  static void updateRecents(SelectedAccountNavigationView accountNavigationView,
      @Nullable a_2 account) {
    if (account != null && account.b() != null) {
      String accountName = account.b();
      List<a_2> recentAccounts = accountNavigationView.o;
      if (recentAccounts.size() > 0 && accountName.equals(recentAccounts.get(0).b())) {
        accountNavigationView.setRecents((a_2) gu.b(recentAccounts, 1), null);
      } else if (recentAccounts.size() >= 2 && accountName.equals(recentAccounts.get(1).b())) {
        accountNavigationView.setRecents(recentAccounts.get(0), null);
      }
    }
  }

  /**
   * Swaps which view is the list header: the navigation view when false, the plain header when
   * true. An unchanged value does nothing, so the same view is not added twice.
   */
  private final void setHeaderVisible(boolean headerShown) {
    if (this.headerShown != headerShown) {
      this.headerShown = headerShown;
      if (!this.headerShown) {
        accountListView.removeHeaderView(accountHeaderView);
        accountListView.addHeaderView(accountNavigationView);
      } else {
        accountListView.removeHeaderView(accountNavigationView);
        accountListView.addHeaderView(accountHeaderView);
      }
    }
  }

  /**
   * Supplies the auth token that setAccounts passes to selectAccountById as the account id.
   */
  private final Lazy<AccountManager2> loginManagerProvider;
  public final Lazy<AccountListManager> accountManagerProvider;
}
