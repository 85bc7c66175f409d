/*
 * Builds one of three commute objects on each call to a(), chosen by the integer id fixed at
 * construction: id 0 yields a CommuteSetupPresenter, id 1 a CommuteUpdater and id 2 a
 * CommuteOptions. Each branch pulls its inputs from the component chain reachable through the
 * stored CommuteSetupMembersInjector3. When a required component method returns null, the branch
 * throws NullPointerException. The result is cast to T unchecked. Provider fields that a branch
 * fills in on the components are created once and then reused by later calls. The id-1 branch
 * creates an id-2 instance of this same class and hands that provider to the updater, not built
 * options.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.core.CommuteRouteLoader;
import com.google.android.apps.gmm.directions.commute.core.CommuteStore;
import com.google.android.apps.gmm.directions.commute.core.CommuteTimeCalculator;
import com.google.android.apps.gmm.directions.commute.core.CommuteUpdater;
import com.google.android.apps.gmm.directions.commute.options.CommuteOptions;
import com.google.android.apps.gmm.directions.commute.setup.presenter.CommuteSetupPresenter;
import com.google.android.apps.gmm.directions.commute.setup2.CommuteState;
import com.google.android.apps.gmm.directions.departure.request.DepartureRequestBuilder;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.api.PlaceRepository;
import com.google.android.apps.gmm.personalplaces.manager.PersonalPlacesManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.libraries.d.a_2;
import com.google.common.util.a.cf;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Instances differ only in providerId, so one class serves three bindings; a new binding needs a
 * new id and a matching case in a().
 */
final class CommuteProvider<T> implements Provider<T>, f.b.b_2<T> {
   /**
    * Selects the switch branch in a(); any value other than 0, 1 or 2 makes a() throw an
    * AssertionError carrying the id.
    */
   private final int providerId;
   /**
    * Root of every dependency lookup; it also owns the commuteOptionsProvider cache that case 1
    * fills in.
    */
   private final CommuteSetupMembersInjector3 component;

   CommuteProvider(CommuteSetupMembersInjector3 component, int providerId) {
      this.component = component;
      this.providerId = providerId;
   }

   /**
    * Every successful call constructs a new object and nothing is cached here, so any sharing of
    * one instance must come from a wrapper such as the DoubleCheck.lazy calls used elsewhere in
    * this package.
    */
   @Override
   public final T a() {
      CommuteSetupMembersInjector3 commuteSetupMembersInjector3;
      switch(this.providerId) {
      // Presenter branch: gathers ten constructor arguments in the order the CommuteSetupPresenter
      // constructor takes them.
      case 0:
         commuteSetupMembersInjector3 = this.component;
         // The logger is null-checked, while the six getters on the inner app component below are
         // used unchecked, so a null from any of them reaches the presenter constructor unchanged.
         AnalyticsLogger logger = commuteSetupMembersInjector3.appComponent.appComponent.exploreComponent.getAnalyticsLogger();
         if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }

         CommuteState commuteState = commuteSetupMembersInjector3.appComponent.appComponent.getCommuteState();
         PersonalPlacesManager personalPlaces = commuteSetupMembersInjector3.appComponent.appComponent.getPersonalPlaces();
         CommuteDirectionsFetcher directionsFetcher = commuteSetupMembersInjector3.appComponent.appComponent.getCommuteDirectionsFetcher();
         PlaceRepository placeRepository = commuteSetupMembersInjector3.appComponent.appComponent.getPlaceRepository();
         CommutePlacesManager placesManager = commuteSetupMembersInjector3.appComponent.appComponent.getCommutePlacesManager();
         PersonalPlacesStore personalPlacesStore = commuteSetupMembersInjector3.appComponent.appComponent.getPersonalPlacesStore();

         Provider personalPlacesProvider;
         // The id-48 SwitchingProvider is created on first use and stored on the app component, so
         // later presenters built through the same component get the same provider object.
         if (commuteSetupMembersInjector3.appComponent.personalPlacesProvider == null) {
            personalPlacesProvider = commuteSetupMembersInjector3.appComponent.personalPlacesProvider = new SwitchingProvider<>(commuteSetupMembersInjector3.appComponent, 48);
         } else {
            personalPlacesProvider = commuteSetupMembersInjector3.appComponent.personalPlacesProvider;
         }

         // DoubleCheck.lazy defers building the personal-places object until the first get() on
         // the returned handle; later calls on that handle return the same instance.
         Lazy personalPlacesLazy = DoubleCheck.lazy(personalPlacesProvider);
         cf listeningExecutor = commuteSetupMembersInjector3.appComponent.appComponent.exploreComponent.getListeningExecutor();
         if (listeningExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         } else {
            Executor executor = commuteSetupMembersInjector3.appComponent.appComponent.exploreComponent.getExecutor();
            if (executor == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }

            return (T) (new CommuteSetupPresenter(logger, commuteState, personalPlaces, directionsFetcher, placeRepository, placesManager, personalPlacesStore, personalPlacesLazy, listeningExecutor, executor));
         }
      // Updater branch: it builds a fresh CommuteTimeCalculator and CommuteRouteLoader on every
      // call, so each updater gets its own loader and calculator.
      case 1:
         commuteSetupMembersInjector3 = this.component;
         Application application = commuteSetupMembersInjector3.appComponent.appComponent.exploreComponent.getApplication();
         if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }

