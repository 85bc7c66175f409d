/*
 * Builds the search and place-card objects, one kind per caseId, when a() is called: set cards,
 * result and header presenters, place card parts, refinement filters, back-button handling and
 * search session classes. Each case gathers its inputs from three levels reached through the
 * component field: the SearchMembersInjector2, its component, and that component's appComponent.
 * For each cached b_2 field that is still null, a case creates a provider with a fixed id and
 * writes it back, so later cases and later calls reuse that same instance. Cases 8 and 13 also
 * keep the object they build; every other case returns a new object on each call.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.api.AssistantManager;
import com.google.android.apps.gmm.base.activity.state.ActivityState;
import com.google.android.apps.gmm.base.transition.BaseActivity;
import com.google.android.apps.gmm.base.hybridmap.details.HybridMapDetails;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.routing2.DirectionsController;
import com.google.android.apps.gmm.directions.entry.DirectionsEntryPresenter;
import com.google.android.apps.gmm.explore.cards.CarouselPresenterFactory;
import com.google.android.apps.gmm.explore.cards.LibraryPresenterImpl;
import com.google.android.apps.gmm.explore.library.ui.LibraryPresenter;
import com.google.android.apps.gmm.feedback.FeedbackLauncher;
import com.google.android.apps.gmm.iamhere.api.IamHereManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageViewModel;
import com.google.android.apps.gmm.place.state.PlaceStateUpdater;
import com.google.android.apps.gmm.place.timeline.api.TimelineConfig;
import com.google.android.apps.gmm.place.timeline.impl.TimelineDateTimeFactory;
import com.google.android.apps.gmm.place.timeline.impl.TimelineHelper;
import com.google.android.apps.gmm.search.evprofile.api.EvProfilePresenter;
import com.google.android.apps.gmm.search.placecards.viewmodels.PlaceCardActionButtons;
import com.google.android.apps.gmm.search.placecards.viewmodels.PlaceCardAds;
import com.google.android.apps.gmm.search.placecards.viewmodels.PlaceCardDetails;
import com.google.android.apps.gmm.search.placecards.viewmodels.PlaceCardFooter;
import com.google.android.apps.gmm.search.placecards.viewmodels.PlaceCardViewModel;
import com.google.android.apps.gmm.search.presenters.AddAPlacePresenter;
import com.google.android.apps.gmm.search.presenters.ResultListPresenter;
import com.google.android.apps.gmm.search.presenters.SearchBackButtonController;
import com.google.android.apps.gmm.search.presenters.SearchHeaderPresenter;
import com.google.android.apps.gmm.search.presenters.SearchListPresenter;
import com.google.android.apps.gmm.search.refinements.RefinementsViewModel;
import com.google.android.apps.gmm.search.refinements.filters.hotel.CuisineFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.DateFilter;
import com.google.android.apps.gmm.search.refinements.filters.viewmodels.HotelDateFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.PriceLevelFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.SortFilter;
import com.google.android.apps.gmm.search.refinements.filters.viewmodels.FilterSetFactory;
import com.google.android.apps.gmm.search.refinements.pivots.PivotsViewModel;
import com.google.android.apps.gmm.search.session.SearchSessionController;
import com.google.android.apps.gmm.search.session.SearchSessionHelper;
import com.google.android.apps.gmm.search.session.SearchSessionRenderer;
import com.google.android.apps.gmm.search.sets.SetCardFactory;
import com.google.android.apps.gmm.search.sets.SetsController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.api.Logger;
import com.google.android.libraries.clock.TimeSource;
import com.google.android.libraries.curvular.ViewFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.g_2;
import f.b.b_2;

/**
 * Switching provider for the search bindings; {@code caseId} selects which binding is built.
 * Shared providers are created lazily and cached on the owning components.
 */
final class SwitchProvider2<T> implements f.b.b_2<T> {

    /**
     * Root of every lookup: this.component holds the SearchMembersInjector2-level caches
     * (setCardFactoryProvider, timelineHelper and the like), component.component holds
     * activity-level fields and getters, and component.component.appComponent holds the app-wide
     * provider fields. Several SwitchProvider2 instances share one SearchMembersInjector2, so a
     * field any of them fills is seen by all of them.
     */
    private final SearchMembersInjector2 component;
    /**
     * Fixed for the life of the instance and read only by the switch in a(). Values 0 through 25
     * have a case; any other value makes a() throw AssertionError.
     */
    private final int caseId;

    /**
     * Only stores the two arguments and builds nothing, so a case can create a SwitchProvider2 for
     * another case, even one that points back to it, without starting that other case.
     */
    SwitchProvider2(SearchMembersInjector2 component, int caseId) {
        this.component = component;
        this.caseId = caseId;
    }

