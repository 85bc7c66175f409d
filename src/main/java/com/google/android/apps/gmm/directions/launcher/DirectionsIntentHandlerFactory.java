/*
 * Assembles a DirectionsIntentHandler for each intent from thirteen injected providers. They cover
 * the activity, URL building, logging, navigation state and view, directions requests, accounts,
 * layers and two-wheeler availability. The constructor null-checks and stores the providers.
 * createHandler then calls get() on each one and passes the results, in constructor order, after
 * the intent and the optional filter. Four of the providers yield dagger Lazy wrappers, so the
 * handler receives the wrapper. The wrapped analytics logger, directions API, navigation UI
 * controller and layers controller are obtained only when get() is called on that wrapper.
 */
package com.google.android.apps.gmm.directions.launcher;

import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.externalintent.helper.ApplicationHelper;
import com.google.android.apps.gmm.intent.util.UrlBuilder;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.navigation.ui.auto.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class DirectionsIntentHandlerFactory implements IntentHandlerFactory {

  /**
   * Providers are kept instead of their values, so get() runs again on every createHandler call.
   * The constructor guarantees that none of these fields is null.
   */
  private final Provider<BaseFragmentActivity> activityProvider;
  private final Provider<ApplicationHelper> applicationHelperProvider;
  private final Provider<UrlBuilder> urlBuilderProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<StateProvider> stateProvider;
  private final Provider<NavigationView> navigationViewProvider;
  /**
   * For these Lazy providers, the null check in createHandler covers only the wrapper and not the
   * object it later yields.
   */
  private final Provider<Lazy<AnalyticsLogger>> analyticsLoggerProvider;
  private final Provider<Lazy<DirectionsApi>> directionsApiProvider;
  private final Provider<Lazy<NavigationUiController>> navigationUiControllerProvider;
  private final Provider<DirectionsRequestBuilder> requestBuilderProvider;
  private final Provider<AccountManager2> accountManagerProvider;
  private final Provider<Lazy<LayersController>> layersControllerProvider;
  private final Provider<TwoWheelerAvailability> twoWheelerAvailabilityProvider;

  @Inject
  public DirectionsIntentHandlerFactory(
      Provider<BaseFragmentActivity> activityProvider,
      Provider<ApplicationHelper> applicationHelperProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<StateProvider> stateProvider,
      Provider<NavigationView> navigationViewProvider,
      Provider<Lazy<AnalyticsLogger>> analyticsLoggerProvider,
      Provider<Lazy<DirectionsApi>> directionsApiProvider,
      Provider<Lazy<NavigationUiController>> navigationUiControllerProvider,
      Provider<DirectionsRequestBuilder> requestBuilderProvider,
      Provider<AccountManager2> accountManagerProvider,
      Provider<Lazy<LayersController>> layersControllerProvider,
      Provider<TwoWheelerAvailability> twoWheelerAvailabilityProvider) {
    // Indices 1 to 13 follow the constructor's parameter order, so a null layersControllerProvider
    // reports index 12.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.applicationHelperProvider = checkNotNull(applicationHelperProvider, 2);
    this.urlBuilderProvider = checkNotNull(urlBuilderProvider, 3);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 4);
    this.stateProvider = checkNotNull(stateProvider, 5);
    this.navigationViewProvider = checkNotNull(navigationViewProvider, 6);
    this.analyticsLoggerProvider = checkNotNull(analyticsLoggerProvider, 7);
    this.directionsApiProvider = checkNotNull(directionsApiProvider, 8);
    this.navigationUiControllerProvider = checkNotNull(navigationUiControllerProvider, 9);
    this.requestBuilderProvider = checkNotNull(requestBuilderProvider, 10);
    this.accountManagerProvider = checkNotNull(accountManagerProvider, 11);
    this.layersControllerProvider = checkNotNull(layersControllerProvider, 12);
    this.twoWheelerAvailabilityProvider = checkNotNull(twoWheelerAvailabilityProvider, 13);
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @Nullable String filter) {
    // Handler argument indices are two higher than the constructor's, because intent is 1 and the
    // unchecked, nullable filter is 2. For example, activityProvider is constructor index 1 but
    // its value is checked as index 3, and twoWheelerAvailabilityProvider moves from 13 to 15.
    return new DirectionsIntentHandler(
        checkNotNull(intent, 1),
        filter,
        checkNotNull(activityProvider.get(), 3),
        checkNotNull(applicationHelperProvider.get(), 4),
        checkNotNull(urlBuilderProvider.get(), 5),
        checkNotNull(eventLoggerProvider.get(), 6),
        checkNotNull(stateProvider.get(), 7),
        checkNotNull(navigationViewProvider.get(), 8),
        checkNotNull(analyticsLoggerProvider.get(), 9),
        checkNotNull(directionsApiProvider.get(), 10),
        checkNotNull(navigationUiControllerProvider.get(), 11),
        checkNotNull(requestBuilderProvider.get(), 12),
        checkNotNull(accountManagerProvider.get(), 13),
        checkNotNull(layersControllerProvider.get(), 14),
        checkNotNull(twoWheelerAvailabilityProvider.get(), 15));
  }

  /**
   * Returns the value when it is non-null, and otherwise throws NullPointerException with the
   * given index. The constructor and createHandler both number from 1, so read the index together
   * with the method that threw.
   */
  private static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument "
          + "index: " + index);
    }

    return instance;
  }

}
