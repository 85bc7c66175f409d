/*
 * Supplies the objects for one place-fragment injector: each instance pairs a
 * PlaceFragmentMembersInjector with an integer id, and a() builds the object that belongs to that
 * id. Cases reach one another through provider fields on the injector. The first time such a field
 * is null it is filled with a SwitchingProvider17 for another id, and later reads reuse it. So
 * case 0 leads to 1, 1 to 2, 2 fans out to 3, 5, 7, 8, 9 and 10, 3 to 4, 5 to 6, 10 to 11, 14 to
 * 15, 15 to 16 and 19, and 16 to 17 and 18. Most dependencies are passed as providers or Dagger
 * Lazy wrappers, so they are not built until the consumer asks for them. Only case 18 keeps its
 * built object on the injector; every other case runs its construction again on each call.
 */
package com.google.android.apps.gmm.base.app;

import java.util.Objects;

/**
 * T is unchecked: a() casts whatever its case builds to T, so a caller must pair each id with the
 * matching type, or it fails with ClassCastException where the result is used.
 */
final class SwitchingProvider17<T> implements f.b.b_2<T> {
// Builds the binding selected by switchId, caching shared providers on the injector.
@Override
public T a() {
    // Ids 0 to 21 are handled, and switchId is fixed at construction, so one instance always takes
    // the same branch.
    switch(this.switchId) {
            // Every argument here is a Dagger Lazy, so the controller's dependencies, including
            // the entry points from case 1, are created only on the first get() and then kept by
            // that Lazy.
            case 0 : {
            PlaceFragmentMembersInjector component17=this.component;
            // The pattern field == null ? field = new Provider(...) : field creates a provider
            // once per owning component and stores it, so later cases and later calls share that
            // instance instead of allocating another.
            return (T)new com.google.android.apps.gmm.place.detail.PlaceModuleController((dagger.internal.DoubleCheck.lazy(component17.component.appComponent.exploreProvider==null ?component17.component.appComponent.exploreProvider=new SwitchingProvider32<>(component17.component.appComponent ,358):component17.component.appComponent.exploreProvider)), dagger.internal.DoubleCheck.lazy((component17.component.placeComponentProvider())), dagger.internal.DoubleCheck.lazy((component17.placeDetailsProvider==null ?component17.placeDetailsProvider=new SwitchingProvider17<>(component17 ,1):component17.placeDetailsProvider)), dagger.internal.DoubleCheck.lazy((component17.component.getPlaceNavigatorProvider())), dagger.internal.DoubleCheck.lazy((component17.component.getPlaceStateProvider())), dagger.internal.DoubleCheck.lazy((component17.component.getPlaceProvider())), (dagger.internal.DoubleCheck.lazy((component17.component.getPlaceDetailsModuleProvider()))));
            }
            case 1 : {
            PlaceFragmentMembersInjector component16=this.component;
            // getPlaceTypeChecker() is the only argument evaluated eagerly; the other four are
            // Lazy, and the explore one resolves through case 2.
            return (T)new com.google.android.apps.gmm.place.detail.PlaceSheetEntryPoints((dagger.internal.DoubleCheck.lazy((component16.exploreProvider==null ?component16.exploreProvider=new SwitchingProvider17<>(component16 ,2):component16.exploreProvider))), (dagger.internal.DoubleCheck.lazy((component16.component.providePlaceActionProvider()))), (dagger.internal.DoubleCheck.lazy((component16.component.netConfig()))), (dagger.internal.DoubleCheck.lazy((component16.component.placeQaProvider()))), (component16.component.appComponent.getPlaceTypeChecker()));
            }
            // Builds a nested chain: CardFactory feeds CardListModel, which feeds
            // ExplorePageModel, which feeds the binder that is returned.
            case 2 : {
            // createPlaceholderCardsModule() is called twice below, once for each of two
            // constructor parameters of ExplorePageModel.
            PlaceFragmentMembersInjector component15=this.component;
            // majorEventsProvider is tested twice in this expression. Java evaluates arguments
            // left to right, so the MajorEventCard argument creates it with id 9 and the
            // SummaryCard argument reads the stored one, which leaves both cards on the same
            // provider.
            return (T)new com.google.android.apps.gmm.place.explore.ExploreFragmentBinder ((new com.google.android.apps.gmm.place.explore.model.ExplorePageModel((new com.google.android.apps.gmm.explore.library.cards.CardListModel((new com.google.android.apps.gmm.explore.library.cards.CardFactory((component15.component.appComponent.exploreManager()), (component15.component.appComponent.homeDataManager()), (component15.component.feedbackCardsComponent()), (dagger.internal.DoubleCheck.lazy((component15.placesCardProvider==null ?component15.placesCardProvider=new SwitchingProvider17<>(component15 ,3):component15.placesCardProvider))), (dagger.internal.DoubleCheck.lazy((component15.component.placesCardsListProvider()))), (dagger.internal.DoubleCheck.lazy((component15.placesListCardProvider==null ?component15.placesListCardProvider=new SwitchingProvider17<>(component15 ,5):component15.placesListCardProvider))), (dagger.internal.DoubleCheck.lazy((component15.placesSearchCardProvider==null ?component15.placesSearchCardProvider=new SwitchingProvider17<>(component15 ,7):component15.placesSearchCardProvider))), (dagger.internal.DoubleCheck.lazy((component15.placesControllerCardProvider==null ?component15.placesControllerCardProvider=new SwitchingProvider17<>(component15 ,8):component15.placesControllerCardProvider))), (dagger.internal.DoubleCheck.lazy((component15.component.getPlacesCardProvider()))), (new com.google.android.apps.gmm.home.cards.majorevent.MajorEventCard((new dagger.internal.g_2<>(Objects.requireNonNull(component15.majorEventsProvider==null ?component15.majorEventsProvider=new SwitchingProvider17<>(component15 ,9):component15.majorEventsProvider))), (component15.component.appComponent.homeDataManagerProvider==null ?component15.component.appComponent.homeDataManagerProvider=new SwitchingProvider32<>(component15.component.appComponent ,331):component15.component.appComponent.homeDataManagerProvider), (component15.component.appComponent.networkConfigProvider2==null ?component15.component.appComponent.networkConfigProvider2=new SwitchingProvider32<>(component15.component.appComponent ,72):component15.component.appComponent.networkConfigProvider2), (component15.component.appComponent.ugcEventsProvider==null ?component15.component.appComponent.ugcEventsProvider=new SwitchingProvider32<>(component15.component.appComponent ,363):component15.component.appComponent.ugcEventsProvider), (component15.component.getUgcEventCardProvider()))), (new com.google.android.apps.gmm.home.cards.summary.SummaryCard((new dagger.internal.g_2<>(Objects.requireNonNull(component15.majorEventsProvider==null ?component15.majorEventsProvider=new SwitchingProvider17<>(component15 ,9):component15.majorEventsProvider))), (component15.component.appComponent.homeDataManagerProvider==null ?component15.component.appComponent.homeDataManagerProvider=new SwitchingProvider32<>(component15.component.appComponent ,331):component15.component.appComponent.homeDataManagerProvider), (component15.component.appComponent.networkConfigProvider2==null ?component15.component.appComponent.networkConfigProvider2=new SwitchingProvider32<>(component15.component.appComponent ,72):component15.component.appComponent.networkConfigProvider2))))), (component15.component.appComponent.exploreManager()), (dagger.internal.DoubleCheck.lazy((component15.placesSectionCardProvider==null ?component15.placesSectionCardProvider=new SwitchingProvider17<>(component15 ,10):component15.placesSectionCardProvider))))), (component15.component.createPlaceholderCardsModule()), (new com.google.android.libraries.curvular.az()), (component15.component.createPlaceholderCardsModule()), (component15.component.appComponent.getPassiveAssistService())))
            );
            }
            case 3 : {
            PlaceFragmentMembersInjector component14=this.component;
            // The view binder comes from case 4 through a Lazy, so PlacesCard can be built before
            // any binder exists.
            return (T)new com.google.android.apps.gmm.home.cards.places.PlacesCard((component14.component.appComponent.exploreManager()), (component14.component.appComponent.homeDataManager()), (dagger.internal.DoubleCheck.lazy((component14.placesCardViewBinderProvider==null ?component14.placesCardViewBinderProvider=new SwitchingProvider17<>(component14 ,4):component14.placesCardViewBinderProvider))));
            }
            case 4 : {
            PlaceFragmentMembersInjector component13=this.component;
            // Optional.of over a requireNonNull value is never absent. A null home singleton
            // throws NullPointerException here rather than yielding Optional.absent().
            return (T)new com.google.android.apps.gmm.home.cards.places.PlacesCardViewBinder((component13.component.exploreLibraryUiComponent()), (com.google.common.base.Optional.of(Objects.requireNonNull(component13.getHomeSingleton()))));
            }
            case 5 : {
            PlaceFragmentMembersInjector component12=this.component;
            return (T)new com.google.android.apps.gmm.home.cards.places.PlacesListCard((component12.component.appComponent.exploreManager()), (component12.component.appComponent.homeDataManager()), (dagger.internal.DoubleCheck.lazy((component12.placesListCardViewBinderProvider==null ?component12.placesListCardViewBinderProvider=new SwitchingProvider17<>(component12 ,6):component12.placesListCardViewBinderProvider))));
            }
            case 6 : {
            PlaceFragmentMembersInjector component11=this.component;
            // Same Optional pattern as case 4; the binder takes exploreLibraryComponent() where
            // case 4 uses exploreLibraryUiComponent().
            return (T)new com.google.android.apps.gmm.home.cards.places.PlacesListCardViewBinder((component11.component.exploreLibraryComponent()), (com.google.common.base.Optional.of(Objects.requireNonNull(component11.getHomeSingleton()))));
            }
            case 7 : {
            PlaceFragmentMembersInjector component10=this.component;
            // Unlike cases 3 and 5, the view binder is constructed directly rather than through a
            // cached provider, so every call gets a new binder.
            return (T)new com.google.android.apps.gmm.home.cards.places.PlacesSearchCard((component10.component.appComponent.exploreManager()), (component10.component.appComponent.homeDataManager()), (new com.google.android.apps.gmm.home.cards.places.PlacesSearchCardViewBinder((component10.component.exploreSearchComponent()), (com.google.common.base.Optional.of(Objects.requireNonNull(component10.getHomeSingleton()))))));
            }
            case 8 : {
            PlaceFragmentMembersInjector component9=this.component;
            // As in case 7, the controller card's view binder is built inline on each call, here
            // around getExploreController2().
            return (T)new com.google.android.apps.gmm.home.cards.places.PlacesControllerCard((component9.component.appComponent.exploreManager()), (component9.component.appComponent.homeDataManager()), (new com.google.android.apps.gmm.home.cards.places.PlacesControllerCardViewBinder((component9.component.getExploreController2()), (com.google.common.base.Optional.of(Objects.requireNonNull(component9.getHomeSingleton()))))));
            }
            case 9 : {
            PlaceFragmentMembersInjector component8=this.component;
            // Wrapping the home singleton in Optional.of and then calling orNull() gives back that
            // same non-null value, which is then cast to HomeHost. The factory result must be
            // non-null, or requireNonNull throws with the given message. Case 2 reads this result
            // through majorEventsProvider.
            return (T)Objects.requireNonNull((component8.component.getMajorEventCardsFactory()).create((new com.google.android.apps.gmm.majorevents.cards.api.CardOptions()), true, ((com.google.android.apps.gmm.home.HomeHost) com.google.common.base.Optional.of(Objects.requireNonNull(component8.getHomeSingleton())).orNull())), "Cannot return null from a non-@Nullable @Provides method");
            }
            case 10 : {
            PlaceFragmentMembersInjector component7=this.component;
            // Only exploreManager() and homeDataManager() are called now. homeOptionalProvider
            // (case 11) and the other providers are handed over unevaluated, for the view binder
            // to resolve later.
            return (T)new com.google.android.apps.gmm.home.cards.places.PlacesSectionCard((component7.component.appComponent.exploreManager()), (new com.google.android.apps.gmm.home.cards.places.PlacesSectionCardViewBinder((component7.homeOptionalProvider==null ?component7.homeOptionalProvider=new SwitchingProvider17<>(component7 ,11):component7.homeOptionalProvider), (component7.component.viewFactoryProvider==null ?component7.component.viewFactoryProvider=new SwitchingProvider27<>(component7.component ,22):component7.component.viewFactoryProvider), (component7.component.getExploreSectionProvider()), (component7.component.appComponent.homeDataManagerProvider==null ?component7.component.appComponent.homeDataManagerProvider=new SwitchingProvider32<>(component7.component.appComponent ,331):component7.component.appComponent.homeDataManagerProvider), (component7.component.getExploreCardListProvider()), (component7.component.appComponent.clockProvider4==null ?component7.component.appComponent.clockProvider4=new SwitchingProvider32<>(component7.component.appComponent ,2):component7.component.appComponent.clockProvider4))), (component7.component.appComponent.homeDataManager()));
            }
            case 11 : {
            PlaceFragmentMembersInjector component6=this.component;
            // Returns the Optional itself; the unchecked cast lets a() hand it out as any T.
            return (T)(com.google.common.base.Optional.of(Objects.requireNonNull(component6.getHomeSingleton())));
            }
            case 12 : {
            PlaceFragmentMembersInjector component5=this.component;
            // All five arguments are providers, so building SearchSessionManager creates none of
            // their objects. The executors, clock and network-config providers live in
            // appComponent fields that other cases share, for example clockProvider4 in case 10.
            return (T)new com.google.android.apps.gmm.search.session.SearchSessionManager((component5.component.appComponent.executors==null ?component5.component.appComponent.executors=new SwitchingProvider32<>(component5.component.appComponent ,5):component5.component.appComponent.executors), (component5.component.appComponent.clockProvider4==null ?component5.component.appComponent.clockProvider4=new SwitchingProvider32<>(component5.component.appComponent ,2):component5.component.appComponent.clockProvider4), (component5.component.mapProvider3==null ?component5.component.mapProvider3=new SwitchingProvider27<>(component5.component ,36):component5.component.mapProvider3), (component5.component.appComponent.networkConfigProvider2==null ?component5.component.appComponent.networkConfigProvider2=new SwitchingProvider32<>(component5.component.appComponent ,72):component5.component.appComponent.networkConfigProvider2), (component5.component.curvularProvider==null ?component5.component.curvularProvider=new SwitchingProvider27<>(component5.component ,99):component5.component.curvularProvider));
            }
            case 13 : {
            PlaceFragmentMembersInjector component4=this.component;
            // getMarkerManager() goes through requireNonNull, so a missing marker manager fails
            // here with a NullPointerException carrying the message, before RouteDetailsStore is
            // built.
            return (T)new com.google.android.apps.gmm.directions.routing.RouteDetailsStore((component4.component.getDirectionsApi()), (component4.component.appComponent.getDirectionsController()), (component4.component.activity), (Objects.requireNonNull(component4.component.mapComponentCache().getMarkerManager(), "Cannot return null from a non-@Nullable @Provides method")));
            }
            case 14 : {
            PlaceFragmentMembersInjector component3=this.component;
            // placeCardDependenciesProvider points at case 15, so the factory's dependency bundle
            // is built only when the factory asks for it.
            return (T)new com.google.android.apps.gmm.search.placecards.PlaceCardListFactory((component3.placeCardDependenciesProvider==null ?component3.placeCardDependenciesProvider=new SwitchingProvider17<>(component3 ,15):component3.placeCardDependenciesProvider), (component3.component.curvularProvider==null ?component3.component.curvularProvider=new SwitchingProvider27<>(component3.component ,99):component3.component.curvularProvider), (component3.component.viewFactoryProvider==null ?component3.component.viewFactoryProvider=new SwitchingProvider27<>(component3.component ,22):component3.component.viewFactoryProvider), (component3.component.appComponent.callbackProvider==null ?component3.component.appComponent.callbackProvider=new SwitchingProvider32<>(component3.component.appComponent ,101):component3.component.appComponent.callbackProvider), (new dagger.internal.g_2<>(Objects.requireNonNull(component3.component.planningProvider==null ?component3.component.planningProvider=new SwitchingProvider27<>(component3.component ,91):component3.component.planningProvider))), (component3.component.appComponent.networkConfigProvider2==null ?component3.component.appComponent.networkConfigProvider2=new SwitchingProvider32<>(component3.component.appComponent ,72):component3.component.appComponent.networkConfigProvider2));
            }
            case 15 : {
            PlaceFragmentMembersInjector component2=this.component;
            // Two of its providers lead back into this class: searchPlaceCardsProvider (case 16)
            // and adsPlaceCardItemFactoryProvider (case 19).
            return (T)new com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardDependencies((component2.component.activityProvider), (component2.component.getPlaceEditorProvider()), (component2.searchPlaceCardsProvider==null ?component2.searchPlaceCardsProvider=new SwitchingProvider17<>(component2 ,16):component2.searchPlaceCardsProvider), (component2.component.placeCardItemFactoryProvider==null ?component2.component.placeCardItemFactoryProvider=new SwitchingProvider27<>(component2.component ,766):component2.component.placeCardItemFactoryProvider), (component2.component.placeCardsProvider2==null ?component2.component.placeCardsProvider2=new SwitchingProvider27<>(component2.component ,765):component2.component.placeCardsProvider2), (component2.component.getPlaceHeaderPresenterFactory()), (component2.adsPlaceCardItemFactoryProvider==null ?component2.adsPlaceCardItemFactoryProvider=new SwitchingProvider17<>(component2 ,19):component2.adsPlaceCardItemFactoryProvider), (component2.component.providePlaceHeaderProvider()), (component2.component.summaryCardProvider()), (component2.component.appComponent.locationProvider==null ?component2.component.appComponent.locationProvider=new SwitchingProvider32<>(component2.component.appComponent ,3):component2.component.appComponent.locationProvider), (component2.component.appComponent.networkConfigProvider2==null ?component2.component.appComponent.networkConfigProvider2=new SwitchingProvider32<>(component2.component.appComponent ,72):component2.component.appComponent.networkConfigProvider2), (new dagger.internal.g_2<>(Objects.requireNonNull(component2.component.placeProvider==null ?component2.component.placeProvider=new SwitchingProvider27<>(component2.component ,17):component2.component.placeProvider))));
            }
            case 16 : {
            PlaceFragmentMembersInjector component1=this.component;
            // presenceControllerProvider selects case 17 and timelineVisitStoreProvider selects
            // case 18. Because case 18 keeps its store on the injector, every ActionButtonsFactory
            // from the same injector sees the same TimelineVisitStore.
            return (T)new com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsFactory((component1.component.activityProvider), (component1.presenceControllerProvider==null ?component1.presenceControllerProvider=new SwitchingProvider17<>(component1 ,17):component1.presenceControllerProvider), (component1.component.personalPlacesProvider==null ?component1.component.personalPlacesProvider=new SwitchingProvider27<>(component1.component ,48):component1.component.personalPlacesProvider), (component1.component.appComponent.personalPlacesStoreProvider==null ?component1.component.appComponent.personalPlacesStoreProvider=new SwitchingProvider32<>(component1.component.appComponent ,15):component1.component.appComponent.personalPlacesStoreProvider), (component1.component.getConstellationsProvider()), (component1.timelineVisitStoreProvider==null ?component1.timelineVisitStoreProvider=new SwitchingProvider17<>(component1 ,18):component1.timelineVisitStoreProvider), (component1.component.appComponent.networkConfigProvider2==null ?component1.component.appComponent.networkConfigProvider2=new SwitchingProvider32<>(component1.component.appComponent ,72):component1.component.appComponent.networkConfigProvider2), (new dagger.internal.g_2<>(Objects.requireNonNull(component1.component.directionsApiProvider==null ?component1.component.directionsApiProvider=new SwitchingProvider27<>(component1.component ,46):component1.component.directionsApiProvider))));
            }
            case 17 : {
            PlaceFragmentMembersInjector component0=this.component;
            // baseComponent() is called now, while the iAmHere and service providers are wrapped
            // as Lazy and resolved only on first use.
            return (T)new com.google.android.apps.gmm.place.presence.PresenceController((component0.component.baseComponent()), (dagger.internal.DoubleCheck.lazy((component0.component.iAmHereProvider==null ?component0.component.iAmHereProvider=new SwitchingProvider27<>(component0.component ,65):component0.component.iAmHereProvider))), (dagger.internal.DoubleCheck.lazy((component0.component.getServiceProvider()))));
            }
            case 18 : {
            PlaceFragmentMembersInjector component=this.component;
// The store is built at most once per injector: the first call assigns
// component.timelineVisitStore and later calls return it. Each parent-component getter must return
// non-null. A null login manager, preference store, logger or time source throws
// NullPointerException before the assignment, which leaves the field null, so the next call tries
// again.
return (T)(component.timelineVisitStore==null?component.timelineVisitStore=(new com.google.android.apps.gmm.place.timeline.visits.TimelineVisitStore((Objects.requireNonNull(component.component.appComponent.parentComponent.getLoginManager(), "Cannot return null from a non-@Nullable component method")), (Objects.requireNonNull(component.component.appComponent.parentComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method")), (Objects.requireNonNull(component.component.appComponent.parentComponent.getLogger(), "Cannot return null from a non-@Nullable component method")), (dagger.internal.DoubleCheck.lazy((component.component.appComponent.getMapsActivityProvider()))), (dagger.internal.DoubleCheck.lazy((component.component.appComponent.mapsActivityProvider==null ?component.component.appComponent.mapsActivityProvider=new SwitchingProvider32<>(component.component.appComponent ,90):component.component.appComponent.mapsActivityProvider))), (component.component.provideTimelineHelper2()), (Objects.requireNonNull(component.component.appComponent.parentComponent.getTimeSource(), "Cannot return null from a non-@Nullable component method")), (component.component.provideTimelineHelper()), (component.component.appComponent.getIamHereProvider()))):component.timelineVisitStore);
            }
            case 19 : {
            PlaceFragmentMembersInjector component0=this.component;
// Each call builds a new AdsPlaceCardItemFactory; the adsPlaceCardItemFactoryProvider field in
// case 15 keeps only the provider, not this result.
return (T)new com.google.android.apps.gmm.search.placecards.actionbutton.AdsPlaceCardItemFactory((component0.component.providePlaceAdProvider()), (component0.component.providePlaceSectionProvider()), (component0.component.activityProvider), (component0.component.appComponent.networkConfigProvider2==null ?component0.component.appComponent.networkConfigProvider2=new SwitchingProvider32<>(component0.component.appComponent ,72):component0.component.appComponent.networkConfigProvider2));
            }
            case 20 : {
            PlaceFragmentMembersInjector component=this.component;
// The map provider is wrapped in a Lazy, so the map is not touched until the helper first needs
// it. Resources are fetched and null-checked immediately.
return (T)new com.google.android.apps.gmm.base.camera.CameraHelper((dagger.internal.DoubleCheck.lazy((component.component.mapProvider3==null ?component.component.mapProvider3=new SwitchingProvider27<>(component.component ,36):component.component.mapProvider3))), (Objects.requireNonNull(component.component.appComponent.parentComponent.getResources(), "Cannot return null from a non-@Nullable component method")));
            }
            case 21 : {
            PlaceFragmentMembersInjector component=this.component;
            // Only checked for null; the value itself is not passed on.
            Objects.requireNonNull(component.component.appComponent.parentComponent.getAssistantManager(), "Cannot return null from a non-@Nullable component method");
// The activity is cast to HostActivity before the null check. An activity of another type throws
// ClassCastException, while a null activity passes the cast and is then stopped by requireNonNull.
return (T)new com.google.android.apps.gmm.search.panel.SearchBackButtonPresenter((Objects.requireNonNull((com.google.android.apps.gmm.base.fragments.host.HostActivity) component.component.activity, "Cannot return null from a non-@Nullable @Provides method")), (component.component.baseComponent()), (Objects.requireNonNull(component.component.appComponent.parentComponent.getClock(), "Cannot return null from a non-@Nullable component method")), (component.component.layerControllerProvider==null ?component.component.layerControllerProvider=new SwitchingProvider27<>(component.component ,13):component.component.layerControllerProvider), (component.component.personalPlacesProvider2==null ?component.component.personalPlacesProvider2=new SwitchingProvider27<>(component.component ,104):component.component.personalPlacesProvider2), (dagger.internal.DoubleCheck.lazy((component.component.messagingProvider==null ?component.component.messagingProvider=new SwitchingProvider27<>(component.component ,101):component.component.messagingProvider))), (dagger.internal.DoubleCheck.lazy((component.component.appComponent.clockProvider6==null ?component.component.appComponent.clockProvider6=new SwitchingProvider32<>(component.component.appComponent ,95):component.component.appComponent.clockProvider6))));
            }
            // Reached for any id outside 0 to 21. The constructor does not check the id, so a bad
            // id surfaces only when a() is first called.
            default: throw new AssertionError(switchId);
    }
    }
/**
 * Does no validation or work; all construction is deferred to a().
 */
SwitchingProvider17(PlaceFragmentMembersInjector component, int switchId) {
super();
this.component = component;
this.switchId = switchId;
}
/**
 * Shared with every sibling provider created from it; its fields hold the cached providers and the
 * timeline store.
 */
private final  PlaceFragmentMembersInjector  component;
/**
 * Selects the branch in a() and never changes after construction.
 */
private final  int  switchId;
}
