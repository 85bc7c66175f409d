/*
 * Gathers two dozen Dagger providers through one injected constructor and exposes each as a public
 * final field for code that builds contribution view models. The constructor calls no provider's
 * get(), so every dependency is still created later, on demand, by whoever reads the field. Each
 * argument passes through checkNotNull with its position, so a missing binding fails at
 * construction with a message that names the slot instead of failing later at first use. The class
 * keeps no other state.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.apps.gmm.ag.api.ActivityConfig;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.events.log.api.EventListenerFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileDismissTodoRequestFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionsParams;
import com.google.android.apps.gmm.ugc.contributions.model.FocusChangeListener;
import com.google.android.libraries.curvular.az;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory that holds the injected providers. */
public final class ContributionsFactory3 {
  /**
   * Field names do not always match the provided type, so go by the generic type when wiring or
   * reading these, for example loginManagerProvider yields an AccountManager2.
   */
  public final Provider<Activity> activityProvider;
  public final Provider<AccountManager2> loginManagerProvider;
  public final Provider<ExecutorProvider> taskRunnerProvider;
  public final Provider<PlacePresenter> placeProvider;
  public final Provider<TimelineActionListener> mapsActivityProvider;
  public final Provider<PhotoCache> photoUploaderProvider;
  public final Provider<ReviewSubmitter> reviewManagerProvider;
  /**
   * Yields a Dagger Lazy wrapper rather than the manager itself, so MapsActivityManager is only
   * built when the consumer calls get() on that wrapper.
   */
  public final Provider<Lazy<MapsActivityManager>> mapsActivityLazyProvider;
  public final Provider<ActivityPreferences> mapsActivityEventsProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<TactileDismissTodoRequestFactory> netRequesterProvider;
  public final Provider<PreferenceStore> preferencesProvider;
  public final Provider<ActivityConfig> accountProvider;
  public final Provider<TimelineState> timelineStateProvider;
  public final Provider<TimeAgoFormatter> placeDataProvider;
  public final Provider<EventLogger> aiProvider;
  public final Provider<ServerParameters> netConfigProvider;
  public final Provider<az> viewFactoryProvider;
  public final Provider<FocusChangeListener> focusChangeListenerProvider;
  public final Provider<NotificationManager3> notificationManagerProvider;
  public final Provider<EventListenerFactory> eventListenerFactoryProvider;
  public final Provider<ContributionsParams> contributionsParamsProvider;
  public final Provider<PhotoFactory> photoFactoryProvider;
  public final Provider<ContributionsHelper> contributionsHelperProvider;

  /**
   * Parameter order must stay in step with the index passed to checkNotNull below, numbered 1 to
   * 24 in declaration order, or the index in a failure message points at the wrong argument.
   */
  @Inject
  public ContributionsFactory3(
      Provider<Activity> activityProvider,
      Provider<AccountManager2> loginManagerProvider,
      Provider<ExecutorProvider> taskRunnerProvider,
      Provider<PlacePresenter> placeProvider,
      Provider<TimelineActionListener> mapsActivityProvider,
      Provider<PhotoCache> photoUploaderProvider,
      Provider<ReviewSubmitter> reviewManagerProvider,
      Provider<Lazy<MapsActivityManager>> mapsActivityLazyProvider,
      Provider<ActivityPreferences> mapsActivityEventsProvider,
      Provider<Resources> resourcesProvider,
      Provider<TactileDismissTodoRequestFactory> netRequesterProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<ActivityConfig> accountProvider,
      Provider<TimelineState> timelineStateProvider,
      Provider<TimeAgoFormatter> placeDataProvider,
      Provider<EventLogger> aiProvider,
      Provider<ServerParameters> netConfigProvider,
      Provider<az> viewFactoryProvider,
      Provider<FocusChangeListener> focusChangeListenerProvider,
      Provider<NotificationManager3> notificationManagerProvider,
      Provider<EventListenerFactory> eventListenerFactoryProvider,
      Provider<ContributionsParams> contributionsParamsProvider,
      Provider<PhotoFactory> photoFactoryProvider,
      Provider<ContributionsHelper> contributionsHelperProvider) {
    // Each assignment checks and stores in one step, because checkNotNull returns its argument
    // unchanged when it is non-null.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.loginManagerProvider = checkNotNull(loginManagerProvider, 2);
    this.taskRunnerProvider = checkNotNull(taskRunnerProvider, 3);
    this.placeProvider = checkNotNull(placeProvider, 4);
    this.mapsActivityProvider = checkNotNull(mapsActivityProvider, 5);
    this.photoUploaderProvider = checkNotNull(photoUploaderProvider, 6);
    this.reviewManagerProvider = checkNotNull(reviewManagerProvider, 7);
    this.mapsActivityLazyProvider = checkNotNull(mapsActivityLazyProvider, 8);
    this.mapsActivityEventsProvider = checkNotNull(mapsActivityEventsProvider, 9);
    this.resourcesProvider = checkNotNull(resourcesProvider, 10);
    this.netRequesterProvider = checkNotNull(netRequesterProvider, 11);
    this.preferencesProvider = checkNotNull(preferencesProvider, 12);
    this.accountProvider = checkNotNull(accountProvider, 13);
    this.timelineStateProvider = checkNotNull(timelineStateProvider, 14);
    this.placeDataProvider = checkNotNull(placeDataProvider, 15);
    this.aiProvider = checkNotNull(aiProvider, 16);
    this.netConfigProvider = checkNotNull(netConfigProvider, 17);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 18);
    this.focusChangeListenerProvider = checkNotNull(focusChangeListenerProvider, 19);
    this.notificationManagerProvider = checkNotNull(notificationManagerProvider, 20);
    this.eventListenerFactoryProvider = checkNotNull(eventListenerFactoryProvider, 21);
    this.contributionsParamsProvider = checkNotNull(contributionsParamsProvider, 22);
    this.photoFactoryProvider = checkNotNull(photoFactoryProvider, 23);
    this.contributionsHelperProvider = checkNotNull(contributionsHelperProvider, 24);
  }

  /**
   * Returns t as is when non-null, otherwise throws a NullPointerException whose message ends with
   * the given index; for example a null taskRunnerProvider, the third argument, ends with
   * "Argument index: 3".
   */
  static <T> T checkNotNull(T t, int argumentIndex) {
    if (t == null)
    {
      // The message text says the argument is not marked @Nullable, so a null value is never let
      // through to a field.
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
    return t;
  }
}
