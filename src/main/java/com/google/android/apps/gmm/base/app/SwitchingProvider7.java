/*
 * Serves fourteen kinds of object from one class, picked by the switchId given at construction:
 * ids 0 to 13 map to suggestion, start-page card, offline-promo and license-plate factories, and
 * to two calls back into the subcomponent. Each case collects its dependencies as holders read
 * from fields on the activity component, the app component or the owning subcomponent. Most of
 * these are created on first use with a fixed id and stored back, so later cases and other callers
 * reuse the same holder. Cases 1 and 11 point these fields at other SwitchingProvider7 instances
 * on the same subcomponent, so one id can hand back objects built by another. Any id outside 0 to
 * 13 fails only when a() is called.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.shared.util.concurrent.TaskScheduler;
import com.google.android.apps.gmm.startpage.cards3.CardBinderFactory;
import com.google.android.apps.gmm.startpage.cards3.CardFactory;
import com.google.android.apps.gmm.startpage.cards3.CardItemFactory;
import com.google.android.apps.gmm.startpage.cards3.RecentCardsModel;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDataListener;
import com.google.android.apps.gmm.suggest.list.OfflinePromoDownloadListener;
import com.google.android.apps.gmm.suggest.list.ServerSuggestProviderFactory;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestPresenterFactory;
import com.google.android.apps.gmm.suggest.viewmodel.SuggestViewModelFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionCardRendererFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionItemFactory;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;

final class SwitchingProvider7<T> implements f.b.b_2<T> {
    /**
     * The owning subcomponent: its component field gives the activity component, and cases 1 and
     * 11 store sibling providers in its fields.
     */
    private final FreeNavSubcomponentImpl subcomponent;
    /**
     * Fixed at construction and read on every call to a() to choose the case; valid values are 0
     * to 13.
     */
    private final int switchId;

    @Override
    public final T a() {
        // Cases 0 to 8 and 10 to 12 build a new object on each call; cases 9 and 13 return
        // whatever the subcomponent's provide method returns.
        int id = this.switchId;
        Object result;
        switch (id) {
            case 0: {
                ActivityComponentImpl component = this.subcomponent.component;
                f.b.b_2 viewFactoryProvider = component.viewFactoryProvider;
                // Get-or-create pattern used throughout: read the cached holder, and if it is
                // absent, build one with a fixed id and store it back so the next reader gets the
                // same one.
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<>(component, 22);
                    component.viewFactoryProvider = viewFactoryProvider;
                }
                f.b.b_2 layoutProvider = component.layoutProvider3;
                if (layoutProvider == null) {
                    layoutProvider = new SwitchingProvider27<>(component, 87);
                    component.layoutProvider3 = layoutProvider;
                }
                if (layoutProvider == null) {
                    throw new NullPointerException();
                }
                // The layout holder is passed wrapped in a dagger.internal.g_2, while the view
                // factory holder is passed as it is.
                dagger.internal.g_2 layoutLazy = new dagger.internal.g_2<>(layoutProvider);
                result = new SuggestionCardRendererFactory(viewFactoryProvider, layoutLazy);
                break;
            }
            case 1: {
                FreeNavSubcomponentImpl owner = this.subcomponent;
                // The holder stored as suggestControllerProvider is a sibling with id 2, so
                // calling it produces case 2's SuggestionItemFactory. The holder stored as
                // suggestDataProvider has id 3 and produces a SuggestPresenterFactory.
                f.b.b_2 suggestController = owner.suggestControllerProvider;
                if (suggestController == null) {
                    suggestController = new SwitchingProvider7<>(owner, 2);
                    owner.suggestControllerProvider = suggestController;
                }
                f.b.b_2 suggestData = owner.suggestDataProvider;
                if (suggestData == null) {
                    suggestData = new SwitchingProvider7<>(owner, 3);
                    owner.suggestDataProvider = suggestData;
                }
                result = new SuggestViewModelFactory(suggestController, suggestData);
                break;
            }
            case 2: {
                ActivityComponentImpl component = this.subcomponent.component;
                f.b.b_2 placeProvider = component.placeProvider;
                if (placeProvider == null) {
                    placeProvider = new SwitchingProvider27<>(component, 17);
                    component.placeProvider = placeProvider;
                }
                f.b.b_2 searchProvider = component.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(component, 43);
                    component.searchProvider = searchProvider;
                }
                // getSuggestProvider is called fresh here rather than read from a cached field, so
                // whether it returns a shared holder depends on that method.
                f.b.b_2 suggestHistory = component.getSuggestProvider();
                result = new SuggestionItemFactory(placeProvider, searchProvider, suggestHistory);
                break;
            }
            case 3: {
                ActivityComponentImpl component = this.subcomponent.component;
                f.b.b_2 searchProvider = component.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(component, 43);
                    component.searchProvider = searchProvider;
                }
                // The search holder is shared with case 2 through component.searchProvider, but
                // here it is passed wrapped in a dagger.internal.g_2.
                if (searchProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 searchLazy = new dagger.internal.g_2<>(searchProvider);
                f.b.b_2 suggestHistory = component.getSuggestProvider();
                result = new SuggestPresenterFactory(searchLazy, suggestHistory);
                break;
            }
            case 4: {
                ActivityComponentImpl component = this.subcomponent.component;
                // The offline manager, location provider and cache-size limits are passed on
                // without null checks. Only the map controller, task scheduler and toast manager
                // are checked.
                OfflineManager offlineManager = component.appComponent.getOfflineDownloadStatus();
                MapController mapController = component.getMapComponentCache().getMapController();
                if (mapController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                LocationProvider locationProvider = component.appComponent.getLocationProvider2();
                CacheSizeLimits cacheSizeLimits = component.offlineManager2();
                android.support.v7.app.p activity = component.activity;
                TaskScheduler taskScheduler = component.appComponent.parentComponent.getTaskScheduler();
                if (taskScheduler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ToastManager toastManager = component.appComponent.parentComponent.getToastManager2();
                if (toastManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // The card is kept as the result, and the steps below run on it as part of
                // providing it, before a() returns.
                OfflinePromoCard promoCard = new OfflinePromoCard(offlineManager, mapController, locationProvider,
                        cacheSizeLimits, activity, taskScheduler, toastManager);
                result = promoCard;
                // Reads the camera center, in world coordinates, from the same map controller that
                // was passed into the card.
                WorldPoint center = promoCard.mapController.getCamera().worldCenter;
                // Inverse Mercator projection of the camera center.
                double halfLatitude = Math.atan(Math.exp(center.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                // Longitude comes straight from the x coordinate; only latitude needs the inverse
                // projection above.
                double longitude = WorldPoint.toLongitude(center.x);
                // The half-angle is doubled and multiplied by degrees per radian. Worked example:
                // y = 0 gives exp(0) = 1 and atan(1) = pi/4, so halfLatitude is 0 and the latitude
                // is 0 degrees. As y grows large the half-angle approaches pi/4, so the latitude
                // approaches 90.
                LatLng2 latLng = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232, longitude);
                LocationFixBuilder fixBuilder = new LocationFixBuilder().setLatLng(latLng.latitude, latLng.longitude);
                // LocationFix is only constructed once the builder holds a coordinate.
                if (fixBuilder.latLng == null) {
                    throw new IllegalStateException("latitude and longitude must be set");
                }
                LocationFix centerFix = new LocationFix(fixBuilder);
                LocationFix lastLocation = promoCard.locationProvider.getLastLocation();
                // With no last known location, the card is returned without requesting promo data
                // and without a download listener.
                if (lastLocation != null) {
                    // The request is built from the camera-center fix and the last location, in
                    // that order.
                    com.google.common.c.en fixes = com.google.common.c.en.a(centerFix, lastLocation);
                    // Both listeners get the same card: the data request is sent first, and the
                    // download listener is added after it.
                    promoCard.offlineManager.requestPromoData(fixes, new OfflinePromoDataListener(promoCard));
                    promoCard.offlineManager.addDownloadListener(new OfflinePromoDownloadListener(promoCard));
                }
                break;
            }
            case 5: {
                ActivityComponentImpl component = this.subcomponent.component;
                // Activity-level holders come from SwitchingProvider27 and app-level holders from
                // SwitchingProvider32. Each appComponentN local below is the same
                // component.appComponent read again.
                f.b.b_2 fragmentProvider = component.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new SwitchingProvider27<>(component, 21);
                    component.fragmentProvider = fragmentProvider;
                }
                AppComponentImpl appComponent = component.appComponent;
                f.b.b_2 eventLogger = appComponent.eventLoggerProvider;
                if (eventLogger == null) {
                    eventLogger = new SwitchingProvider32<>(appComponent, 56);
                    appComponent.eventLoggerProvider = eventLogger;
                }
                AppComponentImpl appComponent1 = component.appComponent;
                f.b.b_2 timeSource = appComponent1.timeSourceProvider;
                if (timeSource == null) {
                    timeSource = new SwitchingProvider32<>(appComponent1, 1);
                    appComponent1.timeSourceProvider = timeSource;
                }
                f.b.b_2 viewFactory = component.viewFactoryProvider;
                if (viewFactory == null) {
                    viewFactory = new SwitchingProvider27<>(component, 22);
                    component.viewFactoryProvider = viewFactory;
                }
                AppComponentImpl appComponent2 = component.appComponent;
                f.b.b_2 taskScheduler = appComponent2.taskSchedulerProvider;
                if (taskScheduler == null) {
                    taskScheduler = new SwitchingProvider32<>(appComponent2, 5);
                    appComponent2.taskSchedulerProvider = taskScheduler;
                }
                f.b.b_2 placeSubmitter = component.addAPlaceProvider;
                if (placeSubmitter == null) {
                    placeSubmitter = new SwitchingProvider27<>(component, 100);
                    component.addAPlaceProvider = placeSubmitter;
                }
                f.b.b_2 myLocationHost = component.myLocationProvider;
                if (myLocationHost == null) {
                    myLocationHost = new SwitchingProvider27<>(component, 78);
                    component.myLocationProvider = myLocationHost;
                }
                AppComponentImpl appComponent3 = component.appComponent;
                f.b.b_2 distanceFormatter = appComponent3.distanceFormatterProvider;
                if (distanceFormatter == null) {
                    distanceFormatter = new SwitchingProvider32<>(appComponent3, 332);
                    appComponent3.distanceFormatterProvider = distanceFormatter;
                }
                AppComponentImpl appComponent4 = component.appComponent;
                f.b.b_2 locationProvider = appComponent4.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new SwitchingProvider32<>(appComponent4, 3);
                    appComponent4.locationProvider = locationProvider;
                }
                AppComponentImpl appComponent5 = component.appComponent;
                f.b.b_2 personalPlacesManager = appComponent5.personalPlacesManagerProvider;
                if (personalPlacesManager == null) {
                    personalPlacesManager = new SwitchingProvider32<>(appComponent5, 15);
                    appComponent5.personalPlacesManagerProvider = personalPlacesManager;
                }
                f.b.b_2 personalPlacesStore = component.personalPlacesProvider;
                if (personalPlacesStore == null) {
                    personalPlacesStore = new SwitchingProvider27<>(component, 48);
                    component.personalPlacesProvider = personalPlacesStore;
                }
                f.b.b_2 suggestHistory = component.getSuggestProvider();
                AppComponentImpl appComponent6 = component.appComponent;
                f.b.b_2 networkParameters = appComponent6.networkParametersProvider;
                if (networkParameters == null) {
                    networkParameters = new SwitchingProvider32<>(appComponent6, 72);
                    appComponent6.networkParametersProvider = networkParameters;
                }
                // Thirteen holders are passed by position, so their order must match the
                // SuggestItemFactory constructor.
                result = new SuggestItemFactory(fragmentProvider, eventLogger, timeSource, viewFactory,
                        taskScheduler, placeSubmitter, myLocationHost, distanceFormatter, locationProvider,
                        personalPlacesManager, personalPlacesStore, suggestHistory, networkParameters);
                break;
            }
            case 6: {
                ActivityComponentImpl component = this.subcomponent.component;
                f.b.b_2 viewFactory = component.viewFactoryProvider;
                if (viewFactory == null) {
                    viewFactory = new SwitchingProvider27<>(component, 22);
                    component.viewFactoryProvider = viewFactory;
                }
                AppComponentImpl appComponent = component.appComponent;
                f.b.b_2 requestCallback = appComponent.requestCallbackProvider;
                if (requestCallback == null) {
                    requestCallback = new SwitchingProvider32<>(appComponent, 365);
                    appComponent.requestCallbackProvider = requestCallback;
                }
                // Read straight from the subcomponent with no fallback, so this passes whatever is
                // stored there, including null if nothing has been set.
                f.b.b_2 suggestResults = this.subcomponent.suggestResultsProvider;
                f.b.b_2 suggestHistory = component.getSuggestProvider();
                result = new ServerSuggestProviderFactory(viewFactory, requestCallback, suggestResults, suggestHistory);
                break;
            }
            case 7: {
                ActivityComponentImpl component = this.subcomponent.component;
                f.b.b_2 featureProvider = component.getFeatureProvider();
                // activityProvider is also read with no fallback and passed exactly as stored.
                f.b.b_2 activityProvider = component.activityProvider;
                // This is the same layoutProvider3 field as case 0 uses, so after either case has
                // run, both share one id-87 holder.
                f.b.b_2 panelListener = component.layoutProvider3;
                if (panelListener == null) {
                    panelListener = new SwitchingProvider27<>(component, 87);
                    component.layoutProvider3 = panelListener;
                }
                f.b.b_2 searchProvider = component.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(component, 43);
                    component.searchProvider = searchProvider;
                }
                f.b.b_2 freeNavController = component.navigationUiProvider;
                if (freeNavController == null) {
                    freeNavController = new SwitchingProvider27<>(component, 84);
                    component.navigationUiProvider = freeNavController;
                }
                result = new CardFactory(featureProvider, activityProvider, panelListener, searchProvider,
                        freeNavController);
                break;
            }
            case 8: {
                ActivityComponentImpl component = this.subcomponent.component;
                // The time source is the only direct lookup in this case, and it throws if null.
                Clock timeSource = component.appComponent.parentComponent.getTimeSource();
                if (timeSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                android.support.v7.app.p activity = component.activity;
                f.b.b_2 cardContext = component.cardContextProvider;
                if (cardContext == null) {
                    cardContext = new SwitchingProvider27<>(component, 41);
                    component.cardContextProvider = cardContext;
                }
                if (cardContext == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 cardContextLazy = new dagger.internal.g_2<>(cardContext);
                CardItemFactory cardItemFactory = new CardItemFactory(cardContextLazy);
                // The second read finds the holder cached just above, so the item and binder
                // factories each wrap the same card-context holder in their own
                // dagger.internal.g_2.
                f.b.b_2 cardContext2 = component.cardContextProvider;
                if (cardContext2 == null) {
                    cardContext2 = new SwitchingProvider27<>(component, 41);
                    component.cardContextProvider = cardContext2;
                }
                if (cardContext2 == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 cardContextLazy2 = new dagger.internal.g_2<>(cardContext2);
                CardBinderFactory cardBinder = new CardBinderFactory(cardContextLazy2);
                result = new RecentCardsModel(timeSource, activity, cardItemFactory, cardBinder);
                break;
            }
            case 9:
                // This case just delegates to the subcomponent; any caching depends on
                // provideStartPageController.
                result = this.subcomponent.provideStartPageController();
                break;
            case 10: {
                ActivityComponentImpl component = this.subcomponent.component;
                f.b.b_2 viewFactory = component.viewFactoryProvider;
                if (viewFactory == null) {
                    viewFactory = new SwitchingProvider27<>(component, 22);
                    component.viewFactoryProvider = viewFactory;
                }
                f.b.b_2 helpContext = component.getUtilityProvider();
                AppComponentImpl appComponent = component.appComponent;
                f.b.b_2 platePicker = appComponent.platePickerProvider;
                if (platePicker == null) {
                    // The plate-picker (id 10) and event-bus (id 2) holders live on the app
                    // component, so cases 10 and 11 share them.
                    platePicker = new SwitchingProvider32<>(appComponent, 10);
                    appComponent.platePickerProvider = platePicker;
                }
                AppComponentImpl appComponent1 = component.appComponent;
                f.b.b_2 eventBus = appComponent1.eventBusProvider;
                if (eventBus == null) {
                    eventBus = new SwitchingProvider32<>(appComponent1, 2);
                    appComponent1.eventBusProvider = eventBus;
                }
                result = new LicensePlatePresenterFactory(viewFactory, helpContext, platePicker, eventBus);
                break;
            }
            case 11: {
                FreeNavSubcomponentImpl owner = this.subcomponent;
                ActivityComponentImpl component = owner.component;
                f.b.b_2 helpContext = component.getUtilityProvider();
                AppComponentImpl appComponent = component.appComponent;
                f.b.b_2 platePicker = appComponent.platePickerProvider;
                if (platePicker == null) {
                    platePicker = new SwitchingProvider32<>(appComponent, 10);
                    appComponent.platePickerProvider = platePicker;
                }
                AppComponentImpl appComponent1 = component.appComponent;
                f.b.b_2 eventBus = appComponent1.eventBusProvider;
                if (eventBus == null) {
                    eventBus = new SwitchingProvider32<>(appComponent1, 2);
                    appComponent1.eventBusProvider = eventBus;
                }
                f.b.b_2 restrictions = owner.restrictionsProvider;
                if (restrictions == null) {
                    // The restrictions holder is a sibling with id 12, so calling it produces case
                    // 12's LicensePlateRestrictionsFactory.
                    restrictions = new SwitchingProvider7<>(owner, 12);
                    owner.restrictionsProvider = restrictions;
                }
                f.b.b_2 fragmentProvider = component.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new SwitchingProvider27<>(component, 21);
                    component.fragmentProvider = fragmentProvider;
                }
                f.b.b_2 settingsProvider = component.settingsProvider;
                if (settingsProvider == null) {
                    settingsProvider = new SwitchingProvider27<>(component, 51);
                    component.settingsProvider = settingsProvider;
                }
                if (settingsProvider == null) {
                    throw new NullPointerException();
                }
                // Only the settings holder is wrapped in a dagger.internal.g_2; the other five are
                // passed as they are.
                dagger.internal.g_2 settingsLazy = new dagger.internal.g_2<>(settingsProvider);
                result = new RodizioViewModelFactory(helpContext, platePicker, eventBus, restrictions,
                        fragmentProvider, settingsLazy);
                break;
            }
            case 12: {
                f.b.b_2 activityProvider = this.subcomponent.component.activityProvider;
                result = new LicensePlateRestrictionsFactory(activityProvider);
                break;
            }
            case 13:
                // This case just delegates to the subcomponent's provideFreeNavController.
                result = this.subcomponent.provideFreeNavController();
                break;
            default:
                // Unknown ids end up here, and the AssertionError carries the offending id.
                throw new AssertionError(id);
        }
        // The cast is unchecked, so if the id and T do not match, the error shows up as a
        // ClassCastException where the caller uses the value.
        return (T) result;
    }

    /**
     * Nothing is validated here; a bad id only fails when a() is called.
     */
    SwitchingProvider7(FreeNavSubcomponentImpl subcomponent, int switchId) {
        this.subcomponent = subcomponent;
        this.switchId = switchId;
    }
}
