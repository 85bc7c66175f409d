/*
 * Builds suggestion-list objects on demand: the kase value fixed at construction selects which of
 * seven objects a() builds, and any other value throws AssertionError. Each case gathers its
 * dependencies as providers held in fields of the module, its activity component or that
 * component's app component. A provider is created on first use and stored, so later calls and
 * other injectors share it. Case 1 creates further SuggestProvider2 instances with cases 2 and 3,
 * so one provider hands out others of this class. Case 4 also reads the camera and, when a last
 * location exists, requests offline regions before returning its card.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDataListener;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDownloadListener;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestListFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.c.en;
import dagger.internal.g_2;
import f.provide.b_2;

final class SuggestProvider2<T> implements f.b.b_2<T> {

	/**
	 * Supplies the activity component that most cases reach through module.component, plus the
	 * provider fields that cases 1 and 6 read directly.
	 */
	private final UgcEventsMembersInjector module;
	
	/**
	 * Chooses the branch in a(). It never changes after construction, so one instance always
	 * builds the same kind of object, and a new one on each call.
	 */
	private final int kase;

	SuggestProvider2(UgcEventsMembersInjector module, int kase) {
		this.module = module;
		this.kase = kase;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final T a() {
		// The unchecked casts depend on the caller choosing a T that matches kase, for example
		// SuggestListFactory for case 1. A mismatch shows up as ClassCastException where the
		// result is used.
		switch (kase) {
			case 0 : {
				// Reuses or creates the activity component's view factory provider (case 22) and
				// layout provider (case 87). Both fields are shared with other cases here, and the
				// layout one also with AliasSettingMembersInjector2.
				b_2<DefaultBase> viewFactoryProvider = 
						this.module.component.viewFactoryProvider == null
								? (this.module.component.viewFactoryProvider =
								new SwitchingProvider27<>(this.module.component, 22))
								: this.module.component.viewFactoryProvider;
				b_2 factoryProvider2 =
						module.component.layoutProvider3 == null
								? (this.module.component.layoutProvider3 =
								new SwitchingProvider27<>(this.module.component, 87))
								: this.module.component.layoutProvider3;
				// The layout provider is null-checked before it is wrapped in g_2, so the renderer
				// factory gets a wrapper around a non-null provider.
				if (factoryProvider2 == null) {
					throw new NullPointerException();
				}
				g_2 lazyFactory =
						new g_2<>(
								factoryProvider2);
				return (T)new SuggestionCardRendererFactory(
						viewFactoryProvider,
						lazyFactory);
			}
			// Builds a SuggestListFactory from two sibling providers kept on the module: item
			// factories (this class with case 2) and presenter factories (case 3). Each is created
			// once and then reused.
			case 1 : {
				b_2<SuggestionItemFactory> itemFactoryProvider =
						module.suggestionItemFactoryProvider == null
								? (module.suggestionItemFactoryProvider =
								new SuggestProvider2<SuggestionItemFactory>(this.module, 2))
								: module.suggestionItemFactoryProvider;
				b_2<SuggestPresenterFactory> presenterFactoryProvider =
						module.suggestPresenterFactoryProvider == null
								? (module.suggestPresenterFactoryProvider =
								new SuggestProvider2<SuggestPresenterFactory>(this.module, 3))
								: module.suggestPresenterFactoryProvider;
				return (T)new SuggestListFactory(
						itemFactoryProvider, presenterFactoryProvider);
			}
			// Gathers the item factory's dependencies: the place presenter (case 17) and search
			// service (case 43) providers from the activity component, plus its suggestion-history
			// provider. Case 3 reads and fills the same searchProvider field.
			case 2 : {
				b_2<PlacePresenter> suggestionPlaceRendererProvider =
						module.component.placeProvider == null
								? (module.component.placeProvider =
								new SwitchingProvider27<PlacePresenter>(
										this.module.component, 17))
								: module.component.placeProvider;
				b_2<com.google.android.apps.gmm.search.api.SearchService> searchServiceProvider =
						module.component.searchProvider == null
								? (module.component.searchProvider =
								new SwitchingProvider27<com.google.android.apps.gmm.search.api.SearchService>(
										this.module.component, 43))
								: module.component.searchProvider;
				// Fetched through a component method on each call rather than through a lazily
				// filled field; cases 3, 5 and 6 do the same.
				b_2<SuggestHistoryProvider> suggestProvider =
						module.component.getSuggestProvider();
				return (T)new SuggestionItemFactory(suggestionPlaceRendererProvider, searchServiceProvider, suggestProvider);
			}
			// Like case 2 it resolves the shared search provider, but passes it to the presenter
			// factory wrapped in g_2 instead of as the raw provider.
			case 3: {
				b_2<com.google.android.apps.gmm.search.api.SearchService> searchServiceProvider =
						module.component.searchProvider == null
								? (module.component.searchProvider =
								new SwitchingProvider27<com.google.android.apps.gmm.search.api.SearchService>(
										this.module.component, 43))
								: module.component.searchProvider;
				    if (searchServiceProvider == null) {
				      throw new NullPointerException();
				    }
				    // The null check above ensures the wrapper is never built around a null
				    // provider.
				    g_2<SearchService> searchServiceReference2 =
				        new g_2<SearchService>(
				            searchServiceProvider);

				    b_2<SuggestHistoryProvider> historyServiceProvider =
				    		module.component.getSuggestProvider();

				    return (T) new SuggestPresenterFactory(
				        searchServiceReference2, historyServiceProvider);
				}
			// Builds an OfflinePromoCard from the app component's offline status and location
			// provider and the activity component's map controller, cache limits, activity,
			// executor provider and toast manager. It then starts loading regions around the map
			// center.
			case 4: {
		        OfflineManager offlineManager = module.component.appComponent.getOfflineDownloadStatus();
		        
		        // The map controller, executor provider and toast manager are null-checked; the
		        // offline manager, location provider, cache limits and activity are passed through
		        // unchecked.
		        MapController qualifier = 
		        		module.component.mapComponentCache().mapController();
		        if (qualifier == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		        }
		        
		        LocationProvider locationProvider = module.component.appComponent.getLocationProvider2();
		        
		        CacheSizeLimits cacheSizeLimits = module.component.offlineManager2();
		        	    
	            android.support.v7.app.p activity = module.component.activity; 
	            
	            ExecutorProvider executorProvider = module.component.appComponent.parentComponent.executorProvider();
	            if (executorProvider == null) {
	                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
	              }
	            
	            ToastManager qualifier2 = module.component.appComponent.parentComponent.toastManager();
	            if (qualifier2 == null) {
	                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
	              }
	            
	            // The constructor argument order must match OfflinePromoCard's parameters; the map
	            // controller and location provider given here are read back through the card's
	            // fields below.
	            OfflinePromoCard offlinePromoCard = new OfflinePromoCard(
	            		offlineManager, qualifier, locationProvider,
		                cacheSizeLimits, activity, executorProvider, qualifier2);
	            // The camera target in world coordinates; the next steps turn its y into latitude
	            // and its x into longitude to get the map center.
	            WorldPoint target = offlinePromoCard.mapController.getCamera().target;
	            // Mercator world y back to latitude in degrees.
	            double halfLatitude = Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
	            double longitude = WorldPoint.toLongitude(target.x);
	            // atan(exp(k*y)) minus pi/4 is half the latitude in radians, so doubling it and
	            // multiplying by degrees per radian gives degrees. For example, y = 0 gives
	            // atan(1) - pi/4 = 0, so the center lies on the equator; positive y gives a
	            // positive latitude.
	            LatLng2 center = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232, longitude);
	            LocationFixBuilder builder = new LocationFixBuilder().setLatLng(center.latitude, center.longitude);
	            // The LocationFix is only built once builder.latLng is set; otherwise this throws
	            // IllegalStateException.
	            if (builder.latLng == null) {
	                throw new IllegalStateException("latitude and longitude must be set");
	            }
	            LocationFix centerFix = new LocationFix(builder);
	            // Region loading needs both points. With no last location, the card is returned
	            // without fetching regions or adding the download listener.
	            LocationFix lastLocation = offlinePromoCard.locationProvider.getLastLocation();
	            if (lastLocation != null) {
	                // Passes the camera center first and the last known location second to
	                // fetchRegions, together with an OfflinePromoDataListener bound to this card.
	                en locations = en.a(centerFix, lastLocation);
	                offlinePromoCard.offlineRegions.fetchRegions(locations, new OfflinePromoDataListener(offlinePromoCard));
	                // Each card is new, so this adds exactly one download listener per card that
	                // reaches this branch.
	                offlinePromoCard.offlineRegions.addListener(new OfflinePromoDownloadListener(offlinePromoCard));
	            }
	            return (T) offlinePromoCard;
			}
			// Assembles a SuggestItemFactory from thirteen providers. Each is read from, or lazily
			// created into, a field of the activity or app component, and none of them is called
			// here.
			case 5: {

			        b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> baseFragmentActivityProvider =
			            module.component.fragmentProvider == null
			                ? (module.component.fragmentProvider =
			                    new SwitchingProvider27<
			                        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(
			                        this.module.component, 21))
			                : module.component.fragmentProvider;
			        // This is the assistantProvider field (case 56) that
			        // AliasSettingMembersInjector2 also fills, so both share one event logger
			        // provider.
			        b_2<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider =
			            this.module.component
			                    .appComponent
			                    .assistantProvider
			                == null
			                ? (this
			                        .module
			                        .component
			                        .appComponent
			                        .assistantProvider =
			                    new SwitchingProvider32<com.google.android.apps.gmm.ai.events.EventLogger>(
			                        this.module.component.appComponent, 56))
			                : this.module.component.appComponent.assistantProvider;
			        // The Clock provider lives in clockProvider2 (case 1), a separate field from
			        // clockProvider, which holds the DistanceFormatter provider.
			        b_2<com.google.android.libraries.time.Clock> clockProvider2 =
			            this.module.component
			                    .appComponent
			                    .clockProvider2
			                == null
			                ? (this
			                        .module
			                        .component
			                        .appComponent
			                        .clockProvider2 =
			                    new SwitchingProvider32<com.google.android.libraries.time.Clock>(
			                        this.module.component.appComponent, 1))
			                : this.module.component.appComponent.clockProvider2;
			        b_2<DefaultBase> viewFactoryProvider =
			            module.component.viewFactoryProvider
			                    == null
			                ? (module.component.viewFactoryProvider =
			                    new SwitchingProvider27<DefaultBase>(
			                        this.module.component, 22))
			                : module.component.viewFactoryProvider;
			        b_2<ExecutorProvider> executorsProvider =
			            this.module.component
			                    .appComponent
			                    .executors
			                == null
			                ? (this
			                        .module
			                        .component
			                        .appComponent
			                        .executors =
			                    new SwitchingProvider32<
			                        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>(
			                        this.module.component.appComponent, 5))
			                : this.module.component.appComponent.executors;
			        b_2<PlaceSubmitter> placeSubmitterProvider =
			            module.component.addAPlaceProvider
			                    == null
			                ? (module.component.addAPlaceProvider =
			                    new SwitchingProvider27<PlaceSubmitter>(
			                        this.module.component, 100))
			                : module.component.addAPlaceProvider;
			        b_2<MyLocationHost> myLocationControllerProvider =
			            module.component.myLocationProvider
			                    == null
			                ? (module.component.myLocationProvider =
			                    new SwitchingProvider27<MyLocationHost>(
			                        this.module.component, 78))
			                : module.component.myLocationProvider;
			        // The DistanceFormatter provider is stored in the app component field named
			        // clockProvider, created with case 332.
			        b_2<DistanceFormatter>
			            distanceFormatterProvider =
			                this.module
			                                .component
			                                .appComponent
			                                .clockProvider
			                            == null
			                        ? (this
			                                .module
			                                .component
			                                .appComponent
			                                .clockProvider =
			                            new SwitchingProvider32<
			                                com.google.android.apps.gmm.shared.util.time.DistanceFormatter>(
			                                this.module.component.appComponent, 332))
			                        : this.module.component.appComponent.clockProvider;
			        b_2<LocationProvider> locationProvider =
			            this.module.component
			                    .appComponent
			                    .locationProvider
			                == null
			                ? (this
			                        .module
			                        .component
			                        .appComponent
			                        .locationProvider =
			                    new SwitchingProvider32<
			                        com.google.android.apps.gmm.location.updates.LocationProvider>(
			                        this.module.component.appComponent, 3))
			                : this.module.component.appComponent.locationProvider;
			        // Two personal-places providers are used: the manager comes from the app
			        // component (case 15) and the store from the activity component (case 48).
			        b_2<PersonalPlacesManager> personalPlacesAssistantProvider =
			            this.module.component
			                    .appComponent
			                    .personalPlacesManagerProvider
			                == null
			                ? (this
			                        .module
			                        .component
			                        .appComponent
			                        .personalPlacesManagerProvider =
			                    new SwitchingProvider32<
			                        com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager>(
			                        this.module.component.appComponent, 15))
			                : this
			                    .module
			                    .component
			                    .appComponent
			                    .personalPlacesManagerProvider;
			        b_2<PersonalPlacesStore4> personalPlacesListenerProvider =
			            module.component.personalPlacesProvider
			                    == null
			                ? (module.component.personalPlacesProvider =
			                    new SwitchingProvider27<
			                        com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4>(
			                        this.module.component, 48))
			                : module.component.personalPlacesProvider;
			        b_2<SuggestHistoryProvider> suggestServiceProvider =
			            module.component.getSuggestProvider();
			        // Created with case 72 and stored in networkConfigProvider2, so later item
			        // factories share the same server parameters provider.
			        b_2<ServerParameters> serverParametersProvider =
			            this.module.component
			                    .appComponent
			                    .networkConfigProvider2
			                == null
			                ? (this
			                        .module
			                        .component
			                        .appComponent
			                        .networkConfigProvider2 =
			                    new SwitchingProvider32<
			                        com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(
			                        this.module.component.appComponent, 72))
			                : this
			                    .module
			                    .component
			                    .appComponent
			                    .networkConfigProvider2;
			        // The argument order must match SuggestItemFactory's constructor, since
			        // several parameters are providers of distinct types passed positionally.
			        return (T) new SuggestItemFactory(
			            baseFragmentActivityProvider,
			            eventLoggerProvider,
			            clockProvider2,
			            viewFactoryProvider,
			            executorsProvider,
			            placeSubmitterProvider,
			            myLocationControllerProvider,
			            distanceFormatterProvider,
			            locationProvider,
			            personalPlacesAssistantProvider,
			            personalPlacesListenerProvider,
			            suggestServiceProvider,
			            serverParametersProvider);
					}
			// Builds a ServerSuggestProviderFactory from the shared view factory provider, a
			// request callback provider (case 365) on the app component, and the
			// suggestion-history provider.
			case 6: {
			        b_2<DefaultBase> viewFactoryProvider =
			            module.component.viewFactoryProvider
			                    == null
			                ? (module.component.viewFactoryProvider =
			                    new SwitchingProvider27<DefaultBase>(
			                        this.module.component, 22))
			                : module.component.viewFactoryProvider;
			        b_2<RequestCallback> requestCallbackProvider =
			            this.module.component
			                    .appComponent
			                    .requestCallbackProvider
			                == null
			                ? (this
			                        .module
			                        .component
			                        .appComponent
			                        .requestCallbackProvider =
			                    new SwitchingProvider32<
			                        com.google.android.apps.gmm.mapsactivity.api
			                            .RequestCallback>(
			                        this.module.component.appComponent, 365))
			                : this.module.component.appComponent.requestCallbackProvider;
			        // Read directly from the module with no lazy creation or null check, so
			        // whatever the module holds is passed on as is.
			        b_2 imageLoaderProvider = module.imageLoaderProvider;
			        b_2<SuggestHistoryProvider> suggestServiceProvider =
			            module.component.getSuggestProvider();
			        return (T) new ServerSuggestProviderFactory(
			            viewFactoryProvider,
			            requestCallbackProvider,
			            imageLoaderProvider,
			            suggestServiceProvider);
					}
		// Any kase outside 0 to 6 ends here, and the AssertionError carries the unknown value.
		default:
			throw new AssertionError(
					this.kase);
		}
	}
}
