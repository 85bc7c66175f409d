/*
 * Injected factory that builds a ReportProblemHandler for each intent from eleven providers. The
 * constructor only stores and null-checks the providers. createHandler calls get on each,
 * null-checks the intent and every result, and passes them on in constructor order after the
 * intent and the nullable skipTakenUrlAuthority. Null errors report an argument index: constructor
 * indexes run from 1 to 11, and handler indexes are 1 and 3 to 13.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportaproblem.common.notification.EditDatabaseProvider;
import com.google.android.apps.gmm.reportaproblem.common.notification.EditLoadParamsFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.libraries.curvular.Binder2;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory of {@link ReportProblemHandler report problem handler}.
 */
public final class ReportProblemIntentFactory implements IntentHandlerFactory {

  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<PreferenceStore> preferencesProvider;
  /**
   * Yields a Lazy, so the handler receives a deferred NotificationManager3, and it is the Lazy
   * wrapper itself that gets null-checked.
   */
  private final Provider<Lazy<NotificationManager3>> notificationsProvider;
  private final Provider<PlacePresenter> placeControllerProvider;
  private final Provider<ContributionController> contributionsProvider;
  private final Provider<AccountManager2> loginProvider;
  private final Provider<LoginView> loginStateProvider;
  /**
   * Go by the types, not the names: threadCheckerProvider supplies the ExecutorProvider,
   * reportNotificationProvider the EditLoadParamsFactory, reportNotificationManagerProvider the
   * EditDatabaseProvider, and viewFactoryProvider the Binder2.
   */
  private final Provider<ExecutorProvider> threadCheckerProvider;
  private final Provider<EditLoadParamsFactory> reportNotificationProvider;
  private final Provider<EditDatabaseProvider> reportNotificationManagerProvider;
  private final Provider<Binder2> viewFactoryProvider;

  @Inject
  public ReportProblemIntentFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<Lazy<NotificationManager3>> notificationsProvider,
      Provider<PlacePresenter> placeControllerProvider,
      Provider<ContributionController> contributionsProvider,
      Provider<AccountManager2> loginProvider,
      Provider<LoginView> loginStateProvider,
      Provider<ExecutorProvider> threadCheckerProvider,
      Provider<EditLoadParamsFactory> reportNotificationProvider,
      Provider<EditDatabaseProvider> reportNotificationManagerProvider,
      Provider<Binder2> viewFactoryProvider) {
    // Each provider is checked once here, so a null one fails at injection with its parameter
    // index; for example, a null loginProvider reports 6.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.preferencesProvider = checkNotNull(preferencesProvider, 2);
    this.notificationsProvider = checkNotNull(notificationsProvider, 3);
    this.placeControllerProvider = checkNotNull(placeControllerProvider, 4);
    this.contributionsProvider = checkNotNull(contributionsProvider, 5);
    this.loginProvider = checkNotNull(loginProvider, 6);
    this.loginStateProvider = checkNotNull(loginStateProvider, 7);
    this.threadCheckerProvider = checkNotNull(threadCheckerProvider, 8);
    this.reportNotificationProvider = checkNotNull(reportNotificationProvider, 9);
    this.reportNotificationManagerProvider = checkNotNull(reportNotificationManagerProvider, 10);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 11);
  }

  @Override
  public IntentHandler createHandler(Intent intent, @Nullable String skipTakenUrlAuthority) {
    // Provided values are checked on every call, after each provider's get. Index 2 is skipped for
    // the nullable authority, so a null LoginView reports 9 and a null Binder2 reports 13.
    return new ReportProblemHandler(
        checkNotNull(intent, 1),
        skipTakenUrlAuthority,
        checkNotNull(fragmentProvider.get(), 3),
        checkNotNull(preferencesProvider.get(), 4),
        checkNotNull(notificationsProvider.get(), 5),
        checkNotNull(placeControllerProvider.get(), 6),
        checkNotNull(contributionsProvider.get(), 7),
        checkNotNull(loginProvider.get(), 8),
        checkNotNull(loginStateProvider.get(), 9),
        checkNotNull(threadCheckerProvider.get(), 10),
        checkNotNull(reportNotificationProvider.get(), 11),
        checkNotNull(reportNotificationManagerProvider.get(), 12),
        checkNotNull(viewFactoryProvider.get(), 13));
  }

  /**
   * Returns its argument so each check sits inline in the argument list; the thrown message names
   * only the index, not the parameter.
   */
  private static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return instance;
  }
}
