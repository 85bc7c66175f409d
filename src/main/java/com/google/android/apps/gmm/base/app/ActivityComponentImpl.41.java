package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.directions.ContactInfoFactory;
import java.util.concurrent.Executor;

// This file holds one section of the activity component class. This section builds the
// place, review and timeline objects. Members declared in other sections that
// this section uses:
// final com.google.android.apps.gmm.base.transition.impl.MainMapState provideActivityStateModule()
// final f.provide.Provider<com.google.android.apps.gmm.base.transition.impl.MainMapState> getFeatureProvider()
// final f.provide.Provider<com.google.android.apps.gmm.ads.badge.AdBadgeSpanner> getAdsProvider()
// final f.provide.Provider<com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory> getWhyThisAdProvider()
// final f.provide.Provider<com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController> provideAsyncViewProvider()
final class ActivityComponentImpl implements PageComponent {
  /**
   * Every object taken from appComponent.parentComponent below is checked for null. Those
   * component methods are declared non-nullable, so a null fails right there and never reaches a
   * constructor.
   */
  public final AppComponentImpl appComponent;
  public final android.support.v7.app.p activity;
  public final f.provide.Provider<android.support.v7.app.p> activityProvider;
  /**
   * These provider fields are null until first use. After that they hold a switching provider
   * built with a fixed id. Being volatile, a provider stored by one thread is seen by others.
   * Creation takes no lock, so racing threads may each build one and the later write is kept.
   */
  public volatile f.provide.Provider<com.google.android.apps.gmm.place.api.PlacePresenter> placeProvider;
  public volatile f.provide.Provider<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator> reportMapIssueProvider;
  public volatile f.provide.Provider<com.google.android.apps.gmm.review.api.ReviewSubmitter> reviewProvider;
  public volatile f.provide.Provider<com.google.android.apps.gmm.ugc.contributions.model.ContributionController> contributionsProvider2;
  public volatile f.provide.Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;
  public volatile f.provide.Provider<com.google.android.apps.gmm.iamhere.api.HereManager> iAmHereProvider;
  public volatile f.provide.Provider<com.google.android.apps.gmm.layers.state.LayerPanel> layersProvider;
  public volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor> planningEditorProvider;
  public volatile f.provide.Provider<com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardFactory> homeCardsProvider;
  public volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.planning.details.PlanningListModel> planningProvider2;
  private volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesSubcomponent> personalPlacesProvider3;
  public volatile f.provide.Provider<com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory> placeCardsProvider3;
  private volatile com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModuleModelFactory exploreLibraryUi;
  private volatile f.provide.Provider<com.google.android.apps.gmm.locationsharing.ui.JourneysProvider> locationSharingProvider4;
  private volatile com.google.android.apps.gmm.shared.net.v2.rpc2.CkRpcEndpoint netRequestBuilder;
  private volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.ConstellationEditSubcomponent> personalPlacesDataProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.locationsharing.ui.CreateSharesProvider> locationSharingCreateProvider;
  private volatile f.provide.Provider<ContactInfoFactory> directionsProvider2;
  private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.hub.CommuteHubPresenter> commuteHubProvider;
  private volatile f.provide.Provider contextualProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.hub.CommuteHubViewModel> commuteHubProvider2;
  private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveController> commuteImmersiveProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveEditController> commuteImmersiveEditProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupNotifier> commuteSetupProvider5;
  private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPresenter> commuteSetupProvider6;
  private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupController> commuteSetupFinishProvider;
  private volatile f.provide.Provider offeringsProvider3;
  private volatile f.provide.Provider<com.google.android.apps.gmm.intent.helper.ApplicationHelper> bundleProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.legal.ConfidentialityReminder> accessibilityProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.mapsactivity.inject.LocationHistorySettingsModule> mapsActivityLocationSettingsProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.reportmapissue.MapIssueRecordProvider> reportMapIssueProvider3;
  private volatile f.provide.Provider<com.google.android.apps.gmm.navigation.settings.NavigationStateFactory> navigationProvider2;
  private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.contributions.ContributionsProvider> contributionsUiProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.contributions.ContributionsPresenter> contributionsProvider4;
  private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.offerings.api.OfferingsController> offeringsProvider4;
  public volatile f.provide.Provider genericProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.place.action.PlaceActionsPresenter> placeActionProvider2;
  private volatile f.provide.Provider<com.google.android.apps.gmm.place.clock.PlaceClockPresenter> placeOverviewController;
  private volatile f.provide.Provider<com.google.android.apps.gmm.place.review.PlaceReviewsPresenter> placeReviewController;
  private volatile f.provide.Provider<com.google.android.apps.gmm.place.personal.aliassticker.AliasStickerPresenter> aliasStickerProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.place.placeinfo.PlaceInfoPresenter> placeInfoController;
  private volatile f.provide.Provider snippetExtraProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.place.timeline.engine.TimelineEstimator> placeTimelineController;
  /**
   * Scoped caches. A MemoizedSentinel here means the instance is not built yet, and any other
   * value is returned as the instance. Each cache must therefore start as a sentinel, or its
   * provide method hands back whatever the field holds, null included.
   */
  private volatile Object placeInfoSuggestEditCache;
  private volatile f.provide.Provider<com.google.android.apps.gmm.place.review.common.ReviewEligibility> reviewEligibilityProvider;
  private volatile f.provide.Provider<com.google.android.apps.gmm.shared.util.time.SpannableHelper> schedulerProvider;
  private volatile Object placeSuggestionCache;
  private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory> thanksProvider2;
  private volatile f.provide.Provider<com.google.android.apps.gmm.place.timeline.TimelinePlacePresenter> timelinePlaceProvider;
  public volatile f.provide.Provider<com.google.android.libraries.curvular.DefaultBase> viewFactoryProvider;
  public volatile f.provide.Provider<com.google.android.libraries.curvular.ViewBinder> viewBinderProvider;
  private volatile Object cachedValue25;
  private volatile Object commuteSetupCache2;
  private volatile Object mapIssueFeedbackCache;

