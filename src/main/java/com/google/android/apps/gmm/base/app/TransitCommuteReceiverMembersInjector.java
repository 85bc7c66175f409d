/*
 * Wires a TransitCommuteNotificationBroadcastReceiver, mainly by assembling its
 * CommuteEventDispatcher from six handlers: start, tracking, stop, lifecycle, arrival and alarm.
 * It then sets seven more fields. Each handler gets its dependencies from separate calls, so
 * server parameters, commute managers and clearcut loggers are fetched anew for every handler
 * rather than shared through locals. No receiver field is written until the dispatcher exists, so
 * a null from any lookup before that point leaves the receiver untouched. Checks after that point
 * run between assignments and leave the dispatcher and earlier fields set.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.api.CommuteSessionStore;
import com.google.android.apps.gmm.directions.commute.api.CommuteStateHolder;
import com.google.android.apps.gmm.directions.commute.setup2.CommuteNotificationStore;
import com.google.android.apps.gmm.directions.commute.service.api.CommuteCallback;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.transit.TransitClearcutLogger;
import com.google.android.apps.gmm.transit.commute.CommuteAlarmHandler;
import com.google.android.apps.gmm.transit.commute.CommuteArrivalHandler;
import com.google.android.apps.gmm.transit.commute.CommuteEventDispatcher;
import com.google.android.apps.gmm.transit.commute.CommuteLifecycleHandler;
import com.google.android.apps.gmm.transit.commute.CommuteManager;
import com.google.android.apps.gmm.transit.commute.CommuteMonitor;
import com.google.android.apps.gmm.transit.commute.CommuteRouteRequester;
import com.google.android.apps.gmm.transit.commute.CommuteStartHandler;
import com.google.android.apps.gmm.transit.commute.CommuteStopHandler;
import com.google.android.apps.gmm.transit.commute.CommuteStore;
import com.google.android.apps.gmm.transit.commute.CommuteTracker;
import com.google.android.apps.gmm.transit.commute.CommuteTrackingHandler;
import com.google.android.apps.gmm.transit.commute.TransitCommuteNotificationBroadcastReceiver;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;

final class TransitCommuteReceiverMembersInjector implements dagger.a.b_2 {
  private final AppComponentImpl component;

  @Override
  public final void a(Object paramObject) {
    TransitCommuteNotificationBroadcastReceiver receiver = (TransitCommuteNotificationBroadcastReceiver) paramObject;
    // newCommuteManager is held as Object and only cast to CommuteManager inside the handler
    // constructor calls, so a wrong type surfaces there as ClassCastException.
    Object commuteManager1 = this.component.newCommuteManager();
    ServerParameters localServerParameters1 = this.component.parentComponent.getServerParameters();
    if (localServerParameters1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    TransitClearcutLogger clearcutLogger1 = this.component.getTransitClearcutLogger();
    // The getCommuteStore result serves as the start handler's CommuteCallback. The stop, arrival
    // and alarm handlers and the receiver's commuteCallback field take getCommuteStore as well.
    CommuteCallback localCommuteCallback1 = this.component.getCommuteStore();
    CommuteStartHandler localCommuteStartHandler = new CommuteStartHandler((CommuteManager) commuteManager1, localServerParameters1, clearcutLogger1, localCommuteCallback1);

    // The tracker stays untyped until the dispatcher call, where it is cast to
    // CommuteTrackingHandler.
    Object commuteTracking = this.component.newCommuteTracker();

    TransitClearcutLogger clearcutLogger2 = this.component.getTransitClearcutLogger();
    CommuteNotificationStore localCommuteNotificationStore = this.component.getCommuteSettingsStore();
    ServerParameters localServerParameters2 = this.component.parentComponent.getServerParameters();
    if (localServerParameters2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    Object commuteManager2 = this.component.newCommuteManager();
    // commuteProvider is built on the first injection and kept on the component, so later
    // injections give their stop handlers the same provider.
    f.b.b_2 localProvider = this.component.commuteProvider;
    if (localProvider == null) {
      localProvider = new SwitchingProvider32<>(this.component, 58);
      this.component.commuteProvider = localProvider;
    }
    // Argument order is logger, notification store, server parameters, manager, wrapped provider,
    // then commute store. The provider goes through dagger.internal.a_2.a rather than being passed
    // directly.
    CommuteStopHandler localCommuteStopHandler = new CommuteStopHandler(clearcutLogger2, localCommuteNotificationStore, localServerParameters2, (CommuteManager) commuteManager2, dagger.internal.a_2.a(localProvider), this.component.getCommuteStore());

    // From here on, the values gathered feed the lifecycle handler, which takes eleven arguments.
    Application localApplication = this.component.parentComponent.getActivityComponentProvider();
    if (localApplication == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CommuteStateHolder localCommuteStateHolder = this.component.getCommuteStateHolder();
    AccountManager2 localAccountManager = this.component.parentComponent.getAccountManager();
    if (localAccountManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    TransitClearcutLogger clearcutLogger3 = this.component.getTransitClearcutLogger();
    ServerParameters localServerParameters3 = this.component.parentComponent.getServerParameters();
    if (localServerParameters3 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    PersonalPlacesStore2 localPersonalPlacesStore2 = this.component.getPlacesService();
    PersonalPlacesMarker localPersonalPlacesMarker = this.component.getPersonalPlacesManager();
    Clock localClock = this.component.parentComponent.getClock();
    if (localClock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Only the lifecycle handler receives newCommuteStore. Every other commute-store argument in
    // this method comes from getCommuteStore.
    CommuteStore localCommuteStore = this.component.newCommuteStore();

    EventBus localEventBus = this.component.parentComponent.getEventBus();
    if (localEventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    DirectionsRequestBuilder localDirectionsRequestBuilder = this.component.getDirectionsRequestFactory();
    f.b.b_2<DirectionsSession> localProvider1 = this.component.getDirectionsRouteProvider();
    // The route requester is built only to be passed to the lifecycle handler.
    CommuteRouteRequester localCommuteRouteRequester = new CommuteRouteRequester(localEventBus, localDirectionsRequestBuilder, localProvider1);

    CommuteTracker localCommuteTracker = this.component.newCommuteNotifier();

    // Arguments must keep the constructor's order: application, state holder, account manager,
    // logger, server parameters, places store, places marker, clock, commute store, route
    // requester, tracker.
    CommuteLifecycleHandler localCommuteLifecycleHandler = new CommuteLifecycleHandler(localApplication, localCommuteStateHolder, localAccountManager, clearcutLogger3, localServerParameters3, localPersonalPlacesStore2, localPersonalPlacesMarker, localClock, localCommuteStore, localCommuteRouteRequester, localCommuteTracker);

    TransitClearcutLogger clearcutLogger4 = this.component.getTransitClearcutLogger();
    CommuteSessionStore localCommuteSessionStore = this.component.getCommuteSessionStore();
    Object commuteManager3 = this.component.newCommuteManager();
    CommuteCallback localCommuteCallback2 = this.component.getCommuteStore();
    // The arrival handler takes the session store, plus its own logger, manager and callback.
    CommuteArrivalHandler localCommuteArrivalHandler = new CommuteArrivalHandler(clearcutLogger4, localCommuteSessionStore, (CommuteManager) commuteManager3, localCommuteCallback2);

    Object commuteManager4 = this.component.newCommuteManager();
    ServerParameters localServerParameters4 = this.component.parentComponent.getServerParameters();
    if (localServerParameters4 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CommuteCallback localCommuteCallback3 = this.component.getCommuteStore();
    // The alarm handler needs only a manager, server parameters and a callback.
    CommuteAlarmHandler localCommuteAlarmHandler = new CommuteAlarmHandler((CommuteManager) commuteManager4, localServerParameters4, localCommuteCallback3);
    // The handlers reach the dispatcher in the order start, tracking, stop, lifecycle, arrival,
    // alarm. This is the first write to the receiver.
    receiver.commuteEventDispatcher = new CommuteEventDispatcher(localCommuteStartHandler, (CommuteTrackingHandler) commuteTracking, localCommuteStopHandler, localCommuteLifecycleHandler, localCommuteArrivalHandler, localCommuteAlarmHandler);

    ExecutorProvider localExecutorProvider = this.component.parentComponent.getExecutorProvider();
    // From here each null check runs after earlier writes, so a null executor provider leaves
    // commuteEventDispatcher set and every later field unset.
    if (localExecutorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    receiver.executorProvider = localExecutorProvider;
    // getCommuteMonitor is cast to CommuteMonitor. Another type would throw ClassCastException
    // after the dispatcher and executor provider are already assigned.
    receiver.commuteMonitor = (CommuteMonitor) this.component.getCommuteMonitor();

    // The receiver's own clearcut logger comes from a fifth getTransitClearcutLogger call,
    // separate from the four given to handlers.
    receiver.clearcutLogger = this.component.getTransitClearcutLogger();

    AnalyticsLogger localAnalyticsLogger = this.component.parentComponent.getAnalyticsLogger();
    if (localAnalyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    receiver.analyticsLogger = localAnalyticsLogger;

    receiver.commuteCallback = this.component.getCommuteStore();
    receiver.mapInitializer = this.component.getMapInitializer();

    // getPreferencesProvider yields an Action, stored as the receiver's action. Its null check is
    // the last step, after every other field is written.
    Action localAction = this.component.parentComponent.getPreferencesProvider();
    if (localAction == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    receiver.action = localAction;
  }

  TransitCommuteReceiverMembersInjector(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
