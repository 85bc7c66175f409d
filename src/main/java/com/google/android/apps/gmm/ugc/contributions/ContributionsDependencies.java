/*
 * Bundles twenty-one injected Providers for the contributions screen into public final fields, so
 * consumers read a provider and call get() when they need the object. The injected constructor
 * rejects any null provider with a NullPointerException that carries the argument's 1-based
 * position. None of the providers is invoked here, so building this holder creates none of the
 * underlying objects.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.contributions.api.TabEntryListener;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.primes.ImageLoader;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the null-checked providers of the contributions dependencies.
 */
public final class ContributionsDependencies {

  /**
   * Field names do not always match the provided type; for example, featureParamsProvider supplies
   * an EventBus and clockProvider a PreferenceStore. Go by the type parameter when wiring or
   * reading these fields.
   */
  public final Provider<ContributionsFactory> contributionsStoreProvider;
  public final Provider<PhotoEntryPointDependencies> photoEntryDependenciesProvider;
  public final Provider<TasksCardDependencies> tasksCardDependenciesProvider;
  public final Provider<BannerFactory> taskDependenciesProvider;
  public final Provider<RiddlerController> riddlerProvider;
  public final Provider<LocationReportingService> activityTrackerProvider;
  public final Provider<SettingsProvider> settingsProvider;
  public final Provider<AccountManager2> loginProvider;
  public final Provider<EventsNavigator> eventsProvider;
  public final Provider<TabEntryListener> photoEventsProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<EventBus> featureParamsProvider;
  public final Provider<ExecutorProvider> threadProvider;
  public final Provider<PreferenceStore> clockProvider;
  public final Provider<TaskListFetcher> tasksProvider;
  public final Provider<ServerParameters> networkConfigProvider;
  public final Provider<ImageLoader> utilProvider;
  public final Provider<AnalyticsLogger> webImageProvider;
  public final Provider<EventsNetworkParams> ugcEventsProvider;
  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<ContributionController> contributionsProvider;

  /**
   * Arguments are checked in declaration order, so the first null one decides the index in the
   * message. A null featureParamsProvider raises "Argument index: 12" even if later arguments are
   * also null.
   */
  @Inject
  public ContributionsDependencies(
      Provider<ContributionsFactory> contributionsStoreProvider,
      Provider<PhotoEntryPointDependencies> photoEntryDependenciesProvider,
      Provider<TasksCardDependencies> tasksCardDependenciesProvider,
      Provider<BannerFactory> taskDependenciesProvider,
      Provider<RiddlerController> riddlerProvider,
      Provider<LocationReportingService> activityTrackerProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<AccountManager2> loginProvider,
      Provider<EventsNavigator> eventsProvider,
      Provider<TabEntryListener> photoEventsProvider,
      Provider<Resources> resourcesProvider,
      Provider<EventBus> featureParamsProvider,
      Provider<ExecutorProvider> threadProvider,
      Provider<PreferenceStore> clockProvider,
      Provider<TaskListFetcher> tasksProvider,
      Provider<ServerParameters> networkConfigProvider,
      Provider<ImageLoader> utilProvider,
      Provider<AnalyticsLogger> webImageProvider,
      Provider<EventsNetworkParams> ugcEventsProvider,
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<ContributionController> contributionsProvider) {
    // The index passed to checkNotNull equals the parameter's position in the constructor,
    // counting from 1. It must be kept in step if parameters are reordered, added or removed, or
    // the message will point at the wrong argument.
    this.contributionsStoreProvider = checkNotNull(contributionsStoreProvider, 1);
    this.photoEntryDependenciesProvider = checkNotNull(photoEntryDependenciesProvider, 2);
    this.tasksCardDependenciesProvider = checkNotNull(tasksCardDependenciesProvider, 3);
    this.taskDependenciesProvider = checkNotNull(taskDependenciesProvider, 4);
    this.riddlerProvider = checkNotNull(riddlerProvider, 5);
    this.activityTrackerProvider = checkNotNull(activityTrackerProvider, 6);
    this.settingsProvider = checkNotNull(settingsProvider, 7);
    this.loginProvider = checkNotNull(loginProvider, 8);
    this.eventsProvider = checkNotNull(eventsProvider, 9);
    this.photoEventsProvider = checkNotNull(photoEventsProvider, 10);
    this.resourcesProvider = checkNotNull(resourcesProvider, 11);
    this.featureParamsProvider = checkNotNull(featureParamsProvider, 12);
    this.threadProvider = checkNotNull(threadProvider, 13);
    this.clockProvider = checkNotNull(clockProvider, 14);
    this.tasksProvider = checkNotNull(tasksProvider, 15);
    this.networkConfigProvider = checkNotNull(networkConfigProvider, 16);
    this.utilProvider = checkNotNull(utilProvider, 17);
    this.webImageProvider = checkNotNull(webImageProvider, 18);
    this.ugcEventsProvider = checkNotNull(ugcEventsProvider, 19);
    this.fragmentProvider = checkNotNull(fragmentProvider, 20);
    this.contributionsProvider = checkNotNull(contributionsProvider, 21);
  }

  /**
   * Returns its argument unchanged when it is non-null, so it can be used inline in assignments,
   * and throws NullPointerException naming the index otherwise. Identical copies live in
   * PhotoEntryPointDependencies, TaskDependencies and TasksCardDependencies, and ImproveMapCard
   * calls the TaskDependencies one.
   */
  static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked"
          + " @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