  /**
   * Builds a new CallActionHandler on each call, and nothing is cached here. HereManager is passed
   * as a Lazy, so it is requested only on the handler's first get() and reused after that.
   */
  final com.google.android.apps.gmm.place.actions2.CallActionHandler providePlaceLoader() {
    android.support.v7.app.p parameter_0 = activity;
    com.google.android.apps.gmm.ai.events.EventLogger parameter_1 = appComponent.parentComponent.eventLogger();
    if (parameter_1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.base.transition.impl.MainMapState parameter_2 = provideActivityStateModule();
    f.provide.Provider iAmHereProvider = this.iAmHereProvider;
    if (iAmHereProvider == null) {
      // Id 65 is also used for this field in providePlaceInfoSuggestEdit and
      // providePlaceReviewTimeline, so whichever method runs first installs the shared provider.
      iAmHereProvider = new ActivitySwitchingProvider<>(this, 65);
      this.iAmHereProvider = (f.provide.Provider) iAmHereProvider;
    }
    // DoubleCheck.lazy memoizes. The first get() calls the provider, and every later get() returns
    // that same object.
    dagger.Lazy parameter_3 = dagger.internal.DoubleCheck.lazy(iAmHereProvider);
    return new com.google.android.apps.gmm.place.actions2.CallActionHandler(parameter_0, parameter_1, parameter_2, parameter_3);
  }

  /**
   * Unscoped: every call makes a new PlaceHeaderModule over the ServerParameters current at that
   * moment.
   */
  final com.google.android.apps.gmm.place.header.PlaceHeaderModule providePlaceHeader() {
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters parameter_0 = appComponent.parentComponent.serverParameters();
    if (parameter_0 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new com.google.android.apps.gmm.place.header.PlaceHeaderModule(parameter_0);
  }

  /**
   * Unscoped: each call builds a new PlaceSheetActions from the activity, map state and server
   * parameters.
   */
  final com.google.android.apps.gmm.place.actions2.PlaceSheetActions providePlaceEditor() {
    android.support.v7.app.p parameter_0 = activity;
    com.google.android.apps.gmm.base.transition.impl.MainMapState parameter_1 = provideActivityStateModule();
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters parameter_2 = appComponent.parentComponent.serverParameters();
    if (parameter_2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new com.google.android.apps.gmm.place.actions2.PlaceSheetActions(parameter_0, parameter_1, parameter_2);
  }

  /**
   * Once set, the same provider is returned on every call, so callers may keep it. The presenter
   * itself is built by the provider, not here.
   */
  final f.provide.Provider<com.google.android.apps.gmm.place.action.PlaceActionsPresenter> providePlaceActionProvider() {
    f.provide.Provider<com.google.android.apps.gmm.place.action.PlaceActionsPresenter> localProxy = this.placeActionProvider2;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 574);
      this.placeActionProvider2 = (f.provide.Provider) localProxy;
    }
    return localProxy;
  }

  /**
   * The factory receives providers, not instances. The clock, sheet controller, activity and
   * server parameters are resolved only when it asks for them. The clock and server-parameter
   * providers are stored on appComponent, so later calls from this class reuse them.
   */
  final com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory providePlaceAdsHelper() {
    AppComponentImpl parameter_0 = appComponent;
    f.provide.Provider parameter_12_actual = parameter_0.clockProvider4;
    if (parameter_12_actual == null) {
      parameter_12_actual = new AppSwitchingProvider<com.google.android.apps.gmm.shared.clock.Clock>(parameter_0, 2);
      parameter_0.clockProvider4 = (f.provide.Provider) parameter_12_actual;
    }
    f.provide.Provider<com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController> parameter_1 = provideAsyncViewProvider();
    f.provide.Provider<android.support.v7.app.p> parameter_2 = this.activityProvider;
    AppComponentImpl parameter_3 = appComponent;
    f.provide.Provider parameter_32_actual = parameter_3.networkConfigProvider2;
    if (parameter_32_actual == null) {
      // Same app-level field and id 72 as in providePlaceReview and provideReviewFactory.
      parameter_32_actual = new AppSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(parameter_3, 72);
      parameter_3.networkConfigProvider2 = (f.provide.Provider) parameter_32_actual;
    }
    f.provide.Provider<com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory> parameter_4 = getWhyThisAdProvider();
    f.provide.Provider<com.google.android.apps.gmm.ads.badge.AdBadgeSpanner> parameter_5 = getAdsProvider();
    return new com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory(parameter_12_actual, (f.provide.Provider) parameter_1, (f.provide.Provider) parameter_2, parameter_32_actual, parameter_4, parameter_5);
  }

  /**
   * Scoped: at most one SuggestEditController is kept in placeInfoSuggestEditCache. Once it is
   * built, callers take the unlocked path and only read the volatile field.
   */
  final com.google.android.apps.gmm.place.placeinfosuggestedit.impl.SuggestEditController providePlaceInfoSuggestEdit() {
    // Double-checked lazy creation of the scoped instance.
    Object localProxy = this.placeInfoSuggestEditCache;
    Object localInstanceFactory;
    if (localProxy instanceof dagger.internal.MemoizedSentinel) {
      // The lock is the sentinel object itself. The field is read again inside because another
      // thread may have finished building while this one waited.
      synchronized (localProxy) {
        localInstanceFactory = this.placeInfoSuggestEditCache;
        if (localInstanceFactory instanceof dagger.internal.MemoizedSentinel) {
          android.support.v7.app.p parameter_0 = activity;
          com.google.android.apps.gmm.ai.events.EventLogger parameter_1 = appComponent.parentComponent.eventLogger();
          if (parameter_1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.transition.impl.MainMapState parameter_2 = provideActivityStateModule();
          f.provide.Provider iAmHereProvider = this.iAmHereProvider;
          if (iAmHereProvider == null) {
            iAmHereProvider = new ActivitySwitchingProvider<>(this, 65);
            this.iAmHereProvider = (f.provide.Provider) iAmHereProvider;
          }
          // HereManager and the map-issue navigator are both wrapped in Lazy, so building the
          // controller does not create them.
          dagger.Lazy parameter_3 = dagger.internal.DoubleCheck.lazy(iAmHereProvider);
          f.provide.Provider reportMapIssueProvider = this.reportMapIssueProvider;
          if (reportMapIssueProvider == null) {
            reportMapIssueProvider = new ActivitySwitchingProvider<>(this, 79);
            this.reportMapIssueProvider = (f.provide.Provider) reportMapIssueProvider;
          }
          dagger.Lazy parameter_4 = dagger.internal.DoubleCheck.lazy(reportMapIssueProvider);
          localInstanceFactory = new com.google.android.apps.gmm.place.placeinfosuggestedit.impl.SuggestEditController(parameter_0, parameter_1, parameter_2, parameter_3, parameter_4);
          // reentrantCheck throws if building the controller stored a different instance in this
          // field through a recursive call. Otherwise it returns the new controller. That value
          // replaces the sentinel, so later calls skip the lock.
          this.placeInfoSuggestEditCache = dagger.internal.DoubleCheck.reentrantCheck(this.placeInfoSuggestEditCache, localInstanceFactory);
        }
      }
    } else {
      localInstanceFactory = localProxy;
    }
    return (com.google.android.apps.gmm.place.placeinfosuggestedit.impl.SuggestEditController) localInstanceFactory;
  }

  final f.provide.Provider<com.google.android.apps.gmm.shared.util.time.SpannableHelper> providePlaceSuggestion() {
    f.provide.Provider<com.google.android.apps.gmm.shared.util.time.SpannableHelper> localProxy = this.schedulerProvider;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 579);
      this.schedulerProvider = (f.provide.Provider) localProxy;
    }
    return localProxy;
  }

