/*
 * Supplies one of seven suggest-list objects, chosen by the case number fixed at construction:
 * each call to a() switches on caseId and builds a new instance from providers held by the owner,
 * its activity component and that component's app component. Most dependencies use a lazy pattern:
 * a provider field is read, and if it is null a SwitchingProvider27, ScopedProvider or nested
 * SuggestProvider is created and written back, so later calls from any case share it. Cases 1 to 3
 * chain, since the list factory from case 1 receives providers that run cases 2 and 3 only when
 * asked.
 */
package com.google.android.apps.gmm.base.app;

import android.support.v7.app.p;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.model.LocationBuilder;
import com.google.android.apps.gmm.map.location.model.MapLocation;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.offline.manager.OfflineManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCardStatusCallback;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCardStatusListener;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionListFactory;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.view.toast.ToastManager;
import javax.inject.Provider;

/**
 * A {@link Provider} for some object {@link T}.
 *
 * @param <T> the type of object provided by this {@link Provider}
 */
@SuppressWarnings("unchecked")
final class SuggestProvider<T> implements Provider<T>, f.b.b_2<T> {
  /**
   * Holds the activity component used by every case, plus the provider fields that case 1 fills
   * and case 6 reads.
   */
  private final PersonalPlacesMembersInjector2 owner;

  /**
   * Selects the branch of a(); only 0 through 6 are handled, and the caller must choose T to match
   * the type that case builds, since the result cast is unchecked and a mismatch surfaces as
   * ClassCastException where the caller uses the value.
   */
  private final int caseId;

  SuggestProvider(PersonalPlacesMembersInjector2 owner, int caseId) {
    this.owner = owner;
    this.caseId = caseId;
  }

