/*
 * Injects a TransitDepartureBoardFetcherService. Three fields come straight from the components,
 * and transitNotifier is assembled from a TransitDepartureChecker, a TransitDepartureFormatter, a
 * TransitFetchTracker, a TransitModule, a clock and the application. The checker in turn wraps a
 * TransitNotificationPoster and a second TransitModule. Five TransitEventReporter objects are
 * created, each around its own getTransitClearcutLogger call. Server parameters, clock and
 * application are fetched again for each consumer. The three simple fields are written first, so a
 * null in any later lookup leaves them set and transitNotifier unset.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.api.NotificationPoster;
import com.google.android.apps.gmm.passiveassist.model.PassiveAssistService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.transit.TransitDepartureBoardFetcherService;
import com.google.android.apps.gmm.transit.TransitDepartureChecker;
import com.google.android.apps.gmm.transit.TransitDepartureFormatter;
import com.google.android.apps.gmm.transit.TransitEventReporter;
import com.google.android.apps.gmm.transit.TransitFetchTracker;
import com.google.android.apps.gmm.transit.TransitModule;
import com.google.android.apps.gmm.transit.TransitNotificationPoster;
import com.google.android.apps.gmm.transit.TransitNotificationsConfig;
import com.google.android.apps.gmm.transit.TransitNotifier;
import com.google.android.apps.gmm.transit.notification.TransitDataSource;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.text.TextDirectionHelper;
import com.google.android.libraries.time.Clock;

final class TransitDepartureBoardFetcherMembersInjector implements dagger.a.b_2 {
  private final AppComponentImpl component;

  /**
   * Builds a new TransitModule from the parent's application, executor provider and preference
   * store, and throws NullPointerException if any of them is null. The two calls below therefore
   * give the checker and the notifier distinct modules.
   */
  private final TransitModule createTransitModule() {
    Application localApplication = this.component.parentComponent.getActivityComponentProvider();
    if (localApplication == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ExecutorProvider localExecutorProvider = this.component.parentComponent.getExecutorProvider();
    if (localExecutorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    PreferenceStore localPreferenceStore = this.component.parentComponent.getPreferenceStore();
    if (localPreferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    return new TransitModule(localApplication, localExecutorProvider, localPreferenceStore);
  }

  @Override
  public final void a(Object paramObject) {
    TransitDepartureBoardFetcherService service = (TransitDepartureBoardFetcherService) paramObject;
    AnalyticsLogger localAnalyticsLogger = this.component.parentComponent.getAnalyticsLogger();
    if (localAnalyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    service.analyticsLogger = localAnalyticsLogger;

    service.mapInitializer = this.component.getMapInitializer();

    Action localAction = this.component.parentComponent.getPreferencesProvider();
    if (localAction == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Up to here each dependency is stored at once. From the next line on, nothing is written
    // until the notifier is complete.
    service.action = localAction;

    // eventReporter1 goes to the notifier itself, and eventReporter2 goes to the departure
    // checker.
    TransitEventReporter eventReporter1 = new TransitEventReporter(this.component.getTransitClearcutLogger());

    TransitEventReporter eventReporter2 = new TransitEventReporter(this.component.getTransitClearcutLogger());

    PassiveAssistService localPassiveAssistService = this.component.getPassiveAssistService();

    // localServerParameters1 is for the checker, the poster gets localServerParameters2, and the
    // formatter gets localServerParameters3.
    ServerParameters localServerParameters1 = this.component.parentComponent.getServerParameters();
    if (localServerParameters1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The module is created before the poster's dependencies, so a null preference store throws
    // before those lookups run.
    TransitModule localTransitModule1 = this.createTransitModule();

    ServerParameters localServerParameters2 = this.component.parentComponent.getServerParameters();
    if (localServerParameters2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    TransitEventReporter eventReporter3 = new TransitEventReporter(this.component.getTransitClearcutLogger());
    // provideNotificationReceiver supplies the NotificationPoster handed to the
    // TransitNotificationPoster.
    NotificationPoster localNotificationPoster = this.component.provideNotificationReceiver();
    NotificationController localNotificationController = this.component.getNotificationController2();
    TransitNotificationsConfig localNotificationsConfig = this.component.getTransitNotificationsConfig();
    Clock localClock = this.component.parentComponent.getClock();
    if (localClock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    TransitDataSource localTransitDataSource = this.component.getTransitDataSource();
    Application localApplication = this.component.parentComponent.getActivityComponentProvider();
    if (localApplication == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Argument order is server parameters, reporter, poster, controller, config, clock, data
    // source, application.
    TransitNotificationPoster localTransitNotificationPoster = new TransitNotificationPoster(localServerParameters2, eventReporter3, localNotificationPoster, localNotificationController, localNotificationsConfig, localClock, localTransitDataSource, localApplication);
    // The checker takes its reporter, the passive assist service, server parameters, the first
    // module and the notification poster built above.
    TransitDepartureChecker localDepartureChecker = new TransitDepartureChecker(eventReporter2, localPassiveAssistService, localServerParameters1, localTransitModule1, localTransitNotificationPoster);

    // The notifier gets its own clock lookup, separate from the one given to the poster.
    Clock localClock1 = this.component.parentComponent.getClock();
    if (localClock1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    TransitEventReporter eventReporter4 = new TransitEventReporter(this.component.getTransitClearcutLogger());
    ServerParameters localServerParameters3 = this.component.parentComponent.getServerParameters();
    if(localServerParameters3 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    TextDirectionHelper localTextDirectionHelper = this.component.getTextDirectionHelper();
    // The formatter takes its own reporter, the third server-parameters lookup and the text
    // direction helper.
    TransitDepartureFormatter localDepartureFormatter = new TransitDepartureFormatter(eventReporter4, localServerParameters3, localTextDirectionHelper);
    TransitModule localTransitModule2 = this.createTransitModule();

    TransitEventReporter eventReporter5 = new TransitEventReporter(this.component.getTransitClearcutLogger());
    // The fetch tracker wraps the fifth reporter and is used only by the notifier.
    TransitFetchTracker localFetchTracker = new TransitFetchTracker(eventReporter5);
    Application localApplication1 = this.component.parentComponent.getActivityComponentProvider();
    if (localApplication1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // transitNotifier is the last field written. Argument order is reporter, checker, clock,
    // formatter, module, tracker, application.
    service.transitNotifier = new TransitNotifier(eventReporter1, localDepartureChecker, localClock1, localDepartureFormatter, localTransitModule2, localFetchTracker, localApplication1);
  }

  TransitDepartureBoardFetcherMembersInjector(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
