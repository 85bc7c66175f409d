/*
 * Wires together the car overview pieces for a projection session. The constructor checks its
 * dependencies, then builds one CarEventLogger, a ProjectionStateCallback that points back to this
 * manager, and a CarRouteSender that receives both. The suggestion controller is built lazily by
 * ensureNavigationSession from the server car parameters and is reused afterwards. Both matches
 * and the projection callback go through that method before reading navigationHandler. Filtering
 * of place items is handed to that controller on the UI thread.
 */
package com.google.android.apps.gmm.car.overview;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.suggestion.SuggestionController;
import com.google.android.apps.gmm.car.suggestion.SuggestionFilter;
import com.google.android.apps.gmm.car.suggestion.SuggestionsListener;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.navigation.route.RouteRequester;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaces;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import com.google.common.a.cu;

import dagger.Lazy;

import java.util.Calendar;

/**
 * Manages Car Projection sessions.
 */
public class CarSessionManager implements SuggestionFilter {

  private final Context context;
  private final LocationProvider locationProvider;
  private final ServerParameters networkConfig;
  private final EventBus taskRunner;
  public final Lazy<EventLogger> loggerProvider;
  private final Clock timer;
  public final Lazy<PersonalPlaces> personalPlacesProvider;
  private final ExecutorProvider preferences;
  private final cu<RouteRequestManager> components;
  private final f.b.b_2<RouteRequester> navigationControllerProvider;
  private final GuidanceListener navigationStateManager;
  public final CarEventLogger eventLogger;
  /**
   * Read by ProjectionStateCallback when it logs projection events; while it is null, those events
   * log nothing.
   */
  @f.a.a_2
  public com.google.android.apps.auto.sdk.a.a_2 carConnectionInfo;
  public final SuggestionsListener projectionFactory;
  /**
   * Stays null until ensureNavigationSession runs. After that, this class does not rebuild it.
   */
  @f.a.a_2
  public SuggestionController navigationHandler;
  public final ProjectionStateCallback projectionCallback;

  /**
   * Rejects a null for every dependency except analyticsLogger and carApiProvider, throwing
   * NullPointerException. Those two are only passed on to the objects built at the end.
   */
  public CarSessionManager(Context context, LocationProvider locationProvider,
      ServerParameters networkConfig, EventBus taskRunner, AnalyticsLogger
      analyticsLogger, Lazy<EventLogger> loggerProvider, Lazy<CarNotifier> carApiProvider,
      Clock timer, Lazy<PersonalPlaces>
      personalPlacesProvider, ExecutorProvider preferences,
      cu<RouteRequestManager> components,
      f.b.b_2<RouteRequester> navigationControllerProvider,
      GuidanceListener navigationStateManager) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (locationProvider == null) {
      throw new NullPointerException();
    }
    this.locationProvider = locationProvider;
    if (networkConfig == null) {
      throw new NullPointerException();
    }
    this.networkConfig = networkConfig;
    if (taskRunner == null) {
      throw new NullPointerException();
    }
    this.taskRunner = taskRunner;
    if (loggerProvider == null) {
      throw new NullPointerException();
    }
    this.loggerProvider = loggerProvider;
    if (timer == null) {
      throw new NullPointerException();
    }
    this.timer = timer;
    if (personalPlacesProvider == null) {
      throw new NullPointerException();
    }
    this.personalPlacesProvider = personalPlacesProvider;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
    if (components == null) {
      throw new NullPointerException();
    }
    this.components = components;
    if (navigationControllerProvider == null) {
      throw new NullPointerException();
    }
    this.navigationControllerProvider = navigationControllerProvider;
    if (navigationStateManager == null) {
      throw new NullPointerException();
    }
    this.navigationStateManager = navigationStateManager;
    // These lines run last, after every field is set, because the callback keeps a reference to
    // this manager and the route sender takes this event logger and callback.
    this.eventLogger = new CarEventLogger(loggerProvider, carApiProvider);
    this.projectionCallback = new ProjectionStateCallback(this);
    this.projectionFactory = new CarRouteSender(analyticsLogger, this.eventLogger,
        this.projectionCallback);
  }

  @Override
  public final boolean matches(PlaceListItem item) {
    // Enforces UI-thread use before the controller is created or used, since
    // ensureNavigationSession does no locking of its own.
    ThreadType.UI_THREAD.verifyOnThread(true);
    ensureNavigationSession();
    SuggestionController suggestionController = this.navigationHandler;
    // Cannot be null after ensureNavigationSession, which assigns it whenever it is null; the
    // check only guards that contract.
    if (suggestionController == null) {
      throw new NullPointerException();
    } else {
      return suggestionController.matches(item);
    }
  }

  /**
   * Creates the controller on the first call only; later calls return at once. Server parameter
   * changes after that point therefore do not reach the existing controller.
   */
  public final void ensureNavigationSession() {
    if (this.navigationHandler == null) {
      // Both flags are read from the server car parameters at creation time and fixed into the
      // controller's constructor arguments.
      boolean forceDriving = this.networkConfig.getCarParameters().forceDriving;
      boolean logSuggestionSessions = this.networkConfig.getCarParameters().logSuggestionSessions;
      CardFactory cardFactory = new CardFactory(context);
      CarOverviewFactory carOverviewFactory = new CarOverviewFactory(navigationControllerProvider,
          preferences, cardFactory, context);
      // The StaleLocationFilter gets Calendar::getInstance as a supplier, so each call to it
      // yields a new Calendar for the current time rather than one captured here.
      this.navigationHandler = new CarOverviewManager(this.locationProvider, this.taskRunner,
          this.timer, CarOverviewFactory.createDefaults(), cardFactory, carOverviewFactory,
          new StaleLocationFilter(Calendar::getInstance), this
          .preferences, this.navigationStateManager, forceDriving, logSuggestionSessions);
    }
  }
}