  /**
   * Scoped: builds and keeps one PlaceClockPresenter in placeSuggestionCache.
   */
  final com.google.android.apps.gmm.place.clock.PlaceClockPresenter providePlaceSuggestionProvider() {
    // Double-checked lazy creation of the scoped instance.
    Object localProxy = this.placeSuggestionCache;
    Object localInstanceFactory;
    if (localProxy instanceof dagger.internal.MemoizedSentinel) {
      synchronized (localProxy) {
        localInstanceFactory = this.placeSuggestionCache;
        if (localInstanceFactory instanceof dagger.internal.MemoizedSentinel) {
          // The cast throws ClassCastException when the activity is not a BaseFragmentActivity.
          // The null check covers only a null activity. Either exception leaves the sentinel in
          // the field, so a later call tries again.
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity parameter_0 = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
          if (parameter_0 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.cache.ClockProvider parameter_1 = appComponent.parentComponent.clockProvider();
          if (parameter_1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // A null clock from the parent component also aborts before the field is written, so the
          // cache never holds a half-built presenter.
          localInstanceFactory = new com.google.android.apps.gmm.place.clock.PlaceClockPresenter(parameter_0, parameter_1);
          this.placeSuggestionCache = dagger.internal.DoubleCheck.reentrantCheck(this.placeSuggestionCache, localInstanceFactory);
        }
      }
    } else {
      localInstanceFactory = localProxy;
    }
    return (com.google.android.apps.gmm.place.clock.PlaceClockPresenter) localInstanceFactory;
  }

  final f.provide.Provider<com.google.android.apps.gmm.place.clock.PlaceClockPresenter> provideOfferingsProvider() {
    f.provide.Provider<com.google.android.apps.gmm.place.clock.PlaceClockPresenter> localProxy = this.placeOverviewController;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 580);
      this.placeOverviewController = (f.provide.Provider) localProxy;
    }
    return localProxy;
  }