  /**
   * Builds a new object on every call; the result is never cached, and only the providers created
   * along the way are stored. Example: new SuggestProvider<SuggestionListFactory>(owner, 1).a()
   * returns a fresh SuggestionListFactory each time, while its two providers are created only on
   * the first call, when the owner fields are still empty.
   */
  @Override
  public T a() {
    switch (caseId) {
      case 0: { // com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory
      ActivityComponentImpl activityComponentImpl = this.owner.component;
      // The viewFactoryProvider field is also read and filled by cases 5 and 6, so whichever case
      // runs first creates the provider and the others reuse it.
      Provider<DefaultBase> viewFactoryProvider = activityComponentImpl.viewFactoryProvider;
      if (viewFactoryProvider == null) {
        viewFactoryProvider = new SwitchingProvider27<DefaultBase>(this.owner.component, 22);
        this.owner.component.viewFactoryProvider = (Provider) viewFactoryProvider;
      }
      activityComponentImpl = this.owner.component;
      Provider cachingViewFactoryProvider = activityComponentImpl.cachingViewFactoryProvider;
      if (cachingViewFactoryProvider == null) {
        cachingViewFactoryProvider = new SwitchingProvider27<>(this.owner.component, 87);
        this.owner.component.cachingViewFactoryProvider = (Provider) cachingViewFactoryProvider;
      }
      if (cachingViewFactoryProvider == null) {
        throw new NullPointerException();
      }
      // Only the caching view factory is wrapped in g_2; the plain view factory provider is passed
      // unwrapped.
      dagger.internal.g_2 lazyCachingViewFactoryProvider =
          new dagger.internal.g_2<>(cachingViewFactoryProvider);
      return (T) new SuggestionCardRendererFactory(viewFactoryProvider, lazyCachingViewFactoryProvider);
      }

      case 1: { // com.google.android.apps.gmm.suggest.list.SuggestionListFactory
      // Both nested providers are stored on the owner, so a second case 1 call reuses the same
      // case 2 and case 3 providers instead of creating new ones.
      Provider<SuggestionItemFactory> suggestionItemFactoryProvider = this.owner.suggestionItemFactoryProvider;
      if (suggestionItemFactoryProvider == null) {
        suggestionItemFactoryProvider = new SuggestProvider<SuggestionItemFactory>(this.owner, 2);
        this.owner.suggestionItemFactoryProvider = (f.b.b_2) suggestionItemFactoryProvider;
      }
      Provider<SuggestPresenterFactory> suggestPresenterFactoryProvider = this.owner.suggestPresenterFactoryProvider;
      if (suggestPresenterFactoryProvider == null) {
        suggestPresenterFactoryProvider = new SuggestProvider<SuggestPresenterFactory>(this.owner, 3);
        this.owner.suggestPresenterFactoryProvider = (f.b.b_2) suggestPresenterFactoryProvider;
      }
      return (T) new SuggestionListFactory(suggestionItemFactoryProvider, suggestPresenterFactoryProvider);
      }

      case 2: { // com.google.android.apps.gmm.suggest.list.SuggestionItemFactory
      ActivityComponentImpl activityComponentImpl = this.owner.component;
      Provider<PlacePresenter> placeProvider = activityComponentImpl.placeProvider;
      if (placeProvider == null) {
        placeProvider = new SwitchingProvider27<PlacePresenter>(this.owner.component, 17);
        this.owner.component.placeProvider = (Provider) placeProvider;
      }
      activityComponentImpl = this.owner.component;
      // The searchProvider field is shared with case 3, so the provider made by whichever case
      // runs first is reused by the other.
      Provider<SearchService> searchProvider = activityComponentImpl.searchProvider;
      if (searchProvider == null) {
        searchProvider = new SwitchingProvider27<SearchService>(this.owner.component, 43);
        this.owner.component.searchProvider = (Provider) searchProvider;
      }
      // getSuggestProvider is called again on each build and its result is not stored here; cases
      // 3, 5 and 6 do the same.
      Provider<SuggestHistoryProvider> provider = owner.component.getSuggestProvider();
      return (T) new SuggestionItemFactory(placeProvider, searchProvider, provider);
      }

      case 3: { // com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory
      ActivityComponentImpl activityComponentImpl = this.owner.component;
      Provider searchProvider0 = activityComponentImpl.searchProvider;
      if (searchProvider0 == null) {
        searchProvider0 = new SwitchingProvider27<SearchService>(this.owner.component, 43);
        this.owner.component.searchProvider = (Provider) searchProvider0;
      }
      if (searchProvider0 == null) {
        throw new NullPointerException();
      }
      // Case 3 passes the search provider wrapped in g_2, while case 2 passes the provider from
      // the same field unwrapped.
      dagger.internal.g_2 lazySearchProvider = new dagger.internal.g_2<>(searchProvider0);
      Provider<SuggestHistoryProvider> provider = owner.component.getSuggestProvider();
      return (T) new SuggestPresenterFactory(lazySearchProvider, provider);
      }

      // Unlike the other cases, building the card also starts work: it reads the camera target and
      // may request offline status and register a listener before the card is returned.
      case 4: { // com.google.android.apps.gmm.suggest.list.OfflinePromoCard
      ActivityComponentImpl activityComponentImpl = this.owner.component;
      // The offline manager, location provider and cache limits are taken without null checks;
      // only the map controller, executor provider and toast manager are checked.
      OfflineManager offlineManager = activityComponentImpl.appComponent.getOfflineDownloadStatus();
      MapController mapController = activityComponentImpl.getMapComponentCache().getMapController();
      // The map controller must already exist; a null aborts with NullPointerException before the
      // card is constructed.
      if (mapController == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      LocationProvider locationProvider = activityComponentImpl.appComponent.getLocationProvider2();
      CacheSizeLimits cacheSizeLimits = activityComponentImpl.offlineManager2();
      p activity = activityComponentImpl.activity;
      ExecutorProvider executorProvider =
          activityComponentImpl.appComponent.parentComponent.getExecutorProvider();
      if (executorProvider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      ToastManager toastManager = activityComponentImpl.appComponent.parentComponent.getToastManager();
      if (toastManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // The code below reads mapController and locationProvider back from the card's own fields
      // rather than from the local variables.
      OfflinePromoCard offlinePromoCard = new OfflinePromoCard(offlineManager, mapController, locationProvider,
          cacheSizeLimits, activity, executorProvider, toastManager);
      // Converts the camera target from Mercator coordinates to degrees.
      WorldPoint target = offlinePromoCard.mapController.getCamera().target;
      // Latitude is recovered from the Mercator y through an arctangent of an exponential plus a
      // constant offset; the next lines double that value and scale it to degrees, while longitude
      // comes from WorldPoint.xToLongitude.
      double halfLatitude = Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      double longitude = WorldPoint.xToLongitude(target.x);
      LatLng2 cameraLatLng = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232, longitude);
      LocationBuilder locationBuilder =
          new LocationBuilder().setLatLng(cameraLatLng.latitude, cameraLatLng.longitude);
      // MapLocation is constructed only once the builder holds a latLng; otherwise
      // IllegalStateException is thrown and no card is returned.
      if (locationBuilder.latLng == null) {
        throw new IllegalStateException("latitude and longitude must be set");
      }
      MapLocation cameraLocation = new MapLocation(locationBuilder);
      MapLocation lastLocation = offlinePromoCard.locationProvider.getLastLocation();
      // With no last known location the card is returned without a status request or a listener,
      // so status work happens only when both points exist.
      if (lastLocation != null) {
        // The camera location goes first, then the last location; fetchStatus reports back through
        // a callback bound to this card.
        com.google.common.c.en locations = com.google.common.c.en.a(cameraLocation, lastLocation);
        offlinePromoCard.offlineManager.fetchStatus(locations, new OfflinePromoCardStatusCallback(offlinePromoCard));
        // Each card built with a known location registers its own listener, so repeated case 4
        // calls add one listener per card.
        offlinePromoCard.offlineManager.registerListener(new OfflinePromoCardStatusListener(offlinePromoCard));
      }
      return (T) offlinePromoCard;
      }

      case 5: { // com.google.android.apps.gmm.suggest.list.SuggestItemFactory
      ActivityComponentImpl activityComponentImpl = this.owner.component;
      // Gathers thirteen providers, mixing SwitchingProvider27 instances cached on the activity
      // component with ScopedProvider instances cached on the app component.
      Provider<BaseFragmentActivity> fragmentProvider = activityComponentImpl.fragmentProvider;
      if (fragmentProvider == null) {
        fragmentProvider = new SwitchingProvider27<BaseFragmentActivity>(this.owner.component, 21);
        this.owner.component.fragmentProvider = (Provider) fragmentProvider;
      }
      AppComponentImpl appComponentImpl = this.owner.component.appComponent;
      // The EventLogger provider is cached in the app component's assistantProvider field, and the
      // DistanceFormatter provider below goes in clockProvider, which is a different field from
      // the clockProvider2 used for Clock.
      Provider<EventLogger> eventLoggerProvider = appComponentImpl.assistantProvider;
      if (eventLoggerProvider == null) {
        eventLoggerProvider = new ScopedProvider<EventLogger>(this.owner.component.appComponent, 56);
        this.owner.component.appComponent.assistantProvider = (Provider) eventLoggerProvider;
      }
      appComponentImpl = this.owner.component.appComponent;
      Provider<Clock> clockProvider = appComponentImpl.clockProvider2;
      if (clockProvider == null) {
        clockProvider = new ScopedProvider<Clock>(this.owner.component.appComponent, 1);
        this.owner.component.appComponent.clockProvider2 = (Provider) clockProvider;
      }
      activityComponentImpl = this.owner.component;
      Provider<DefaultBase> viewFactoryProvider = activityComponentImpl.viewFactoryProvider;
      if (viewFactoryProvider == null) {
        viewFactoryProvider = new SwitchingProvider27<DefaultBase>(this.owner.component, 22);
        this.owner.component.viewFactoryProvider = (Provider) viewFactoryProvider;
      }
      appComponentImpl = this.owner.component.appComponent;
      Provider<ExecutorProvider> executorsProvider = appComponentImpl.executors;
      if (executorsProvider == null) {
        executorsProvider = new ScopedProvider<ExecutorProvider>(this.owner.component.appComponent, 5);
        this.owner.component.appComponent.executors = (Provider) executorsProvider;
      }
      activityComponentImpl = this.owner.component;
      Provider<PlaceSubmitter> addAPlaceProvider = activityComponentImpl.addAPlaceProvider;
      if (addAPlaceProvider == null) {
        addAPlaceProvider = new SwitchingProvider27<PlaceSubmitter>(this.owner.component, 100);
        this.owner.component.addAPlaceProvider = (Provider) addAPlaceProvider;
      }
      activityComponentImpl = this.owner.component;
      Provider<MyLocationHost> provider = activityComponentImpl.myLocationProvider;
      if (provider == null) {
        provider = new SwitchingProvider27<MyLocationHost>(this.owner.component, 78);
        this.owner.component.myLocationProvider = (Provider) provider;
      }
      appComponentImpl = this.owner.component.appComponent;
      Provider<DistanceFormatter> distanceFormatterProvider = appComponentImpl.clockProvider;
      if (distanceFormatterProvider == null) {
        distanceFormatterProvider = new ScopedProvider<DistanceFormatter>(this.owner.component.appComponent, 332);
        this.owner.component.appComponent.clockProvider = (Provider) distanceFormatterProvider;
      }
      appComponentImpl = this.owner.component.appComponent;
      Provider<LocationProvider> locationProvider = appComponentImpl.locationProvider;
      if (locationProvider == null) {
        locationProvider = new ScopedProvider<LocationProvider>(this.owner.component.appComponent, 3);
        this.owner.component.appComponent.locationProvider = (Provider) locationProvider;
      }
      appComponentImpl = this.owner.component.appComponent;
      Provider<PersonalPlacesManager> personalPlacesManagerProvider = appComponentImpl.personalPlacesManagerProvider;
      if (personalPlacesManagerProvider == null) {
        personalPlacesManagerProvider = new ScopedProvider<PersonalPlacesManager>(this.owner.component.appComponent, 15);
        this.owner.component.appComponent.personalPlacesManagerProvider = (Provider) personalPlacesManagerProvider;
      }
      activityComponentImpl = this.owner.component;
      Provider<PersonalPlacesStore> personalPlacesProvider = activityComponentImpl.personalPlacesProvider;
      if (personalPlacesProvider == null) {
        personalPlacesProvider = new SwitchingProvider27<PersonalPlacesStore>(this.owner.component, 48);
        this.owner.component.personalPlacesProvider = (Provider) personalPlacesProvider;
      }
      Provider<SuggestHistoryProvider> provider0 = owner.component.getSuggestProvider();
      appComponentImpl = this.owner.component.appComponent;
      Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> networkConfigProviderProvider = appComponentImpl.networkConfigProvider2;
      if (networkConfigProviderProvider == null) {
        networkConfigProviderProvider = new ScopedProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(this.owner.component.appComponent, 72);
        this.owner.component.appComponent.networkConfigProvider2 = (Provider) networkConfigProviderProvider;
      }
      // The thirteen providers are passed in the order the SuggestItemFactory constructor takes
      // them; none is called here, so nothing they supply is built during this case.
      return (T) new SuggestItemFactory(fragmentProvider, eventLoggerProvider, clockProvider, viewFactoryProvider,
          executorsProvider, addAPlaceProvider, provider, distanceFormatterProvider, locationProvider,
          personalPlacesManagerProvider, personalPlacesProvider, provider0, networkConfigProviderProvider);
      }

      case 6: { // com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory
      ActivityComponentImpl activityComponentImpl = this.owner.component;
      Provider<DefaultBase> viewFactoryProvider0 = activityComponentImpl.viewFactoryProvider;
      if (viewFactoryProvider0 == null) {
        viewFactoryProvider0 = new SwitchingProvider27<DefaultBase>(this.owner.component, 22);
        this.owner.component.viewFactoryProvider = (Provider) viewFactoryProvider0;
      }
      AppComponentImpl appComponentImpl = this.owner.component.appComponent;
      Provider<RequestCallback> requestCallbackProvider = appComponentImpl.requestCallbackProvider;
      if (requestCallbackProvider == null) {
        requestCallbackProvider = new ScopedProvider<RequestCallback>(this.owner.component.appComponent, 365);
        this.owner.component.appComponent.requestCallbackProvider = (Provider) requestCallbackProvider;
      }
      // instanceProvider is read from the owner as is, with no lazy creation, so the factory
      // receives whatever the owner holds at this moment, null included.
      Provider instanceProvider = this.owner.instanceProvider;
      Provider<SuggestHistoryProvider> provider0 = owner.component.getSuggestProvider();
      return (T) new ServerSuggestProviderFactory(viewFactoryProvider0, requestCallbackProvider,
          instanceProvider, provider0);
      }

      // Any caseId outside 0 to 6, such as 7, throws an AssertionError carrying that value.
      default:
      throw new AssertionError(caseId);
    }
  }
}