    /**
     * Each call runs exactly one case. The (T) casts are unchecked, so the caller must pair each
     * caseId with a type its result can be assigned to. A wrong pairing is not caught here; it
     * surfaces as a ClassCastException where the caller uses the value. A NullPointerException
     * thrown inside a case ends the call before that case stores any built object, so the next
     * call starts over.
     */
    @Override
    public final T a() {
        // The ids come from the SwitchProvider2 constructors in this file. Examples are 1 for
        // setCardFactoryProvider, 3 for resultListPresenterProvider and 6 through 12 for the place
        // card parts, so changing a case number means changing every place that passes it.
        switch (caseId) {
            // Builds a SetsController from two providers. It builds neither a ServerParameters
            // value nor a SetCardFactory itself.
            case 0: {
                // Reads the app-wide cache first. Only when it is null is a SwitchingProvider32
                // with id 72 made and stored, so every case here that needs server parameters
                // hands on the same instance, whichever case ran first. Cases 1, 5, 6, 9, 10, 11,
                // 12, 24 and 25 repeat this exact read-create-store step with id 72.
                b_2 serverParametersProvider = component.component.appComponent.serverParametersProvider;
                if (serverParametersProvider == null) {
                    AppComponentImpl appComponent = component.component.appComponent;
                    serverParametersProvider = new SwitchingProvider32<>(appComponent, 72);
                    appComponent.serverParametersProvider = serverParametersProvider;
                }

                // The set card factory is this file's case 1, wrapped in a SwitchProvider2 cached
                // on the SearchMembersInjector2. Creating it does not run case 1, so
                // SetsController receives a provider and no SetCardFactory exists yet.
                b_2 setCardFactoryProvider = component.setCardFactoryProvider;
                if (setCardFactoryProvider == null) {
                    setCardFactoryProvider = new SwitchProvider2<>(component, 1);
                    component.setCardFactoryProvider = setCardFactoryProvider;
                }
                // No cache holds the result, so two calls with caseId 0 give two distinct
                // SetsController objects that share the same two providers.
                return (T) new SetsController(serverParametersProvider, setCardFactoryProvider);
            }
            // Builds a SetCardFactory. It is normally reached through the setCardFactoryProvider
            // that case 0 creates, but it can also be called on its own.
            case 1: {
                // Same lookup as in case 0. Whichever of the two runs first creates the shared
                // provider, and the other finds it already set.
                b_2 serverParametersProvider = component.component.appComponent.serverParametersProvider;
                if (serverParametersProvider == null) {
                    AppComponentImpl appComponent = component.component.appComponent;
                    serverParametersProvider = new SwitchingProvider32<>(appComponent, 72);
                    appComponent.serverParametersProvider = serverParametersProvider;
                }

                // These two come from getter methods, not from fields cached here, so any reuse
                // between calls depends on those getters. Case 14 calls the same
                // getSearchSetsProvider().
                b_2 resourcesProvider = component.component.appComponent.getResourcesProvider();
                b_2 setPageLauncherFactoryProvider = component.component.getSearchSetsProvider();
                return (T) new SetCardFactory(serverParametersProvider, resourcesProvider, setPageLauncherFactoryProvider);
            }
            // Builds a SearchListPresenter. Its result list presenter comes from case 3 through a
            // cached SwitchProvider2.
            case 2: {
                // activityProvider is passed through as read, with no null check and no fallback
                // creation, unlike the cached fields handled below. Cases 3, 4, 5, 9, 10, 11, 16,
                // 19, 23 and 25 read it the same way.
                b_2 activityProvider = component.component.activityProvider;
                b_2 searchStateProvider = component.component.getSearchStateProvider();
                // Example: the first case 2 call finds the field null and stores
                // SwitchProvider2(component, 3). A second case 2 call reuses that object, so both
                // SearchListPresenters share one provider while each still builds its own
                // ResultListPresenter whenever that provider's a() is called.
                b_2 resultListPresenterProvider = component.resultListPresenterProvider;
                if (resultListPresenterProvider == null) {
                    resultListPresenterProvider = new SwitchProvider2<>(component, 3);
                    component.resultListPresenterProvider = resultListPresenterProvider;
                }

                return (T) new SearchListPresenter(activityProvider, searchStateProvider, resultListPresenterProvider);
            }
            // Builds a ResultListPresenter from the activity provider, the shared assistant
            // provider and a utility provider.
            case 3: {
                b_2 activityProvider = component.component.activityProvider;
                // Shared app-wide field filled with id 56 when null. Cases 11, 21 and 23 fill this
                // same field under other local names, always with id 56, so all of them get one
                // instance.
                b_2 assistantProvider = component.component.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new SwitchingProvider32<>(component.component.appComponent, 56);
                    component.component.appComponent.assistantProvider = assistantProvider;
                }

                // Same getter that case 4 uses; nothing in this file caches its result.
                b_2 utilityProvider = component.component.getUtilityProvider();
                return (T) new ResultListPresenter(activityProvider, assistantProvider, utilityProvider);
            }
            // Builds a SearchHeaderPresenter. It has no cached fields to fill, so this case never
            // writes to any component.
            case 4: {
                b_2 activityProvider = component.component.activityProvider;
                b_2 utilityProvider = component.component.getUtilityProvider();
                return (T) new SearchHeaderPresenter(activityProvider, utilityProvider);
            }
            // Builds a PlaceCardViewModel from fifteen inputs. Five of them are this file's own
            // cases, each through a SwitchProvider2 cached on the SearchMembersInjector2: 6
            // details, 9 ads, 10 action buttons, 11 hero image and 12 footer. Their constructors
            // store only the id, so none of those parts is built while this case runs.
            case 5: {
                b_2 activityProvider = component.component.activityProvider;
                // Example: the first case 5 call finds this null and stores
                // SwitchProvider2(component, 6). A later case 10 or 12 reads the same object
                // instead of making its own. Cases 5, 10 and 12 all write this field in the same
                // way, so the order they run in does not change the result.
                b_2 placeCardDetailsProvider = component.placeCardDetailsProvider;
                if (placeCardDetailsProvider == null) {
                    placeCardDetailsProvider = new SwitchProvider2<>(component, 6);
                    component.placeCardDetailsProvider = placeCardDetailsProvider;
                }

                // Cached on component.component with id 766. Case 10 uses the same field, and id
                // 765 below likewise backs placeCardModelProvider for both cases.
                b_2 placeCardItemsProvider = component.component.placeCardItemsProvider;
                if (placeCardItemsProvider == null) {
                    placeCardItemsProvider = new SwitchingProvider27<>(component.component, 766);
                    component.component.placeCardItemsProvider = placeCardItemsProvider;
                }

                b_2 placeCardModelProvider = component.component.placeCardModelProvider;
                if (placeCardModelProvider == null) {
                    placeCardModelProvider = new SwitchingProvider27<>(component.component, 765);
                    component.component.placeCardModelProvider = placeCardModelProvider;
                }

                // Header factory and section factory come from getters on component.component and
                // are not cached here.
                b_2 placeCardHeaderFactoryProvider = component.component.getHeaderPresenterFactory();
                b_2 placeCardAdsProvider = component.placeCardAdsProvider;
                if (placeCardAdsProvider == null) {
                    placeCardAdsProvider = new SwitchProvider2<>(component, 9);
                    component.placeCardAdsProvider = placeCardAdsProvider;
                }

                b_2 sectionFactoryProvider = component.component.providePlaceHeaderProvider();
                // App-wide location provider, filled with id 3 when null and shared with case 10.
                b_2 locationProvider = component.component.appComponent.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new SwitchingProvider32<>(component.component.appComponent, 3);
                    component.component.appComponent.locationProvider = locationProvider;
                }

                b_2 placementProvider = component.component.getPlaceDetailsProvider2();
                // Points to case 10, PlaceCardActionButtons. Case 10 takes most of the same inputs
                // but no provider for case 10 itself, so this reference does not loop back.
                b_2 actionButtonsProvider = component.actionButtonsProvider;
                if (actionButtonsProvider == null) {
                    actionButtonsProvider = new SwitchProvider2<>(component, 10);
                    component.actionButtonsProvider = actionButtonsProvider;
                }

                // The local named updaterProvider holds the heroImageProvider field, which wraps
                // case 11 and builds a HeroImageViewModel.
                b_2 updaterProvider = component.heroImageProvider;
                if (updaterProvider == null) {
                    updaterProvider = new SwitchProvider2<>(component, 11);
                    component.heroImageProvider = updaterProvider;
                }

                // Footer provider for case 12, which in turn reads placeCardDetailsProvider. The
                // footer and this view model therefore get the same details provider object.
                b_2 placeCardFooterProvider = component.placeCardFooterProvider;
                if (placeCardFooterProvider == null) {
                    placeCardFooterProvider = new SwitchProvider2<>(component, 12);
                    component.placeCardFooterProvider = placeCardFooterProvider;
                }

                b_2 actionManagerProvider = component.component.getPlaceStateProvider2();
                // Filled with id 43 on component.component when null. The same field and id appear
                // in case 10, and the value reaches the constructor wrapped in a g_2.
                b_2 searchProvider = component.component.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(component.component, 43);
                    component.component.searchProvider = searchProvider;
                }

