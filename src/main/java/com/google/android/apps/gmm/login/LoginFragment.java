package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginObserver;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.DeleteRpcWithCallbackFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.clientnotification.api.NotificationHandler;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideLoggerApi;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.util.a.ax;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Reacts to changes of the selected account.
 */
public class LoginFragment extends VeneerBase

 implements LoginObserver {
  /**
   * Logger for the login fragment.
   */
  public static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/login/an");

  /**
   * Activity that owns this fragment.
   */
  public final BaseFragmentActivity activity;

  /**
   * Used to get server parameters.
   */
  public final ServerParameters serverParameters;

  /**
   * Used to store preferences.
   */
  public final PreferenceStore preferences;

  /**
   * Provides the selected account.
   */
  public final AccountManager2 accountManager;

  /**
   * Used to show the account dialog and to report the login state.
   */
  public final LoginView loginView;

  /**
   * Target for Runnables sent to another thread for processing.
   */
  public final Executor executor;

  /**
   * Called when the account changes.
   */
  public final NotificationHandler notificationHandler;

  /**
   * Used to send the app start request.
   */
  public final DeleteRpcWithCallbackFactory rpcFactory;

  /**
   * A single instance is kept so that the object registered in resume is the same one removed in
   * stop.
   */
  private final com.google.android.libraries.i.b.f_2<AccountId> accountListener =
      new AccountStateListener(this);

  /**
   * Receives account information for local guides.
   */
  public final LocalGuideLoggerApi localGuideLogger;

  /**
   * Lazily provided analytics logger.
   */
  public final Lazy<AnalyticsLogger> analyticsLogger;

  /**
   * The account currently selected.
   */
  @f.a.a_2
  public AccountId currentAccount;

  /**
   * @param activity Activity that owns this fragment.
   * @param serverParameters Used to get server parameters.
   * @param preferences Used to store preferences.
   * @param accountManager Provides the selected account.
   * @param loginView Used to show the account dialog and to report the login state.
   * @param notificationHandler Called when the account state changes.
   * @param executor Target for Runnables sent to another thread for processing.
   * @param rpcFactory Used to send the app start request.
   * @param localGuideLogger Receives account information for local guides.
   * @param analyticsLogger Lazily provided analytics logger.
   */
  @f.b.a_2
  public LoginFragment(BaseFragmentActivity activity, ServerParameters serverParameters,
      PreferenceStore preferences, AccountManager2 accountManager, LoginView loginView,
      NotificationHandler notificationHandler, Executor executor,
      DeleteRpcWithCallbackFactory rpcFactory, LocalGuideLoggerApi localGuideLogger,
      Lazy<AnalyticsLogger> analyticsLogger) {
    this.activity = activity;
    this.serverParameters = serverParameters;
    this.preferences = preferences;
    this.accountManager = accountManager;
    this.loginView = loginView;
    this.executor = executor;
    this.notificationHandler = notificationHandler;
    this.rpcFactory = rpcFactory;
    this.localGuideLogger = localGuideLogger;
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * AccountStateListener reads resumed, so the listener is registered only after super.resume()
   * has run.
   */
  @Override
  public final void resume() {
    super.resume();

    accountManager.observeSelectedAccount().b(accountListener, ax.INSTANCE);
  }

  @Override
  public final void stop() {
    // The listener is removed before super.stop(), the reverse of the order in resume.
    accountManager.observeSelectedAccount().a(accountListener);

    super.stop();
  }
}
