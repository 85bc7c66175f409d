package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.account.AccountService;
import com.google.android.apps.gmm.ad.callout.CalloutPresenter;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.ag.AgFeatures;
import com.google.android.apps.gmm.ag.AgHelper;
import com.google.android.apps.gmm.ag.LocationHelperImpl;
import com.google.android.apps.gmm.ag.api.LocationHelper;
import com.google.android.apps.gmm.analytics.AnalyticsCallback;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.cards.CachingViewFactory;
import com.google.android.apps.gmm.base.defaults.ReviewCardFactory;
import com.google.android.apps.gmm.base.viewmodel.ThumbsCardFactory;
import com.google.android.apps.gmm.base.defaults.ThumbsUpFactory;
import com.google.android.apps.gmm.base.views.tooltip.TooltipManager;
import com.google.android.apps.gmm.cardui.api.CardUiService;
import com.google.android.apps.gmm.cardui.generic.GenericCardFactory;
import com.google.android.apps.gmm.directions.AgencyInfoFragmentFactory;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFactory;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupActions;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupState;
import com.google.android.apps.gmm.directions.station.departures.DirectionsStationPicker;
import com.google.android.apps.gmm.directions.station.departures.TransitItemFactory;
import com.google.android.apps.gmm.directions.station.departures.TransitLineFactory;
import com.google.android.apps.gmm.experiences.sheet.ExperienceManager;
import com.google.android.apps.gmm.experiences.sheet.ExperienceOverlay;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.login.api.LoginService;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityTimelineState;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityTracker;
import com.google.android.apps.gmm.mapsactivity.common.LocationHistoryCommon;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationUiController;
import com.google.android.apps.gmm.personalplaces.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesApi;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalscore.PersonalScoreManager;
import com.google.android.apps.gmm.personalscore.entitylist.EntityListManager;
import com.google.android.apps.gmm.personalscore.tutorial.PersonalScoreTutorial;
import com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPicker;
import com.google.android.apps.gmm.place.api.PlaceApi;
import com.google.android.apps.gmm.place.entry.PlaceSheetEntryCardFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetEntryFactory;
import com.google.android.apps.gmm.place.evinfo.api.EvInfo;
import com.google.android.apps.gmm.place.heroimage.viewmodel.HeroImageFactory;
import com.google.android.apps.gmm.reportmapissue.MapIssueEntry;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.cache.CacheConfig;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.net.config.ClientParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpc;
import com.google.android.apps.gmm.shared.net.v2.impl.handler.RequestHandler;
import com.google.android.apps.gmm.shared.prefs.Preferences;
import com.google.android.apps.gmm.shared.util.format.TextFormatter;
import com.google.android.apps.gmm.tutorial.ThrottledTutorialManager;
import com.google.android.apps.gmm.ugc.tasks.api.UgcTasks;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewFactory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/** Activity-scoped component: holds the activity's providers and builds its scoped objects. */
final class ActivityComponentImpl implements PageComponent {
  /**
   * Provider fields start null and are filled on first request by an unsynchronized
   * check-then-set. Two threads may each install their own provider, and the last write wins. The
   * fields are volatile, so a provider set on one thread is seen fully built on another.
   */
  public volatile Provider<CardUiService> cardUiServiceProvider;
  public volatile Provider<PersonalPlacesApi> personalPlacesApiProvider;
  public volatile Provider<PlaceApi> placeApiProvider;
  public volatile Provider<PlacePhotoPicker> placePhotoPickerProvider;
  public volatile Provider<SearchService> searchServiceProvider;
  public volatile Provider<PlanningItemsView> planningItemsViewProvider;
  public volatile Provider<DirectionsApi> directionsApiProvider;
  public volatile Provider<LayerPanel> layerPanelProvider;
  public volatile Provider<UgcTasks> ugcTasksProvider;
  public volatile TooltipManager tooltipManager;
  public volatile RequestHandler requestHandler;
  public volatile Provider<CalloutPresenter> adProvider;
  private volatile Provider<PersonalPlacesStore> personalPlacesStoreProvider;
  private volatile Provider<MapIssueEntry> mapIssueEntryProvider;
  private volatile Provider<CommuteSetupState> commuteSetupStateProvider;
  private volatile Provider<CommuteSetupActions> commuteSetupActionsProvider;
  private volatile Provider<AgencyInfoFragmentFactory> agencyInfoFragmentFactoryProvider;
  private volatile Provider<AgencyInfoViewModelFactory> agencyInfoViewModelFactoryProvider;
  private volatile Provider<LocationHistoryCommon> locationHistoryCommonProvider;
  private volatile Provider<ExperienceOverlay> experienceOverlayProvider;
  private volatile Provider<ExperienceManager> experienceManagerProvider;
  private volatile Provider<AnalyticsCallback> analyticsCallbackProvider;
  public volatile Provider<HomePlacesCardFactory> homePlacesCardFactoryProvider;
  public volatile Provider<TaskHistory> taskHistoryProvider;
  public volatile Provider photoPickerFragmentIntentStarterProvider;
  private volatile Provider<HeroImageFactory> heroImageFactoryProvider;
  private volatile Provider<NavigationUiController> navigationUiControllerProvider;
  private volatile ExploreCardModelFactory exploreCardModelFactory;
  private volatile Provider<DirectionsStationPicker> directionsStationPickerProvider;
  private volatile Provider genericPlaceControllerProvider;
  private volatile Provider<PlaceSheetEntryFactory> placeSheetEntryFactoryProvider;
  private volatile Provider<ThumbsVoteRpc> thumbsVoteRpcProvider;
  private volatile Provider<ReviewCardFactory> reviewCardFactoryProvider;
  private volatile Provider<ThumbsUpFactory> thumbsUpFactoryProvider;
  private volatile Provider<AgencyInfoFactory> agencyInfoFactoryProvider;
  private volatile Provider<ThanksCardFactory> thanksCardFactoryProvider;
  private volatile Provider<TransitItemFactory> transitItemFactoryProvider;
  private volatile Provider<TransitLineFactory> transitLineFactoryProvider;
  public volatile Provider<ViewFactory> viewFactoryProvider;
  public volatile Provider<ViewBinder> viewBinderProvider;
  public final AppComponentImpl appComponent;
  /**
   * Each lazy field must hold a MemoizedSentinel until its object is built. The getters build only
   * when they see the sentinel, so a null here would be returned as is instead of being built.
   */
  private volatile Object lazyActivityHelper;
  private volatile Object lazyCommuteHelper;
  private volatile Object lazyExperienceHelper;
  private volatile Object lazyExploreHelper;
  private volatile Object lazyAgHelper;
  private volatile Object lazySearchHelper;
  private volatile Object lazyPlaceHelper;
  private volatile Object lazyPersonalScoreManager;
  private volatile Object lazyMapsActivityHelper;
  private volatile Object lazyViewPool;
  private volatile Object lazyDirectionsHelper;
  /**
   * Wherever a fragment activity is needed, this is cast to BaseFragmentActivity, so any other
   * kind of activity fails there with ClassCastException.
   */
  public final android.support.v7.app.p activity;
  public final Provider<android.support.v7.app.p> activityProvider;

