/*
 * Injected factory that builds a FactualModerationHandler for each intent. It keeps a Provider for
 * every dependency and calls get on each only when createHandler runs, so dependencies are fetched
 * per handler rather than at construction. Every provider, the intent and every provided value is
 * null-checked with an index that names the failing argument. skipTakenUrlAuthority is the only
 * argument that may be null.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.activity.api.ActivityLifecycle;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.clientnotification.factual.NotificationMetrics;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory of {@link FactualModerationHandler factual moderation handler}.
 */
public final class FactualModerationIntentFactory implements IntentHandlerFactory {
  /**
   * Go by the types, not the names: navigationHelperProvider is filled from the
   * localGuideLevelManagerProvider parameter, and threadProvider supplies the PreferenceStore.
   */
  private final Provider<Lazy<PlacePresenter>> placeControllerProvider;
  private final
      Provider<Lazy<ReportMapIssueNavigator>> moderationProvider;
  private final Provider<NotificationMetrics> clientNotificationProvider;
  private final Provider<ActivityLifecycle> navigationHelperProvider;
  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<PreferenceStore> threadProvider;
  private final Provider<NotificationManager3> notificationProvider;
  private final Provider<ExecutorProvider> uiExecutorProvider;

  @Inject
  public FactualModerationIntentFactory(
      Provider<Lazy<PlacePresenter>> placeControllerProvider,
      Provider<Lazy<ReportMapIssueNavigator>> moderationProvider,
      Provider<NotificationMetrics> clientNotificationProvider,
      Provider<ActivityLifecycle> localGuideLevelManagerProvider,
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<PreferenceStore> threadProvider,
      Provider<NotificationManager3> notificationProvider,
      Provider<ExecutorProvider> execProvider) {
    // Indexes 1 to 8 here count constructor parameters, while createHandler uses its own
    // numbering.
    this.placeControllerProvider = checkNotNull(placeControllerProvider, 1);
    this.moderationProvider = checkNotNull(moderationProvider, 2);
    this.clientNotificationProvider = checkNotNull(clientNotificationProvider, 3);
    this.navigationHelperProvider = checkNotNull(localGuideLevelManagerProvider, 4);
    this.fragmentProvider = checkNotNull(fragmentProvider, 5);
    this.threadProvider = checkNotNull(threadProvider, 6);
    this.notificationProvider = checkNotNull(notificationProvider, 7);
    this.uiExecutorProvider = checkNotNull(execProvider, 8);
  }

  @Override
  public IntentHandler createHandler(Intent intent, @Nullable String skipTakenUrlAuthority) {
    // Index 2 is skipped because skipTakenUrlAuthority is nullable, so indexes 3 to 10 follow the
    // handler constructor's argument positions; for example, a null NotificationMetrics reports
    // index 5.
    return new FactualModerationHandler(
        checkNotNull(intent, 1),
        skipTakenUrlAuthority,
        checkNotNull(placeControllerProvider.get(), 3),
        checkNotNull(moderationProvider.get(), 4),
        checkNotNull(clientNotificationProvider.get(), 5),
        checkNotNull(navigationHelperProvider.get(), 6),
        checkNotNull(fragmentProvider.get(), 7),
        checkNotNull(threadProvider.get(), 8),
        checkNotNull(notificationProvider.get(), 9),
        checkNotNull(uiExecutorProvider.get(), 10));
  }

  /**
   * Returns its argument unchanged so it can wrap expressions inline; on null it throws with the
   * index in the message, for example "Argument index: 4".
   */
  private static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return instance;
  }
}