  final f.provide.Provider<com.google.android.apps.gmm.ugc.offerings.api.OfferingsController> provideOfferingsCache() {
    f.provide.Provider<com.google.android.apps.gmm.ugc.offerings.api.OfferingsController> localProxy = this.offeringsProvider4;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 581);
      this.offeringsProvider4 = (f.provide.Provider) localProxy;
    }
    return localProxy;
  }

  /**
   * Scoped: one OfferingEligibility kept in mapIssueFeedbackCache. ServerParameters is read once,
   * at the first build, and the cached object keeps that instance for the life of this component.
   */
  final com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility providePlaceInfoCard() {
    // Double-checked lazy creation of the scoped instance.
    Object localProxy = this.mapIssueFeedbackCache;
    Object localInstanceFactory;
    if (localProxy instanceof dagger.internal.MemoizedSentinel) {
      synchronized (localProxy) {
        localInstanceFactory = this.mapIssueFeedbackCache;
        if (localInstanceFactory instanceof dagger.internal.MemoizedSentinel) {
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters parameter_0 = appComponent.parentComponent.serverParameters();
          if (parameter_0 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localInstanceFactory = new com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility(parameter_0);
          this.mapIssueFeedbackCache = dagger.internal.DoubleCheck.reentrantCheck(this.mapIssueFeedbackCache, localInstanceFactory);
        }
      }
    } else {
      localInstanceFactory = localProxy;
    }
    return (com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility) localInstanceFactory;
  }

  /**
   * Returns a new factory on every call, but all three arguments are the cached provider fields.
   * Every factory therefore shares the same provider objects.
   */
  final com.google.android.apps.gmm.place.placeinfo.pluscode.PlusCodeCardFactory providePlaceInfoProvider() {
    f.provide.Provider localInstanceFactory = this.fragmentProvider;
    if (localInstanceFactory == null) {
      localInstanceFactory = new ActivitySwitchingProvider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(this, 21);
      this.fragmentProvider = (f.provide.Provider) localInstanceFactory;
    }
    f.provide.Provider parameter_0 = localInstanceFactory;
    f.provide.Provider localProxy = this.viewFactoryProvider;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<com.google.android.libraries.curvular.DefaultBase>(this, 22);
      this.viewFactoryProvider = (f.provide.Provider) localProxy;
    }
    f.provide.Provider parameter_1_actual = localProxy;
    f.provide.Provider<com.google.android.libraries.curvular.ViewBinder> parameter_2 = this.viewBinderProvider;
    if (parameter_2 == null) {
      parameter_2 = new ActivitySwitchingProvider<>(this, 108);
      this.viewBinderProvider = (f.provide.Provider) parameter_2;
    }
    return new com.google.android.apps.gmm.place.placeinfo.pluscode.PlusCodeCardFactory(parameter_0, parameter_1_actual, parameter_2);
  }

  final f.provide.Provider<com.google.android.apps.gmm.place.placeinfo.PlaceInfoPresenter> providePlaceTimeline() {
    f.provide.Provider<com.google.android.apps.gmm.place.placeinfo.PlaceInfoPresenter> localProxy = this.placeInfoController;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 576);
      this.placeInfoController = (f.provide.Provider) localProxy;
    }
    return localProxy;
  }

  /**
   * Each call wraps the shared estimator provider (id 585) in a fresh TimelineEstimatorFactory.
   * Only the executor is fetched eagerly, and it must not be null.
   */
  final com.google.android.apps.gmm.place.timeline.engine.TimelineController providePlaceTimelineProvider() {
    android.support.v7.app.p parameter_0 = activity;
    f.provide.Provider<com.google.android.apps.gmm.place.timeline.engine.TimelineEstimator> localProxy = this.placeTimelineController;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 585);
      this.placeTimelineController = (f.provide.Provider) localProxy;
    }
    com.google.android.apps.gmm.place.timeline.engine.TimelineEstimatorFactory parameter_1 = new com.google.android.apps.gmm.place.timeline.engine.TimelineEstimatorFactory(localProxy);
    Executor parameter_2 = appComponent.parentComponent.executor();
    if (parameter_2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new com.google.android.apps.gmm.place.timeline.engine.TimelineController(parameter_0, parameter_1, parameter_2);
  }

  final f.provide.Provider<com.google.android.apps.gmm.place.timeline.TimelinePlacePresenter> providePlaceAliasStickerProvider() {
    f.provide.Provider<com.google.android.apps.gmm.place.timeline.TimelinePlacePresenter> localProxy = this.timelinePlaceProvider;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 583);
      this.timelinePlaceProvider = (f.provide.Provider) localProxy;
    }
    return localProxy;
  }

  final f.provide.Provider<com.google.android.apps.gmm.place.personal.aliassticker.AliasStickerPresenter> provideLocationBase() {
    f.provide.Provider<com.google.android.apps.gmm.place.personal.aliassticker.AliasStickerPresenter> localProxy = this.aliasStickerProvider;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 588);
      this.aliasStickerProvider = (f.provide.Provider) localProxy;
    }
    return localProxy;
  }

  /**
   * Both arguments are providers: server parameters from the app-level field, and PlacePresenter
   * from this component's placeProvider (id 17).
   */
  final com.google.android.apps.gmm.base.defaults.PlaceReviewsModelFactory providePlaceReview() {
    f.provide.Provider parameter_0 = appComponent.networkConfigProvider2;
    if (parameter_0 == null) {
      parameter_0 = new AppSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(appComponent, 72);
      appComponent.networkConfigProvider2 = (f.provide.Provider) parameter_0;
    }
    f.provide.Provider<com.google.android.apps.gmm.place.api.PlacePresenter> localProxy = this.placeProvider;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 17);
      this.placeProvider = (f.provide.Provider) localProxy;
    }
    return new com.google.android.apps.gmm.base.defaults.PlaceReviewsModelFactory(parameter_0, localProxy);
  }

  /**
   * The activity provider is passed as it is. The contributions, snippet and event-logger
   * providers are created on first use. This event logger comes through
   * appComponent.assistantProvider (id 56), not parentComponent.eventLogger(), so it is resolved
   * only when the factory calls get().
   */
  final com.google.android.apps.gmm.place.review.editor.ReviewSnippetViewModelFactory providePlaceReviewCardFactory() {
    f.provide.Provider<android.support.v7.app.p> parameter_0 = this.activityProvider;
    f.provide.Provider localProxy = this.contributionsProvider2;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<com.google.android.apps.gmm.ugc.contributions.model.ContributionController>(this, 49);
      this.contributionsProvider2 = (f.provide.Provider) localProxy;
    }
    f.provide.Provider parameter_1 = localProxy;
    f.provide.Provider parameter_2 = this.snippetExtraProvider;
    if (parameter_2 == null) {
      parameter_2 = new ActivitySwitchingProvider(this, 590);
      this.snippetExtraProvider = (f.provide.Provider) parameter_2;
    }
    AppComponentImpl parameter_3 = appComponent;
    f.provide.Provider<com.google.android.apps.gmm.ai.events.EventLogger> parameter_32_actual = parameter_3.assistantProvider;
    if (parameter_32_actual == null) {
      parameter_32_actual = new AppSwitchingProvider<>(parameter_3, 56);
      parameter_3.assistantProvider = (f.provide.Provider) parameter_32_actual;
    }
    return new com.google.android.apps.gmm.place.review.editor.ReviewSnippetViewModelFactory((f.provide.Provider) parameter_0, parameter_1, parameter_2, parameter_32_actual);
  }

  /**
   * Unscoped: each call builds a new ReviewEligibility from the current server parameters.
   * providePlaceReviewTimeline relies on this for a fresh one per presenter.
   */
  final com.google.android.apps.gmm.place.review.common.ReviewEligibility providePlaceReviewCardProvider() {
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters parameter_0 = appComponent.parentComponent.serverParameters();
    if (parameter_0 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new com.google.android.apps.gmm.place.review.common.ReviewEligibility(parameter_0);
  }

  final f.provide.Provider<com.google.android.apps.gmm.place.review.PlaceReviewsPresenter> providePlaceReviewProvider() {
    f.provide.Provider<com.google.android.apps.gmm.place.review.PlaceReviewsPresenter> localProxy = this.placeReviewController;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 589);
      this.placeReviewController = (f.provide.Provider) localProxy;
    }
    return localProxy;
  }

  /**
   * Hands out the provider cached in reviewEligibilityProvider (id 592). providePlaceReviewAdapter
   * and provideReviewFactory both reuse it.
   */
  final f.provide.Provider<com.google.android.apps.gmm.place.review.common.ReviewEligibility> providePlaceReviewBinder() {
    f.provide.Provider<com.google.android.apps.gmm.place.review.common.ReviewEligibility> localProxy = this.reviewEligibilityProvider;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 592);
      this.reviewEligibilityProvider = (f.provide.Provider) localProxy;
    }
    return localProxy;
  }

  final com.google.android.apps.gmm.place.review.editor.ReviewAuthorCardFactory providePlaceReviewAdapter() {
    f.provide.Provider localProxy = this.contributionsProvider2;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 49);
      this.contributionsProvider2 = (f.provide.Provider) localProxy;
    }
    if (localProxy == null) {
      throw new NullPointerException();
    }
    // ProviderOfLazy returns a new Lazy on each get(). Each holder of one memoizes its own
    // ContributionController lookup rather than sharing one across cards.
    dagger.internal.ProviderOfLazy parameter_0 = new dagger.internal.ProviderOfLazy<>(localProxy);
    f.provide.Provider<com.google.android.libraries.curvular.DefaultBase> parameter_1_actual = this.viewFactoryProvider;
    if (parameter_1_actual == null) {
      parameter_1_actual = new ActivitySwitchingProvider<>(this, 22);
      this.viewFactoryProvider = (f.provide.Provider) parameter_1_actual;
    }
    f.provide.Provider<com.google.android.apps.gmm.place.review.common.ReviewEligibility> parameter_2 = providePlaceReviewBinder();
    return new com.google.android.apps.gmm.place.review.editor.ReviewAuthorCardFactory(parameter_0, parameter_1_actual, parameter_2);
  }

  /**
   * Builds a new AddReviewPresenter on each call. Contributions, HereManager, login and
   * local-guide access are wrapped in Lazy, so none of them is created until the presenter first
   * uses it.
   */
  final com.google.android.apps.gmm.place.review.editor.AddReviewPresenter providePlaceReviewTimeline() {
    android.support.v7.app.p parameter_0 = activity;
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters parameter_1 = appComponent.parentComponent.serverParameters();
    if (parameter_1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // A new DefaultBase is made here instead of using viewFactoryProvider (id 22), so this
    // presenter does not share that provider's instance.
    com.google.android.libraries.curvular.DefaultBase parameter_2 = new com.google.android.libraries.curvular.DefaultBase();
    f.provide.Provider localProxy = this.contributionsProvider2;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 49);
      this.contributionsProvider2 = (f.provide.Provider) localProxy;
    }
    dagger.Lazy parameter_3 = dagger.internal.DoubleCheck.lazy(localProxy);
    f.provide.Provider iAmHereProvider = this.iAmHereProvider;
    if (iAmHereProvider == null) {
      iAmHereProvider = new ActivitySwitchingProvider<>(this, 65);
      this.iAmHereProvider = (f.provide.Provider) iAmHereProvider;
    }
    dagger.Lazy parameter_4 = dagger.internal.DoubleCheck.lazy(iAmHereProvider);
    AppComponentImpl parameter_5 = appComponent;
    f.provide.Provider parameter_52_actual = parameter_5.loginProvider;
    if (parameter_52_actual == null) {
      parameter_52_actual = new AppSwitchingProvider<>(parameter_5, 9);
      parameter_5.loginProvider = (f.provide.Provider) parameter_52_actual;
    }
    dagger.Lazy parameter_6 = dagger.internal.DoubleCheck.lazy(parameter_52_actual);
    // localGuideProvider() is called again on every build. Its result is wrapped in a Lazy and not
    // stored on this component.
    dagger.Lazy parameter_7 = dagger.internal.DoubleCheck.lazy(appComponent.localGuideProvider());
    // ReviewSubmitter is passed as a plain provider, not a Lazy, so each get() by the presenter
    // goes back to the provider.
    f.provide.Provider reviewProvider = this.reviewProvider;
    if (reviewProvider == null) {
      reviewProvider = new ActivitySwitchingProvider<com.google.android.apps.gmm.review.api.ReviewSubmitter>(this, 42);
      this.reviewProvider = (f.provide.Provider) reviewProvider;
    }
    // The event logger is fetched eagerly from the parent component and null-checked.
    // provideReviewFactory instead passes a provider for it.
    com.google.android.apps.gmm.ai.events.EventLogger parameter_8 = appComponent.parentComponent.eventLogger();
    if (parameter_8 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.place.review.common.ReviewEligibility parameter_9 = providePlaceReviewCardProvider();
    return new com.google.android.apps.gmm.place.review.editor.AddReviewPresenter(parameter_0, parameter_1, parameter_2, parameter_3, parameter_4, parameter_6, parameter_7, reviewProvider, parameter_8, parameter_9);
  }

  /**
   * Every dependency is a provider, so constructing the factory resolves nothing. ReviewSubmitter
   * goes through ProviderOfLazy, which gives a fresh Lazy per get().
   */
  final com.google.android.apps.gmm.place.review.editor.ReviewFactory provideReviewFactory() {
    f.provide.Provider<android.support.v7.app.p> parameter_0 = this.activityProvider;
    f.provide.Provider<com.google.android.apps.gmm.base.transition.impl.MainMapState> parameter_1 = getFeatureProvider();
    AppComponentImpl parameter_2 = appComponent;
    f.provide.Provider parameter_22_actual = parameter_2.assistantProvider;
    if (parameter_22_actual == null) {
      parameter_22_actual = new AppSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(parameter_2, 56);
      parameter_2.assistantProvider = (f.provide.Provider) parameter_22_actual;
    }
    f.provide.Provider localProxy = this.reviewProvider;
    if (localProxy == null) {
      localProxy = new ActivitySwitchingProvider<>(this, 42);
      this.reviewProvider = (f.provide.Provider) localProxy;
    }
    if (localProxy == null) {
      throw new NullPointerException();
    }
    dagger.internal.ProviderOfLazy parameter_3 = new dagger.internal.ProviderOfLazy<>(localProxy);
    AppComponentImpl parameter_4 = appComponent;
    // The thread-pool provider (id 5) is stored on appComponent, so later calls from this class
    // reuse it.
    f.provide.Provider parameter_42_actual = parameter_4.executors;
    if (parameter_42_actual == null) {
      parameter_42_actual = new AppSwitchingProvider<com.google.android.apps.gmm.shared.util.threading.ThreadPoolProvider>(parameter_4, 5);
      parameter_4.executors = (f.provide.Provider) parameter_42_actual;
    }
    AppComponentImpl parameter_5 = appComponent;
    f.provide.Provider parameter_52_actual = parameter_5.networkConfigProvider2;
    if (parameter_52_actual == null) {
      parameter_52_actual = new AppSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(parameter_5, 72);
      parameter_5.networkConfigProvider2 = (f.provide.Provider) parameter_52_actual;
    }
    f.provide.Provider<com.google.android.apps.gmm.place.review.common.ReviewEligibility> parameter_6 = providePlaceReviewBinder();
    return new com.google.android.apps.gmm.place.review.editor.ReviewFactory((f.provide.Provider) parameter_0, (f.provide.Provider) parameter_1, parameter_22_actual, parameter_3, parameter_42_actual, parameter_52_actual, parameter_6);
  }
}