                if (searchProvider == null) {
                    throw new NullPointerException();
                }

                g_2 nonNullProvider = new g_2<>(searchProvider);
                // configProvider is only a local name here: it holds the shared
                // serverParametersProvider (id 72), not a separate config binding.
                b_2 configProvider = component.component.appComponent.serverParametersProvider;
                if (configProvider == null) {
                    configProvider = new SwitchingProvider32<>(component.component.appComponent, 72);
                    component.component.appComponent.serverParametersProvider = configProvider;
                }

                // Every argument is a raw b_2 or g_2, so swapping two of them still compiles. The
                // order must be checked against the PlaceCardViewModel constructor parameter by
                // parameter.
                return (T) new PlaceCardViewModel(activityProvider, placeCardDetailsProvider, placeCardItemsProvider,
                        placeCardModelProvider, placeCardHeaderFactoryProvider, placeCardAdsProvider,
                        sectionFactoryProvider, locationProvider, placementProvider, actionButtonsProvider,
                        updaterProvider, placeCardFooterProvider, actionManagerProvider, nonNullProvider, configProvider);
            }
            // Builds PlaceCardDetails. It pulls case 7 for the place state updater and case 8 for
            // the timeline helper, and a new PlaceCardDetails is made on every call.
            case 6: {
                b_2 activityProvider = component.component.activityProvider;
                // Provider for case 7. Each call of its a() makes a new PlaceStateUpdater, because
                // case 7 caches nothing.
                b_2 placeStateUpdaterProvider = component.placeStateUpdaterProvider;
                if (placeStateUpdaterProvider == null) {
                    placeStateUpdaterProvider = new SwitchProvider2<>(component, 7);
                    component.placeStateUpdaterProvider = placeStateUpdaterProvider;
                }

                // Save button factory lives on component.component (id 48), while the key factory
                // below lives on appComponent (id 15). Both are created once per owning component
                // and then reused.
                b_2 saveButtonFactoryProvider = component.component.saveButtonFactoryProvider;
                if (saveButtonFactoryProvider == null) {
                    saveButtonFactoryProvider = new SwitchingProvider27<>(component.component, 48);
                    component.component.saveButtonFactoryProvider = saveButtonFactoryProvider;
                }

                b_2 saveButtonKeyFactoryProvider = component.component.appComponent.saveButtonKeyFactoryProvider;
                if (saveButtonKeyFactoryProvider == null) {
                    saveButtonKeyFactoryProvider = new SwitchingProvider32<>(component.component.appComponent, 15);
                    component.component.appComponent.saveButtonKeyFactoryProvider = saveButtonKeyFactoryProvider;
                }

                // Taken from getConstellationsProvider() despite the local name, and not cached in
                // this file.
                b_2 saveButtonPresenterFactoryProvider = component.component.getConstellationsProvider();
                // Holds the timelineHelperProvider field, which wraps case 8. Because case 8 keeps
                // a single TimelineHelper, every PlaceCardDetails gets the same helper through
                // this provider.
                b_2 timelineStateProvider = component.timelineHelperProvider;
                if (timelineStateProvider == null) {
                    timelineStateProvider = new SwitchProvider2<>(component, 8);
                    component.timelineHelperProvider = timelineStateProvider;
                }

                b_2 configProvider = component.component.appComponent.serverParametersProvider;
                if (configProvider == null) {
                    configProvider = new SwitchingProvider32<>(component.component.appComponent, 72);
                    component.component.appComponent.serverParametersProvider = configProvider;
                }

                // The directionsApiProvider field, filled with id 46 when null, is passed to the
                // constructor wrapped in a g_2 under the local name actionHandlerProvider.
                b_2 actionHandlerProvider = component.component.directionsApiProvider;
                if (actionHandlerProvider == null) {
                    actionHandlerProvider = new SwitchingProvider27<>(component.component, 46);
                    component.component.directionsApiProvider = actionHandlerProvider;
                }

                if (actionHandlerProvider == null) {
                    throw new NullPointerException();
                }

                g_2 directionsApiNonNull = new g_2<>(actionHandlerProvider);
                // Eight inputs. As in case 5 they are all raw provider types, so their positions
                // must match the constructor exactly.
                return (T) new PlaceCardDetails(activityProvider, placeStateUpdaterProvider, saveButtonFactoryProvider,
                        saveButtonKeyFactoryProvider, saveButtonPresenterFactoryProvider, timelineStateProvider,
                        configProvider, directionsApiNonNull);
            }
            // Builds a PlaceStateUpdater from an ActivityState object fetched now and two Lazy
            // wrappers.
            case 7: {
                // Called fresh on each case 7 call; the result is passed as an object, not as a
                // provider.
                ActivityState mapStateProvider = component.component.provideActivityStateModule();
                // Filled with id 65 when null, then wrapped in a Lazy below.
                b_2 serviceStateControllerProvider = component.component.isMapVisibleProvider;
                if (serviceStateControllerProvider == null) {
                    serviceStateControllerProvider = new SwitchingProvider27<>(component.component, 65);
                    component.component.isMapVisibleProvider = serviceStateControllerProvider;
                }

                // DoubleCheck.lazy wraps the provider in a Lazy that does not call it yet. It
                // calls the provider on the first get() and returns that same value on every later
                // get(). Each case 7 call makes new Lazy objects, so two PlaceStateUpdaters do not
                // share the cached values.
                Lazy mapVisibilityLazy = DoubleCheck.lazy(serviceStateControllerProvider);
                // getServiceProvider() is called on each case 7 call, and its result is wrapped
                // directly with no null check in this file.
                Lazy placeStateChangeListenerLazy = DoubleCheck.lazy(component.component.getServiceProvider());
                return (T) new PlaceStateUpdater(mapStateProvider, mapVisibilityLazy, placeStateChangeListenerLazy);
            }
            // Keeps one TimelineHelper per SearchMembersInjector2. The first call builds it and
            // stores it in component.timelineHelper, and every later call returns that stored
            // object unchanged.
            case 8: {
                TimelineHelper timelineHelperInstance = component.timelineHelper;
                if (timelineHelperInstance == null) {
                    // Each component getter result is checked at once. A null throws
                    // NullPointerException with this message before the helper is built, so
                    // component.timelineHelper stays null and the next call tries the whole build
                    // again. The preference store, logger and time source checks below work the
                    // same way.
                    AccountManager2 loginManager = component.component.appComponent.component.getLoginManager();
                    if (loginManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    PreferenceStore preferenceStore = component.component.appComponent.component.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    Logger logger = component.component.appComponent.component.getLogger();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    // Two Lazy wrappers over two sources. The first wraps whatever
                    // getMapsActivityProvider() returns; the second wraps the mapsActivityProvider
                    // field, created with id 90 when null. Neither provider is called while the
                    // helper is being built.
                    Lazy mapsActivityLazy = DoubleCheck.lazy(component.component.appComponent.getMapsActivityProvider());
                    b_2 mapsActivityProvider = component.component.appComponent.mapsActivityProvider;
                    if (mapsActivityProvider == null) {
                        mapsActivityProvider = new SwitchingProvider32<>(component.component.appComponent, 90);
                        component.component.appComponent.mapsActivityProvider = mapsActivityProvider;
                    }

                    Lazy mapsActivityUiLazy = DoubleCheck.lazy(mapsActivityProvider);
                    // getTimelineConfig(), getTimelineDateTimeFactory() and getIamHereManager()
                    // are used without the null checks given to the other getters, so a null from
                    // them goes into the constructor as is.
                    TimelineConfig timelineConfig = component.component.getTimelineConfig();
                    TimeSource timeSource = component.component.appComponent.component.getTimeSource();
                    if (timeSource == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    TimelineDateTimeFactory timelineDateTimeFactory = component.component.getTimelineDateTimeFactory();
                    IamHereManager iamHereManager = component.component.appComponent.getIamHereManager();
                    timelineHelperInstance = new TimelineHelper(loginManager, preferenceStore, logger,
                            mapsActivityLazy, mapsActivityUiLazy, timelineConfig, timeSource, timelineDateTimeFactory, iamHereManager);
                    // The store happens only after every check and the constructor have succeeded,
                    // so a failed attempt leaves no partly built helper in the cache.
                    component.timelineHelper = timelineHelperInstance;
                }

                // On later calls the whole block above is skipped, so none of the getters in it
                // are called again.
                return (T) timelineHelperInstance;
            }
            // Builds PlaceCardAds, a new one per call. It is normally reached through the
            // placeCardAdsProvider that cases 5 and 10 share.
            case 9: {
                // The ads view model and place section factory come from getters on
                // component.component and are not cached here.
                b_2 viewModelProvider = component.component.provideAdsProvider();
                b_2 placeSectionFactoryProvider = component.component.providePlaceSectionProvider();
                b_2 activityProvider = component.component.activityProvider;
                b_2 serverParametersProvider = component.component.appComponent.serverParametersProvider;
                if (serverParametersProvider == null) {
                    serverParametersProvider = new SwitchingProvider32<>(component.component.appComponent, 72);
                    component.component.appComponent.serverParametersProvider = serverParametersProvider;
                }

                return (T) new PlaceCardAds(viewModelProvider, placeSectionFactoryProvider, activityProvider, serverParametersProvider);
            }
            // PlaceCardActionButtons takes nearly the same inputs as case 5. Server parameters
            // move from last to second place, there is no provider for case 10 itself, and
            // viewFactoryProvider (id 22) is added last. Because the order differs from case 5,
            // copying arguments between the two cases needs care.
            case 10: {
                b_2 activityProvider = component.component.activityProvider;
                b_2 serverParametersProvider = component.component.appComponent.serverParametersProvider;
                if (serverParametersProvider == null) {
                    serverParametersProvider = new SwitchingProvider32<>(component.component.appComponent, 72);
                    component.component.appComponent.serverParametersProvider = serverParametersProvider;
                }

                b_2 placeCardDetailsProvider = component.placeCardDetailsProvider;
                if (placeCardDetailsProvider == null) {
                    placeCardDetailsProvider = new SwitchProvider2<>(component, 6);
                    component.placeCardDetailsProvider = placeCardDetailsProvider;
                }

                b_2 placeCardItemsProvider = component.component.placeCardItemsProvider;
                if (placeCardItemsProvider == null) {
                    placeCardItemsProvider = new SwitchingProvider27<>(component.component, 766);
                    component.component.placeCardItemsProvider = placeCardItemsProvider;
                }

                b_2 placeCardModelProvider = component.component.placeCardModelProvider;
                if (placeCardModelProvider == null) {
                    placeCardModelProvider = new SwitchingProvider27<>(component.component, 765);
                    component.component.placeCardModelProvider = placeCardModelProvider;
                }

                b_2 placeCardHeaderFactoryProvider = component.component.getHeaderPresenterFactory();
                b_2 placeCardAdsProvider = component.placeCardAdsProvider;
                if (placeCardAdsProvider == null) {
                    placeCardAdsProvider = new SwitchProvider2<>(component, 9);
                    component.placeCardAdsProvider = placeCardAdsProvider;
                }

                b_2 sectionFactoryProvider = component.component.providePlaceHeaderProvider();
                b_2 locationProvider = component.component.appComponent.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new SwitchingProvider32<>(component.component.appComponent, 3);
                    component.component.appComponent.locationProvider = locationProvider;
                }

                b_2 placementProvider = component.component.getPlaceDetailsProvider2();
                b_2 updaterProvider = component.heroImageProvider;
                if (updaterProvider == null) {
                    updaterProvider = new SwitchProvider2<>(component, 11);
                    component.heroImageProvider = updaterProvider;
                }

                b_2 placeCardFooterProvider = component.placeCardFooterProvider;
                if (placeCardFooterProvider == null) {
                    placeCardFooterProvider = new SwitchProvider2<>(component, 12);
                    component.placeCardFooterProvider = placeCardFooterProvider;
                }

                b_2 actionManagerProvider = component.component.getPlaceStateProvider2();
                b_2 searchProvider = component.component.searchProvider;
                if (searchProvider == null) {
                    searchProvider = new SwitchingProvider27<>(component.component, 43);
                    component.component.searchProvider = searchProvider;
                }

                if (searchProvider == null) {
                    throw new NullPointerException();
                }

                g_2 nonNullProvider = new g_2<>(searchProvider);
                // Cached on component.component with id 22. Case 11 fills and reads the same field
                // under the name curvularFactoryProvider, so both cases share one instance.
                b_2 viewFactoryProvider = component.component.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<>(component.component, 22);
                    component.component.viewFactoryProvider = viewFactoryProvider;
                }

                // Fifteen raw-typed arguments whose positions must match the
                // PlaceCardActionButtons constructor. The compiler cannot tell two b_2 arguments
                // apart.
                return (T) new PlaceCardActionButtons(activityProvider, serverParametersProvider, placeCardDetailsProvider,
                        placeCardItemsProvider, placeCardModelProvider, placeCardHeaderFactoryProvider,
                        placeCardAdsProvider, sectionFactoryProvider, locationProvider, placementProvider,
                        updaterProvider, placeCardFooterProvider, actionManagerProvider, nonNullProvider, viewFactoryProvider);
            }
            // Builds a HeroImageViewModel from fourteen inputs, a new one per call. It is normally
            // reached through the heroImageProvider that cases 5 and 10 share.
            case 11: {
                b_2 activityProvider = component.component.activityProvider;
                b_2 assistantProvider = component.component.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new SwitchingProvider32<>(component.component.appComponent, 56);
                    component.component.appComponent.assistantProvider = assistantProvider;
                }

                b_2 serverParametersProvider = component.component.appComponent.serverParametersProvider;
                if (serverParametersProvider == null) {
                    serverParametersProvider = new SwitchingProvider32<>(component.component.appComponent, 72);
                    component.component.appComponent.serverParametersProvider = serverParametersProvider;
                }

                // Photo cache provider, cached on component.component with id 55.
                b_2 photoCacheProvider = component.component.photoCacheProvider;
                if (photoCacheProvider == null) {
                    photoCacheProvider = new SwitchingProvider27<>(component.component, 55);
                    component.component.photoCacheProvider = photoCacheProvider;
                }

                b_2 photoHelperProvider = component.component.getPhotoHelperProvider();
                // App-wide executors field, filled with id 5 when null. Cases 23, 24 and 25 read
                // the same field, case 25 under the name renderHostProvider.
                b_2 executorServiceProvider = component.component.appComponent.executors;
                if (executorServiceProvider == null) {
                    executorServiceProvider = new SwitchingProvider32<>(component.component.appComponent, 5);
                    component.component.appComponent.executors = executorServiceProvider;
                }

                b_2 curvularFactoryProvider = component.component.viewFactoryProvider;
                if (curvularFactoryProvider == null) {
                    curvularFactoryProvider = new SwitchingProvider27<>(component.component, 22);
                    component.component.viewFactoryProvider = curvularFactoryProvider;
                }

                // getVideoProvider() is called here and again below for cameraProvider. Each
                // result is null-checked, throwing a NullPointerException with no message, and
                // wrapped in its own g_2.
                b_2 albumProvider = component.component.getVideoProvider();
                if (albumProvider == null) {
                    throw new NullPointerException();
                }

                g_2 allAlbumsProvider = new g_2<>(albumProvider);
                // Unlike in cases 5 and 6, configProvider here holds the app-wide
                // preferenceStoreProvider, filled with id 7 when null, not
                // serverParametersProvider.
                b_2 configProvider = component.component.appComponent.preferenceStoreProvider;
                if (configProvider == null) {
                    configProvider = new SwitchingProvider32<>(component.component.appComponent, 7);
                    component.component.appComponent.preferenceStoreProvider = configProvider;
                }

                // Image loader provider, kept on appComponent with id 271.
                b_2 imageLoaderProvider = component.component.appComponent.imageLoaderProvider;
                if (imageLoaderProvider == null) {
                    imageLoaderProvider = new SwitchingProvider32<>(component.component.appComponent, 271);
                    component.component.appComponent.imageLoaderProvider = imageLoaderProvider;
                }

                // Three more getters on component.component, uncached here. Their local names do
                // not match the getter names, so the getter is the thing to go by.
                b_2 threadProvider = component.component.getThreadProvider();
                b_2 placeModelFactoryProvider = component.component.getScrollTrackerFactoryProvider();
                b_2 updaterProvider = component.component.getPlaceActionsProvider();
                b_2 cameraProvider = component.component.getVideoProvider();
                if (cameraProvider == null) {
                    throw new NullPointerException();
                }

                g_2 cameraProviderNonNull = new g_2<>(cameraProvider);
                return (T) new HeroImageViewModel(activityProvider, assistantProvider,
                        serverParametersProvider, photoCacheProvider, photoHelperProvider, executorServiceProvider,
                        curvularFactoryProvider, allAlbumsProvider, configProvider, imageLoaderProvider, threadProvider,
                        placeModelFactoryProvider, updaterProvider, cameraProviderNonNull);
            }
            // Builds PlaceCardFooter, a new one per call, from the shared details provider, server
            // parameters and the fragment provider.
            case 12: {
                b_2 placeCardDetailsProvider = component.placeCardDetailsProvider;
                if (placeCardDetailsProvider == null) {
                    placeCardDetailsProvider = new SwitchProvider2<>(component, 6);
                    component.placeCardDetailsProvider = placeCardDetailsProvider;
                }

                b_2 serverParametersProvider = component.component.appComponent.serverParametersProvider;
                if (serverParametersProvider == null) {
                    serverParametersProvider = new SwitchingProvider32<>(component.component.appComponent, 72);
                    component.component.appComponent.serverParametersProvider = serverParametersProvider;
                }

                b_2 fragmentActivityProvider = component.component.fragmentProvider;
                if (fragmentActivityProvider == null) {
                    fragmentActivityProvider = new SwitchingProvider27<>(component.component, 21);
                    component.component.fragmentProvider = fragmentActivityProvider;
                }

                // Case 6 builds a new PlaceCardDetails on every a() call. The footer and the view
                // model hold the same provider, but each object they get from it is a separate
                // PlaceCardDetails.
                return (T) new PlaceCardFooter(placeCardDetailsProvider, serverParametersProvider, fragmentActivityProvider);
            }
            // Keeps one LibraryPresenter per SearchMembersInjector2 in exploreLibraryUi, built as
            // a LibraryPresenterImpl on the first call.
            case 13: {
                LibraryPresenter libraryUiInstance = component.exploreLibraryUi;
                if (libraryUiInstance == null) {
                    // Only looked up while no library presenter exists yet. Once exploreLibraryUi
                    // is set, case 13 returns it without touching
                    // carouselPresenterFactoryProvider.
                    b_2 carouselPresenterFactoryProvider = component.carouselPresenterFactoryProvider;
                    if (carouselPresenterFactoryProvider == null) {
                        carouselPresenterFactoryProvider = new SwitchProvider2<>(component, 14);
                        component.carouselPresenterFactoryProvider = carouselPresenterFactoryProvider;
                    }

                    libraryUiInstance = new LibraryPresenterImpl(carouselPresenterFactoryProvider);
                    component.exploreLibraryUi = libraryUiInstance;
                }

                // Declared as LibraryPresenter, so T must be a type that a LibraryPresenter can be
                // assigned to.
                return (T) libraryUiInstance;
            }
            // Builds a CarouselPresenterFactory, a new one per call, from the same
            // getSearchSetsProvider() that case 1 uses.
            case 14: {
                b_2 sets = component.component.getSearchSetsProvider();
                return (T) new CarouselPresenterFactory(sets);
            }
            // This 56 is given to SwitchingProvider27 and stored in
            // component.component.feedbackProvider. That is a different class and field from the
            // appComponent assistantProvider, which also uses 56.
            case 15: {
                b_2 feedbackProvider = component.component.feedbackProvider;
                if (feedbackProvider == null) {
                    feedbackProvider = new SwitchingProvider27<>(component.component, 56);
                    component.component.feedbackProvider = feedbackProvider;
                }

                if (feedbackProvider == null) {
                    throw new NullPointerException();
                }

                g_2 feedbackProvider2 = new g_2<>(feedbackProvider);
                return (T) new FeedbackLauncher(feedbackProvider2);
            }
            // Builds an AddAPlacePresenter from the activity provider and the add-a-place
            // provider, which is cached with id 100.
            case 16: {
                b_2 activityProvider = component.component.activityProvider;
                b_2 addAPlaceProvider = component.component.addAPlaceProvider;
                if (addAPlaceProvider == null) {
                    addAPlaceProvider = new SwitchingProvider27<>(component.component, 100);
                    component.component.addAPlaceProvider = addAPlaceProvider;
                }

                return (T) new AddAPlacePresenter(activityProvider, addAPlaceProvider);
            }
            // Builds a RefinementsViewModel. Besides the result, this case constructs seven filter
            // and view model objects with new on every call, plus two fresh ViewFactory instances.
            // Only the EV profile presenter (case 18) and the filter set factory (case 19) go
            // through SwitchProvider2 and Lazy.
            case 17: {
                b_2 evProfilePresenterProvider = component.evProfilePresenterProvider;
                if (evProfilePresenterProvider == null) {
                    evProfilePresenterProvider = new SwitchProvider2<>(component, 18);
                    component.evProfilePresenterProvider = evProfilePresenterProvider;
                }

                // Case 18 makes a new EvProfilePresenter on each a() call, while this Lazy calls
                // it at most once. The result is one EvProfilePresenter per RefinementsViewModel,
                // built on its first get().
                Lazy profilePresenterLazy = DoubleCheck.lazy(evProfilePresenterProvider);
                // The activity field itself, not a provider, goes straight into CuisineFilter
                // without a null check.
                android.support.v7.app.p activity = component.component.activity;
                AssistantManager assistantManager = component.component.appComponent.component.getAssistantManager();
                if (assistantManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                CuisineFilter cuisineFilter = new CuisineFilter(activity, assistantManager);
                // getResources() is called four times in this case, once each for
                // PriceLevelFilter, HotelPriceFilter, SortFilter and PivotsViewModel.
                // getAssistantManager() is called three times, and every one of these results gets
                // its own null check.
                Resources resources = component.component.appComponent.component.getResources();
                if (resources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                PriceLevelFilter priceLevelFilter = new PriceLevelFilter(resources);
                Resources hotelPriceResources = component.component.appComponent.component.getResources();
                if (hotelPriceResources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                // Built directly with new instead of coming from viewFactoryProvider, so
                // HotelPriceFilter and SortFilter each get a ViewFactory of their own.
                ViewFactory viewFactory = new ViewFactory();
                AssistantManager assistantManager2 = component.component.appComponent.component.getAssistantManager();
                if (assistantManager2 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                HotelPriceFilter hotelPriceFilter = new HotelPriceFilter(hotelPriceResources, viewFactory, assistantManager2);
                Resources sortResources = component.component.appComponent.component.getResources();
                if (sortResources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                ViewFactory sortViewFactory = new ViewFactory();
                SortFilter sortFilter = new SortFilter(sortResources, sortViewFactory);
                b_2 filterSetFactoryProvider = component.filterSetFactoryProvider;
                if (filterSetFactoryProvider == null) {
                    filterSetFactoryProvider = new SwitchProvider2<>(component, 19);
                    component.filterSetFactoryProvider = filterSetFactoryProvider;
                }

                Lazy filterSetFactoryLazy = DoubleCheck.lazy(filterSetFactoryProvider);
                // The cast comes before the null check. A null activity passes the cast and is
                // then rejected with a NullPointerException, while a non-null activity that is not
                // a BaseActivity fails earlier with a ClassCastException.
                BaseActivity baseActivity = (BaseActivity) component.component.activity;
                if (baseActivity == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }

                TimeSource timeSource = component.component.appComponent.component.getTimeSource();
                if (timeSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                DateFilter dateFilter = new DateFilter(baseActivity, timeSource);
                AssistantManager assistantManager3 = component.component.appComponent.component.getAssistantManager();
                if (assistantManager3 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                Resources pivotResources = component.component.appComponent.component.getResources();
                if (pivotResources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                // Here server parameters arrive as an object from the component getter, not
                // through the serverParametersProvider field the other cases use.
                ServerParameters serverParameters = component.component.appComponent.component.getServerParameters();
                if (serverParameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                PivotsViewModel pivotsViewModel = new PivotsViewModel(cuisineFilter, priceLevelFilter, hotelPriceFilter,
                        sortFilter, filterSetFactoryLazy, dateFilter, assistantManager3, pivotResources, serverParameters);
                // Application provider (id 0) and time source provider (id 1) are app-wide fields
                // filled only when null.
                b_2 appProvider = component.component.appComponent.applicationProvider;
                if (appProvider == null) {
                    appProvider = new SwitchingProvider32<>(component.component.appComponent, 0);
                    component.component.appComponent.applicationProvider = appProvider;
                }

                b_2 datepickerFactoryProvider = component.component.getDatepickerFactoryProvider();
                b_2 timeSourceProvider = component.component.appComponent.timeSourceProvider;
                if (timeSourceProvider == null) {
                    timeSourceProvider = new SwitchingProvider32<>(component.component.appComponent, 1);
                    component.component.appComponent.timeSourceProvider = timeSourceProvider;
                }

                // HotelDateFilter gets providers for the time source, while DateFilter above got
                // the TimeSource object itself.
                HotelDateFilter hotelDateFilter = new HotelDateFilter(appProvider, datepickerFactoryProvider, timeSourceProvider);
                PreferenceStore preferenceStore = component.component.appComponent.component.getPreferenceStore();
                if (preferenceStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                // Only four inputs reach the view model; the separate filters reach it through
                // pivotsViewModel.
                return (T) new RefinementsViewModel(profilePresenterLazy, pivotsViewModel,
                        hotelDateFilter, preferenceStore);
            }
            // Builds a new EvProfilePresenter on each call. It throws NullPointerException if the
            // component returns no preference store.
            case 18: {
                PreferenceStore preferenceStore = component.component.appComponent.component.getPreferenceStore();
                if (preferenceStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return (T) new EvProfilePresenter(preferenceStore);
            }
            // Builds a new FilterSetFactory from the activity provider. Case 17 defers this behind
            // a Lazy.
            case 19: {
                b_2 activityProvider = component.component.activityProvider;
                return (T) new FilterSetFactory(activityProvider);
            }
            // Builds a SearchBackButtonController from objects fetched now (activity, activity
            // state, event bus), two cached providers and two Lazy wrappers.
            case 20: {
                // As in case 17, a null activity reaches the null check and a wrong class fails at
                // the cast.
                BaseActivity activity = (BaseActivity) component.component.activity;
                if (activity == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }

                ActivityState mapStateProvider = component.component.provideActivityStateModule();
                EventBus eventBus = component.component.appComponent.component.getEventBus();
                if (eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                // Layer controller provider (id 13) and personal places list source provider (id
                // 104) are cached on component.component and passed on as providers.
                b_2 mapControlsControllerProvider = component.component.layerControllerProvider;
                if (mapControlsControllerProvider == null) {
                    mapControlsControllerProvider = new SwitchingProvider27<>(component.component, 13);
                    component.component.layerControllerProvider = mapControlsControllerProvider;
                }

                b_2 personalPlacesListFragmentSourceProvider = component.component.personalPlacesListSourceProvider;
                if (personalPlacesListFragmentSourceProvider == null) {
                    personalPlacesListFragmentSourceProvider = new SwitchingProvider27<>(component.component, 104);
                    component.component.personalPlacesListSourceProvider = personalPlacesListFragmentSourceProvider;
                }

                // The binding is only checked for null here; its value is not passed on.
                if (component.component.appComponent.component.getAssistantManager() == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                // Both back action (id 101) and URI source (id 95) are wrapped in a Lazy, so
                // neither provider is called while the controller is being built.
                b_2 backActionProvider = component.component.backActionProvider;
                if (backActionProvider == null) {
                    backActionProvider = new SwitchingProvider27<>(component.component, 101);
                    component.component.backActionProvider = backActionProvider;
                }

                Lazy backActionLazy = DoubleCheck.lazy(backActionProvider);
                b_2 uriSourceProvider = component.component.appComponent.uriSourceProvider;
                if (uriSourceProvider == null) {
                    uriSourceProvider = new SwitchingProvider32<>(component.component.appComponent, 95);
                    component.component.appComponent.uriSourceProvider = uriSourceProvider;
                }

                Lazy uriSourceLazy = DoubleCheck.lazy(uriSourceProvider);
                // Seven arguments of mixed kinds. The first three are built objects and the rest
                // are providers or Lazy wrappers, in the order the constructor expects.
                return (T) new SearchBackButtonController(activity, mapStateProvider,
                        eventBus, mapControlsControllerProvider,
                        personalPlacesListFragmentSourceProvider,
                        backActionLazy, uriSourceLazy);
            }
            // Builds HybridMapDetails from the shared assistantProvider field (id 56), held here
            // in a local named eventLoggerProvider.
            case 21: {
                b_2 eventLoggerProvider = component.component.appComponent.assistantProvider;
                if (eventLoggerProvider == null) {
                    eventLoggerProvider = new SwitchingProvider32<>(component.component.appComponent, 56);
                    component.component.appComponent.assistantProvider = eventLoggerProvider;
                }

                return (T) new HybridMapDetails(eventLoggerProvider);
            }
            // Builds a DirectionsEntryPresenter only from objects fetched now, not from providers.
            // The directions API and controller getters are used without a null check.
            case 22: {
                DirectionsApi directionsApi = component.component.getDirectionsApi();
                DirectionsController directionsController = component.component.appComponent.getDirectionsController();
                android.support.v7.app.p activity = component.component.activity;
                // If getMapComponentCache() itself returns null, this line throws
                // NullPointerException before the marker manager check below is reached.
                MarkerManager markerManager = component.component.getMapComponentCache().getMarkerManager();
                if (markerManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }

                return (T) new DirectionsEntryPresenter(directionsApi, directionsController, activity, markerManager);
            }
            // Builds a SearchSessionController from ten inputs. Case 24 supplies the session
            // helper, through a SwitchProvider2 cached on the SearchMembersInjector2.
            case 23: {
                b_2 activityProvider = component.component.activityProvider;
                b_2 executorServiceProvider = component.component.appComponent.executors;
                if (executorServiceProvider == null) {
                    executorServiceProvider = new SwitchingProvider32<>(component.component.appComponent, 5);
                    component.component.appComponent.executors = executorServiceProvider;
                }

                // The app-wide directionsProvider field (id 369) is held in a local named
                // allHistoryProvider. The mapControllerProvider field (id 36) below is held as
                // historyProvider.
                b_2 allHistoryProvider = component.component.appComponent.directionsProvider;
                if (allHistoryProvider == null) {
                    allHistoryProvider = new SwitchingProvider32<>(component.component.appComponent, 369);
                    component.component.appComponent.directionsProvider = allHistoryProvider;
                }

                // component.component.mapControllerProvider is also read in cases 24 and 25, so
                // all three session classes share it whichever case fills it first.
                b_2 historyProvider = component.component.mapControllerProvider;
                if (historyProvider == null) {
                    historyProvider = new SwitchingProvider27<>(component.component, 36);
                    component.component.mapControllerProvider = historyProvider;
                }

                // mapProvider2 is filled with id 39 and reaches the constructor wrapped in a g_2.
                b_2 directionsProvider = component.component.mapProvider2;
                if (directionsProvider == null) {
                    directionsProvider = new SwitchingProvider27<>(component.component, 39);
                    component.component.mapProvider2 = directionsProvider;
                }

                if (directionsProvider == null) {
                    throw new NullPointerException();
                }

                g_2 directionsProviderNonNull = new g_2<>(directionsProvider);
                b_2 searchRequestStateProvider = component.component.getSearchRequestStateProvider();
                b_2 eventLoggerProvider = component.component.appComponent.assistantProvider;
                if (eventLoggerProvider == null) {
                    eventLoggerProvider = new SwitchingProvider32<>(component.component.appComponent, 56);
                    component.component.appComponent.assistantProvider = eventLoggerProvider;
                }

                b_2 loggerProvider = component.component.appComponent.analyticsProvider;
                if (loggerProvider == null) {
                    loggerProvider = new SwitchingProvider32<>(component.component.appComponent, 14);
                    component.component.appComponent.analyticsProvider = loggerProvider;
                }

                // Points to case 24. That case caches nothing, so each call of this provider's a()
                // gives a new SearchSessionHelper.
                b_2 searchSessionHelperProvider = component.searchSessionHelperProvider;
                if (searchSessionHelperProvider == null) {
                    searchSessionHelperProvider = new SwitchProvider2<>(component, 24);
                    component.searchSessionHelperProvider = searchSessionHelperProvider;
                }

                // Filled with id 2 on component.component and shared with case 25. Case 24 also
                // uses id 2, but for appComponent's eventBusProvider through SwitchingProvider32,
                // which is a different field.
                b_2 searchViewProvider = component.component.searchViewProvider;
                if (searchViewProvider == null) {
                    searchViewProvider = new SwitchingProvider27<>(component.component, 2);
                    component.component.searchViewProvider = searchViewProvider;
                }

                return (T) new SearchSessionController(activityProvider, executorServiceProvider, allHistoryProvider, historyProvider,
                        directionsProviderNonNull, searchRequestStateProvider,
                        eventLoggerProvider, loggerProvider, searchSessionHelperProvider, searchViewProvider);
            }
            // Builds a SearchSessionHelper, a new one per call, from five providers all taken from
            // cached fields.
            case 24: {
                b_2 executorServiceProvider = component.component.appComponent.executors;
                if (executorServiceProvider == null) {
                    executorServiceProvider = new SwitchingProvider32<>(component.component.appComponent, 5);
                    component.component.appComponent.executors = executorServiceProvider;
                }

                // App-wide event bus provider, filled with id 2 when null.
                b_2 eventBusProvider = component.component.appComponent.eventBusProvider;
                if (eventBusProvider == null) {
                    eventBusProvider = new SwitchingProvider32<>(component.component.appComponent, 2);
                    component.component.appComponent.eventBusProvider = eventBusProvider;
                }

                b_2 historySaverProvider = component.component.mapControllerProvider;
                if (historySaverProvider == null) {
                    historySaverProvider = new SwitchingProvider27<>(component.component, 36);
                    component.component.mapControllerProvider = historySaverProvider;
                }

                // The local named historyManagerProvider holds the shared serverParametersProvider
                // (id 72).
                b_2 historyManagerProvider = component.component.appComponent.serverParametersProvider;
                if (historyManagerProvider == null) {
                    historyManagerProvider = new SwitchingProvider32<>(component.component.appComponent, 72);
                    component.component.appComponent.serverParametersProvider = historyManagerProvider;
                }

                // The curvularProvider field on component.component, filled with id 99 when null.
                b_2 historyControllerProvider = component.component.curvularProvider;
                if (historyControllerProvider == null) {
                    historyControllerProvider = new SwitchingProvider27<>(component.component, 99);
                    component.component.curvularProvider = historyControllerProvider;
                }

                return (T) new SearchSessionHelper(executorServiceProvider,
                        eventBusProvider, historySaverProvider,
                        historyManagerProvider, historyControllerProvider);
            }
            // Builds a SearchSessionRenderer from eight inputs. Several of them are the same
            // shared fields as in cases 23 and 24: executors, mapControllerProvider and
            // searchViewProvider.
            case 25: {
                b_2 activityProvider = component.component.activityProvider;
                b_2 serverParametersProvider = component.component.appComponent.serverParametersProvider;
                if (serverParametersProvider == null) {
                    serverParametersProvider = new SwitchingProvider32<>(component.component.appComponent, 72);
                    component.component.appComponent.serverParametersProvider = serverParametersProvider;
                }

                b_2 searchRequestStateProvider = component.component.getSearchRequestStateProvider();
                b_2 historySaverProvider = component.component.mapControllerProvider;
                if (historySaverProvider == null) {
                    historySaverProvider = new SwitchingProvider27<>(component.component, 36);
                    component.component.mapControllerProvider = historySaverProvider;
                }

                // Hotels provider (id 93 on appComponent) and sheet model provider (id 752 on
                // component.component) are filled only when null.
                b_2 dataSourceProvider = component.component.appComponent.hotelsProvider;
                if (dataSourceProvider == null) {
                    dataSourceProvider = new SwitchingProvider32<>(component.component.appComponent, 93);
                    component.component.appComponent.hotelsProvider = dataSourceProvider;
                }

                // The sheetModelProvider field is cached with id 752 on component.component and
                // passed on under the name modelProvider.
                b_2 modelProvider = component.component.sheetModelProvider;
                if (modelProvider == null) {
                    modelProvider = new SwitchingProvider27<>(component.component, 752);
                    component.component.sheetModelProvider = modelProvider;
                }

                // renderHostProvider is the executors field (id 5), the same instance that cases
                // 11, 23 and 24 receive as their executor provider.
                b_2 renderHostProvider = component.component.appComponent.executors;
                if (renderHostProvider == null) {
                    renderHostProvider = new SwitchingProvider32<>(component.component.appComponent, 5);
                    component.component.appComponent.executors = renderHostProvider;
                }

                b_2 searchViewProvider = component.component.searchViewProvider;
                if (searchViewProvider == null) {
                    searchViewProvider = new SwitchingProvider27<>(component.component, 2);
                    component.component.searchViewProvider = searchViewProvider;
                }

                return (T) new SearchSessionRenderer(activityProvider, serverParametersProvider, searchRequestStateProvider, historySaverProvider,
                        dataSourceProvider, modelProvider, renderHostProvider, searchViewProvider);
            }
            // Reached for any caseId outside 0–25. For example, caseId 26 throws an AssertionError
            // whose message is "26".
            default:
                throw new AssertionError(caseId);
        }
    }
}