  /**
   * Builds a new tutorial on every call; only the tooltip manager and the providers it reads are
   * shared.
   */
  final PersonalScoreTutorial createPersonalScoreTutorial() {
    ThrottledTutorialManager throttledTutorialManager = appComponent.createTutorialSession();
    // Casting null succeeds, so this check, not the cast, is what catches a missing activity.
    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
    if (fragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    TooltipManager tooltipManager = this.tooltipManager;
    // Created on first use and kept for the life of this component, so every tutorial built here
    // shares one TooltipManager. No lock guards this, so racing first calls may each create one.
    if (tooltipManager == null) {
      tooltipManager = new TooltipManager();
      this.tooltipManager = tooltipManager;
    }
    // A component method must not return null; a null becomes an immediate NullPointerException
    // here rather than a later failure inside the tutorial.
    EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    AppComponentImpl appComponent1 = appComponent;
    // This provider is stored on the app component, so it is shared with every other component
    // that reads the same field.
    Provider clientConfigProvider = appComponent1.clientConfigProvider2;
    if (clientConfigProvider == null) {
      clientConfigProvider = new AppSwitchingProvider<>(appComponent1, 7);
      appComponent1.clientConfigProvider2 = clientConfigProvider;
    }
    // The config is fetched only when the tutorial first calls get, and the same value is returned
    // on later calls.
    Lazy clientConfig = DoubleCheck.lazy(clientConfigProvider);
    return new PersonalScoreTutorial(throttledTutorialManager, fragmentActivity, tooltipManager, eventLogger, clientConfig);
  }

  /**
   * Returns the single LocationHelper of this component, building it on the first call.
   */
  final LocationHelper provideLocationHelper2() {
    Object lazyMapsActivityHelper = this.lazyMapsActivityHelper;
    Object result;
    // Double-checked lazy initialization of the activity-scoped instance.
    if (lazyMapsActivityHelper instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, so each lazy field has its own lock and building
      // one does not block the others.
      synchronized (lazyMapsActivityHelper) {
        // Re-read under the lock, since another thread may have built and stored the helper while
        // this one waited.
        result = this.lazyMapsActivityHelper;
        if (result instanceof MemoizedSentinel) {
          MapsActivityTimelineState timelineState = appComponent.getMapsActivityBackend();
          AppComponentImpl appComponent1 = appComponent;
          Provider loginProvider = appComponent1.loginProvider;
          if (loginProvider == null) {
            loginProvider = new AppSwitchingProvider<>(appComponent1, 9);
            appComponent1.loginProvider = loginProvider;
          }
          Lazy loginService = DoubleCheck.lazy(loginProvider);
          // createAgHelper returns Object, and the cast below fails if the result is not an
          // AgHelper.
          Object agHelper = createAgHelper();
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          LocationHelperImpl locationHelper = new LocationHelperImpl(timelineState, loginService,
              (AgHelper) agHelper, executor);
          // reentrantCheck throws IllegalStateException if a call made during the build already
          // stored a different instance; otherwise it stores this one, and later calls skip the
          // lock. If any step above throws, the sentinel stays and the next call retries from
          // scratch.
          this.lazyMapsActivityHelper = DoubleCheck.reentrantCheck(this.lazyMapsActivityHelper, locationHelper);
          result = locationHelper;
        }
      }
    } else {
      result = lazyMapsActivityHelper;
    }
    return (LocationHelper) result;
  }

  /**
   * Returns the single PersonalScoreManager of this component, typed as Object, so callers cast
   * it.
   */
  final Object getPersonalScoreManager() {
    Object lazyPersonalScoreManager = this.lazyPersonalScoreManager;
    Object result;
    if (lazyPersonalScoreManager instanceof MemoizedSentinel) {
      // This lock is held for the whole build, including provideLocationHelper2, which takes the
      // helper's own lock inside it. Code that took the helper's lock first and then this one
      // could deadlock against this path.
      synchronized (lazyPersonalScoreManager) {
        result = this.lazyPersonalScoreManager;
        if (result instanceof MemoizedSentinel) {
          BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          AccountService accountService = appComponent.parentComponent.getAccountService();
          if (accountService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent1 = appComponent;
          Provider clientConfigProvider = appComponent1.clientConfigProvider2;
          if (clientConfigProvider == null) {
            clientConfigProvider = new AppSwitchingProvider<>(appComponent1, 7);
            appComponent1.clientConfigProvider2 = clientConfigProvider;
          }
          Lazy clientConfig = DoubleCheck.lazy(clientConfigProvider);
          AppComponentImpl appComponent2 = appComponent;
          Provider loginProvider = appComponent2.loginProvider;
          if (loginProvider == null) {
            loginProvider = new AppSwitchingProvider<>(appComponent2, 9);
            appComponent2.loginProvider = loginProvider;
          }
          Lazy loginService = DoubleCheck.lazy(loginProvider);
          // loginService and loginManager come from different sources: the app component's
          // loginProvider field and this component's loginProvider() method.
          Lazy<LoginManager> loginManager = DoubleCheck.lazy(loginProvider());
          Provider<PlaceApi> placeApiProvider = this.placeApiProvider;
          if (placeApiProvider == null) {
            placeApiProvider = new SwitchingProvider<>(this, 17);
            this.placeApiProvider = placeApiProvider;
          }
          Lazy<PlaceApi> placeApi = DoubleCheck.lazy(placeApiProvider);
          MapsActivityTracker mapsActivityTracker = appComponent.getMapsActivityTracker();
          EntityListManager entityListManager = createPersonalScorer();
          // This builds a fresh tutorial, but because the manager is built only once, it happens
          // once per component.
          PersonalScoreTutorial personalScoreTutorial = createPersonalScoreTutorial();
          LocationHelper locationHelper = provideLocationHelper2();
          AgFeatures agFeatures = createAgFeatures();
          ActivityHelper activityHelper = getActivityHelper();
          ClientParameters clientParameters = appComponent.parentComponent.getClientParameters();
          if (clientParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new PersonalScoreManager(fragmentActivity, accountService, clientConfig, loginService,
              loginManager, placeApi, mapsActivityTracker, entityListManager, personalScoreTutorial,
              locationHelper, agFeatures, activityHelper, clientParameters, clock, executor);
          // Same store and reentrancy check as in provideLocationHelper2; a failed build leaves
          // the sentinel for a retry.
          this.lazyPersonalScoreManager = DoubleCheck.reentrantCheck(this.lazyPersonalScoreManager, result);
        }
      }
    } else {
      result = lazyPersonalScoreManager;
    }
    return result;
  }

  /**
   * Returns the cached provider, creating it on the first call; the provider builds nothing until
   * get is called.
   */
  final Provider getGenericPlaceControllerProvider() {
    Provider genericPlaceControllerProvider = this.genericPlaceControllerProvider;
    if (genericPlaceControllerProvider == null) {
      genericPlaceControllerProvider = new SwitchingProvider<>(this, 305);
      this.genericPlaceControllerProvider = genericPlaceControllerProvider;
    }
    return genericPlaceControllerProvider;
  }

  final Provider<PlaceSheetEntryFactory> getPlaceSheetEntryFactoryProvider() {
    Provider<PlaceSheetEntryFactory> placeSheetEntryFactoryProvider = this.placeSheetEntryFactoryProvider;
    if (placeSheetEntryFactoryProvider == null) {
      placeSheetEntryFactoryProvider = new SwitchingProvider<>(this, 306);
      this.placeSheetEntryFactoryProvider = placeSheetEntryFactoryProvider;
    }
    return placeSheetEntryFactoryProvider;
  }

  /**
   * Builds a new factory on every call and hands it providers, not instances, so none of these
   * dependencies is created until the factory asks for it.
   */
  final PlaceSheetEntryCardFactory createPlaceSheetEntryCardFactory() {
    Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
    AppComponentImpl appComponent1 = appComponent;
    Provider clientParametersProvider = appComponent1.clientParametersProvider;
    if (clientParametersProvider == null) {
      clientParametersProvider = new AppSwitchingProvider<ClientParameters>(appComponent1, 72);
      appComponent1.clientParametersProvider = clientParametersProvider;
    }
    AppComponentImpl appComponent2 = appComponent;
    Provider clockProvider = appComponent2.clockProvider;
    if (clockProvider == null) {
      clockProvider = new AppSwitchingProvider<Clock>(appComponent2, 1);
      appComponent2.clockProvider = clockProvider;
    }
    AppComponentImpl appComponent3 = appComponent;
    Provider textFormatterProvider = appComponent3.textFormatterProvider;
    if (textFormatterProvider == null) {
      textFormatterProvider = new AppSwitchingProvider<TextFormatter>(appComponent3, 332);
      appComponent3.textFormatterProvider = textFormatterProvider;
    }
    Provider<DirectionsApi> directionsApiProvider = this.directionsApiProvider;
    if (directionsApiProvider == null) {
      directionsApiProvider = new SwitchingProvider<>(this, 46);
      this.directionsApiProvider = directionsApiProvider;
    }
    Provider<SearchService> searchServiceProvider = this.searchServiceProvider;
    if (searchServiceProvider == null) {
      searchServiceProvider = new SwitchingProvider<>(this, 43);
      this.searchServiceProvider = searchServiceProvider;
    }
    Provider<PersonalPlacesApi> personalPlacesApiProvider = this.personalPlacesApiProvider;
    if (personalPlacesApiProvider == null) {
      personalPlacesApiProvider = new SwitchingProvider<>(this, 48);
      this.personalPlacesApiProvider = personalPlacesApiProvider;
    }
    AppComponentImpl appComponent4 = appComponent;
    Provider placeServiceProvider = appComponent4.placeServiceProvider;
    if (placeServiceProvider == null) {
      placeServiceProvider = new AppSwitchingProvider<>(appComponent4, 86);
      appComponent4.placeServiceProvider = placeServiceProvider;
    }
    Provider<SaveButtonPresenterFactory> constellationsProvider = getConstellationsProvider();
    AppComponentImpl appComponent5 = appComponent;
    Provider evInfoProvider = appComponent5.evInfoProvider;
    if (evInfoProvider == null) {
      evInfoProvider = new AppSwitchingProvider<EvInfo>(appComponent5, 333);
      appComponent5.evInfoProvider = evInfoProvider;
    }
    Provider<HeroImageFactory> heroImageFactoryProvider = this.heroImageFactoryProvider;
    if (heroImageFactoryProvider == null) {
      heroImageFactoryProvider = new SwitchingProvider<>(this, 296);
      this.heroImageFactoryProvider = heroImageFactoryProvider;
    }
    Provider<AdBlockingPopupMenuFactory> whyThisAdProvider = getWhyThisAdProvider();
    Provider genericPlaceControllerProvider = getGenericPlaceControllerProvider();
    Provider<ViewFactory> viewFactoryProvider = this.viewFactoryProvider;
    if (viewFactoryProvider == null) {
      viewFactoryProvider = new SwitchingProvider<>(this, 22);
      this.viewFactoryProvider = viewFactoryProvider;
    }
    Provider<ViewBinder> viewBinderProvider = this.viewBinderProvider;
    if (viewBinderProvider == null) {
      viewBinderProvider = new SwitchingProvider<>(this, 108);
      this.viewBinderProvider = viewBinderProvider;
    }
    AppComponentImpl appComponent6 = appComponent;
    Provider placeStateProvider = appComponent6.placeStateProvider;
    if (placeStateProvider == null) {
      placeStateProvider = new AppSwitchingProvider<>(appComponent6, 319);
      appComponent6.placeStateProvider = placeStateProvider;
    }
    Provider<PlaceSheetEntryFactory> placeSheetEntryFactoryProvider = getPlaceSheetEntryFactoryProvider();
    return new PlaceSheetEntryCardFactory((Provider) activityProvider, clientParametersProvider, clockProvider,
        textFormatterProvider, directionsApiProvider, searchServiceProvider, personalPlacesApiProvider,
        placeServiceProvider, constellationsProvider, evInfoProvider, heroImageFactoryProvider, whyThisAdProvider,
        genericPlaceControllerProvider, viewFactoryProvider, viewBinderProvider, placeStateProvider,
        placeSheetEntryFactoryProvider);
  }

  /**
   * Each call also builds a new PlaceSheetEntryCardFactory, so card factories are never shared
   * between calls.
   */
  private final GenericCardFactory createGenericCardFactory() {
    PlaceSheetEntryCardFactory placeSheetEntryCardFactory = createPlaceSheetEntryCardFactory();
    AppComponentImpl appComponent1 = appComponent;
    Provider cardUiContextProvider = appComponent1.cardUiContextProvider;
    if (cardUiContextProvider == null) {
      cardUiContextProvider = new AppSwitchingProvider<>(appComponent1, 3);
      appComponent1.cardUiContextProvider = cardUiContextProvider;
    }
    Lazy cardUiContext = DoubleCheck.lazy(cardUiContextProvider);
    Provider<DirectionsApi> directionsApiProvider = this.directionsApiProvider;
    if (directionsApiProvider == null) {
      // This uses the same index as createPlaceSheetEntryCardFactory because both paths fill the
      // shared directionsApiProvider field, and either may create it first.
      directionsApiProvider = new SwitchingProvider<>(this, 46);
      this.directionsApiProvider = directionsApiProvider;
    }
    Lazy<DirectionsApi> directionsApi = DoubleCheck.lazy(directionsApiProvider);
    Provider<CardUiService> cardUiServiceProvider = this.cardUiServiceProvider;
    if (cardUiServiceProvider == null) {
      cardUiServiceProvider = new SwitchingProvider<>(this, 41);
      this.cardUiServiceProvider = cardUiServiceProvider;
    }
    Lazy<CardUiService> cardUiService = DoubleCheck.lazy(cardUiServiceProvider);
    return new GenericCardFactory(placeSheetEntryCardFactory, cardUiContext, directionsApi, cardUiService);
  }

  final Provider<AgencyInfoFactory> getAgencyInfoFactoryProvider() {
    Provider<AgencyInfoFactory> agencyInfoFactoryProvider = this.agencyInfoFactoryProvider;
    if (agencyInfoFactoryProvider == null) {
      agencyInfoFactoryProvider = new SwitchingProvider<>(this, 309);
      this.agencyInfoFactoryProvider = agencyInfoFactoryProvider;
    }
    return agencyInfoFactoryProvider;
  }

  final Provider<AgencyInfoViewModelFactory> getAgencyInfoViewModelFactoryProvider() {
    Provider<AgencyInfoViewModelFactory> agencyInfoViewModelFactoryProvider = this.agencyInfoViewModelFactoryProvider;
    if (agencyInfoViewModelFactoryProvider == null) {
      agencyInfoViewModelFactoryProvider = new SwitchingProvider<>(this, 308);
      this.agencyInfoViewModelFactoryProvider = agencyInfoViewModelFactoryProvider;
    }
    return agencyInfoViewModelFactoryProvider;
  }

  final Provider<DirectionsStationPicker> getDirectionsStationPickerProvider() {
    Provider<DirectionsStationPicker> directionsStationPickerProvider = this.directionsStationPickerProvider;
    if (directionsStationPickerProvider == null) {
      directionsStationPickerProvider = new SwitchingProvider<>(this, 312);
      this.directionsStationPickerProvider = directionsStationPickerProvider;
    }
    return directionsStationPickerProvider;
  }

  final Provider<TransitItemFactory> getTransitItemFactoryProvider() {
    Provider<TransitItemFactory> transitItemFactoryProvider = this.transitItemFactoryProvider;
    if (transitItemFactoryProvider == null) {
      transitItemFactoryProvider = new SwitchingProvider<>(this, 310);
      this.transitItemFactoryProvider = transitItemFactoryProvider;
    }
    return transitItemFactoryProvider;
  }

  final Provider<TransitLineFactory> getTransitLineFactoryProvider() {
    Provider<TransitLineFactory> transitLineFactoryProvider = this.transitLineFactoryProvider;
    if (transitLineFactoryProvider == null) {
      transitLineFactoryProvider = new SwitchingProvider<>(this, 313);
      this.transitLineFactoryProvider = transitLineFactoryProvider;
    }
    return transitLineFactoryProvider;
  }

  /**
   * Builds a new factory on every call; activity and login are passed as providers and are
   * resolved only when the factory uses them.
   */
  final ThumbsUpFactory createThumbsUpFactory() {
    Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
    Provider<ThumbsVoteRpc> thumbsVoteRpcProvider = this.thumbsVoteRpcProvider;
    if (thumbsVoteRpcProvider == null) {
      thumbsVoteRpcProvider = new SwitchingProvider<>(this, 314);
      this.thumbsVoteRpcProvider = thumbsVoteRpcProvider;
    }
    AppComponentImpl appComponent1 = appComponent;
    // Reads the same app-component loginProvider field used elsewhere in this class, here typed as
    // LoginService.
    Provider loginServiceProvider = appComponent1.loginProvider;
    if (loginServiceProvider == null) {
      loginServiceProvider = new AppSwitchingProvider<LoginService>(appComponent1, 9);
      appComponent1.loginProvider = loginServiceProvider;
    }
    Provider<LoginManager> loginManagerProvider = loginProvider();
    Provider<Executor> executorProvider = appComponent.getExecutorProvider();
    AppComponentImpl appComponent2 = appComponent;
    Provider clientParametersProvider = appComponent2.clientParametersProvider;
    if (clientParametersProvider == null) {
      clientParametersProvider = new AppSwitchingProvider<ClientParameters>(appComponent2, 72);
      appComponent2.clientParametersProvider = clientParametersProvider;
    }
    AppComponentImpl appComponent3 = appComponent;
    Provider preferencesProvider = appComponent3.preferencesProvider;
    if (preferencesProvider == null) {
      preferencesProvider = new AppSwitchingProvider<Preferences>(appComponent3, 2);
      appComponent3.preferencesProvider = preferencesProvider;
    }
    return new ThumbsUpFactory((Provider) activityProvider, thumbsVoteRpcProvider, loginServiceProvider,
        (Provider) loginManagerProvider, executorProvider, clientParametersProvider, preferencesProvider);
  }

  private final Provider<ThumbsUpFactory> getThumbsUpFactoryProvider() {
    Provider<ThumbsUpFactory> thumbsUpFactoryProvider = this.thumbsUpFactoryProvider;
    if (thumbsUpFactoryProvider == null) {
      thumbsUpFactoryProvider = new SwitchingProvider<>(this, 315);
      this.thumbsUpFactoryProvider = thumbsUpFactoryProvider;
    }
    return thumbsUpFactoryProvider;
  }

  private final Provider<ReviewCardFactory> getReviewCardFactoryProvider() {
    Provider<ReviewCardFactory> reviewCardFactoryProvider = this.reviewCardFactoryProvider;
    if (reviewCardFactoryProvider == null) {
      reviewCardFactoryProvider = new SwitchingProvider<>(this, 316);
      this.reviewCardFactoryProvider = reviewCardFactoryProvider;
    }
    return reviewCardFactoryProvider;
  }

  final ThumbsCardFactory createThumbsCardFactory() {
    Provider<ThumbsUpFactory> thumbsUpFactoryProvider = getThumbsUpFactoryProvider();
    Provider<ReviewCardFactory> reviewCardFactoryProvider = getReviewCardFactoryProvider();
    Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
    AppComponentImpl appComponent1 = appComponent;
    Provider clientParametersProvider = appComponent1.clientParametersProvider;
    if (clientParametersProvider == null) {
      clientParametersProvider = new AppSwitchingProvider<ClientParameters>(appComponent1, 72);
      appComponent1.clientParametersProvider = clientParametersProvider;
    }
    // After the first call the getters return the cached fields, so both pairs of thumbs and
    // review arguments receive the same provider objects.
    Provider<ThumbsUpFactory> thumbsUpFactoryProvider2 = getThumbsUpFactoryProvider();
    Provider<ReviewCardFactory> reviewCardFactoryProvider2 = getReviewCardFactoryProvider();
    return new ThumbsCardFactory(thumbsUpFactoryProvider, reviewCardFactoryProvider, (Provider) activityProvider,
        clientParametersProvider, thumbsUpFactoryProvider2, reviewCardFactoryProvider2);
  }

  /**
   * Returns the single CachingViewFactory of this component, built and registered with the cache
   * manager on the first call.
   */
  final CachingViewFactory provideCachingViewFactory() {
    Object lazyViewPool = this.lazyViewPool;
    Object result;
    if (lazyViewPool instanceof MemoizedSentinel) {
      synchronized (lazyViewPool) {
        result = this.lazyViewPool;
        if (result instanceof MemoizedSentinel) {
          CacheConfig cacheConfig = appComponent.provideCacheStore();
          result = new CachingViewFactory(cacheConfig);
          // Registration runs only inside the first build, so the pool enters the map once per
          // component, with the factory as key and the name as value.
          CacheManager cacheManager = appComponent.parentComponent.getCacheManager();
          if (cacheManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Registers the view pool with the cache manager under its name.
          ((ConcurrentMap) cacheManager.namedCaches).put(result, "GmmViewPool");
          // The factory is stored only after registration, so a missing cache manager leaves the
          // sentinel in place and the next call builds a new factory.
          this.lazyViewPool = DoubleCheck.reentrantCheck(this.lazyViewPool, result);
        }
      }
    } else {
      result = lazyViewPool;
    }
    return (CachingViewFactory) result;
  }
}