         // This second application lookup goes to the route loader; the first one is passed to the
         // updater itself.
         Application loaderApplication = commuteSetupMembersInjector3.appComponent.appComponent.exploreComponent.getApplication();
         if (loaderApplication == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }

         CommuteDirectionsFetcher fetcher = commuteSetupMembersInjector3.appComponent.appComponent.getCommuteDirectionsFetcher();
         CommutePlacesManager commutePlacesManager = commuteSetupMembersInjector3.appComponent.appComponent.getCommutePlacesManager();
         a_2 clock = commuteSetupMembersInjector3.appComponent.appComponent.exploreComponent.getClock();
         if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }

         // The clock is the only input the time calculator receives.
         CommuteTimeCalculator timeCalculator = new CommuteTimeCalculator(clock);
         Executor loaderExecutor = commuteSetupMembersInjector3.appComponent.appComponent.exploreComponent.getExecutor();
         if (loaderExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }

         CommuteRouteLoader routeLoader = new CommuteRouteLoader(loaderApplication, fetcher, commutePlacesManager, timeCalculator, loaderExecutor);
         Provider optionsProvider;
         // The id-2 provider is stored on the component, so every updater built through it
         // receives the same provider object; each a() call on that provider builds new
         // CommuteOptions.
         if (commuteSetupMembersInjector3.commuteOptionsProvider == null) {
            optionsProvider = commuteSetupMembersInjector3.commuteOptionsProvider = new CommuteProvider<CommuteOptions>(commuteSetupMembersInjector3, 2);
         } else {
            optionsProvider = commuteSetupMembersInjector3.commuteOptionsProvider;
         }

         CommuteStore commuteStore = commuteSetupMembersInjector3.appComponent.getCommuteStore();
         // A third executor lookup, this one for the updater itself, separate from the loader's
         // executor.
         Executor updaterExecutor = commuteSetupMembersInjector3.appComponent.appComponent.exploreComponent.getExecutor();
         if (updaterExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }

         return (T) (new CommuteUpdater(application, routeLoader, optionsProvider, commuteStore, updaterExecutor));
      // Options branch: it needs the event bus, a departure request builder and the
      // directions-session provider, and only the event bus is null-checked.
      case 2:
         commuteSetupMembersInjector3 = this.component;
         // Reads the static field before the instance is built.
         Object sentinel = CommuteOptions.SENTINEL;
         EventBus eventBus = commuteSetupMembersInjector3.appComponent.appComponent.exploreComponent.getEventBus();
         if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }

         DepartureRequestBuilder departureRequestBuilder = commuteSetupMembersInjector3.appComponent.appComponent.getDepartureRequestBuilder();

         return (T) (new CommuteOptions(eventBus, departureRequestBuilder, commuteSetupMembersInjector3.appComponent.appComponent.getDirectionsSessionProvider()));
      // Reached only for an id outside 0 to 2, which the constructor accepts without a check.
      default:
         throw new AssertionError(this.providerId);
      }
   }
}
