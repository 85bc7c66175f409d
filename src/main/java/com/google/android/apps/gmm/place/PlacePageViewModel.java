/*
 * Builds and coordinates the presenters that make up one place sheet: a full header, a collapsible
 * header, a menu model, an action bar model, a riddler controller, an offline banner, a layout
 * binder and, when a fragment manager is supplied, a tabs controller. The constructor fetches each
 * presenter's dependencies from the supplied factories and records most presenters in one list.
 * setPlacemark is the main path: it reads the Place from a CachedRef, picks either the tabbed or
 * the default card list, rebinds every card and sub-model, rebuilds the toolbar and produces the
 * logging params. The fields showingTabs and resolvedState decide which card list the
 * state-saving, visibility and toggle loops walk. registerHandler and unregisterHandler attach and
 * detach listeners as a pair, and setMode pushes a sheet state to every presenter.
 */
package com.google.android.apps.gmm.place;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.z;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ViewAnimator;

import com.google.ag.dp;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.base.navigation.NavigationState;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.CacheManager;
import com.google.android.apps.gmm.cache.CachedRef;
import com.google.android.apps.gmm.cache.CachedRefListener;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.place.action.impl.PlaceActionCards;
import com.google.android.apps.gmm.place.actionbar.PlaceActionBarFactory;
import com.google.android.apps.gmm.place.actionbar.PlaceActionBarIcon;
import com.google.android.apps.gmm.place.actionbar.PlaceActionBarModel;
import com.google.android.apps.gmm.place.actionbar.PlaceActionBarProvider;
import com.google.android.apps.gmm.place.actionbar.PlaceMenuModel;
import com.google.android.apps.gmm.place.actionbar.PlaceMenuProvider;
import com.google.android.apps.gmm.place.actionbar.TangoNavigatorDrawable;
import com.google.android.apps.gmm.place.actionbar.VisitedPlacesController;
import com.google.android.apps.gmm.place.searchbox.AdContentModel;
import com.google.android.apps.gmm.place.searchbox.PlaceInfoBannerModel;
import com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory;
import com.google.android.apps.gmm.place.attribution.api.PlaceAttributionModel;
import com.google.android.apps.gmm.place.detail.api.PlaceCardList;
import com.google.android.apps.gmm.place.detail.api.PlaceCardSource;
import com.google.android.apps.gmm.place.follow.api.FollowActionHandler;
import com.google.android.apps.gmm.place.follow.impl.FollowController;
import com.google.android.apps.gmm.place.follow.model.FollowPageModel;
import com.google.android.apps.gmm.place.header.PlaceHeaderModule;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderActionsModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderModel;
import com.google.android.apps.gmm.place.header.card.CollapsibleHeaderPresenter;
import com.google.android.apps.gmm.place.header.card.HeaderButtonFactory;
import com.google.android.apps.gmm.place.header.card.HeaderDependencies;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderAnimationListener;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderLayoutBinder;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenter;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.header.card.RatingPresenterFactory;
import com.google.android.apps.gmm.place.heroimage.impl.PhotoHeroListModel;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.layout.common.StyleKeys;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlaceItem;
import com.google.android.apps.gmm.place.api.PlacePageHost;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.api.callbacks.SavedStateHandler;
import com.google.android.apps.gmm.place.api.callbacks.ToggleListener;
import com.google.android.apps.gmm.place.api.callbacks.VisibilityListener;
import com.google.android.apps.gmm.place.placecard.OfflineNewPlaceInfoBanner;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationController;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenter;
import com.google.android.apps.gmm.place.placecard.PlaceSheetViewModel;
import com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory;
import com.google.android.apps.gmm.place.reservation.api.ReservationComponent;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerCardModel;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerPageController;
import com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerQuestionViewModel;
import com.google.android.apps.gmm.place.sharing.api.SharedPlaceController;
import com.google.android.apps.gmm.place.tabs.api.TabsController;
import com.google.android.apps.gmm.place.tabs.impl.PlaceTabModel;
import com.google.android.apps.gmm.place.tabs.impl.PlaceTabsController;
import com.google.android.apps.gmm.place.tabs.impl.PlaceTabsControllerFactory;
import com.google.android.apps.gmm.place.tabs.impl.TabPagerAdapter;
import com.google.android.apps.gmm.place.timeline.api.TimelineViewModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.zagat.api.ZagatController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.BindingFactory;
import com.google.android.libraries.curvular.CurvularBinder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.clicks.ClickTrackingData;
import com.google.common.logging.proto.clicks.ClickTrackingDataBuilder;
import com.google.common.logging.proto.clicks.PlaceClickDetails;
import com.google.common.logging.proto.clicks.PlaceClickDetailsBuilder;
import com.google.au.proto.RouteDetails;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class PlacePageViewModel extends PlacePagePresenter {

  /**
   * Sub-models rebound on every setPlacemark, in insertion order: full header, collapsible header,
   * action bar, riddler controller, offline banner, layout binder. The menu model is not in this
   * list; setPlacemark updates it on its own after this list.
   */
  private final List<PlaceCardModel> viewModels = new ArrayList<>();
  /**
   * Copied from the place on each setPlacemark. When true it forces PlaceKind.GEOCODE, makes
   * getViewModel return the action bar model and makes isFollowing read the collapsible header; it
   * is false until the first placemark arrives.
   */
  private boolean geocodeOnly;
  /**
   * Copied from the place on each setPlacemark. It is returned by isHeaderVisible and is required
   * by getInfoModel and isTabsVisible.
   */
  private boolean isDraft;
  private CharSequence title;
  private boolean resolved;
  private Ue3LoggingParams ue3Params;
  /**
   * The kind the default card list was last laid out for. setPlacemark compares it with the new
   * kind to decide whether the cards must be rebuilt. Starting at UNRESOLVED means the first
   * resolved placemark always triggers a rebuild.
   */
  private PlaceKind resolvedState;
  /**
   * Null when the constructor received no fragment manager. Because the field is final, such an
   * instance never shows tabs, and every tab path checks this field first.
   */
  @Nullable private final PlaceTabsController tabsViewModel;
  /**
   * Selects the live card list: tabViewModels when true, defaultViewModels when false.
   * restoreState, saveState, setMode, notifyTabsResumed and notifyTabsPaused all walk whichever
   * list this selects, so it must reflect the current place before those are called.
   */
  private boolean showingTabs;
  public final RiddlerCardModel riddlerViewModel;
  private final AdContentModel adsViewModel;
  private final CollapsibleHeaderPresenter collapsibleViewModel;
  public final PlaceHeaderPresenter headerViewModel;
  private final PlaceMenuModel menuViewModel;
  private final PlaceActionBarModel overflowViewModel;
  private final OfflineNewPlaceInfoBanner feedbackViewModel;
  private final PlaceCardList defaultViewModels;
  private final PlaceCardSource tabViewModels;
  private final PhotoHeroListModel heroImage;
  private final EventBus viewportState;
  private final PlaceHeaderModule headerConfig;

  private final boolean isBusiness;
  private final boolean isCompact;
  private final boolean hideTitle;
  private final boolean showHeaderIcon;
  private final boolean isTimeline;
  public final BaseFragmentActivity fragment;

  /**
   * Returned by isShowingAd. When true, the inherited placeCard is neither wired into the headers
   * nor given params, a placemark or a sheet state.
   */
  private final boolean isLightweight;

  /**
   * Assembles every sub-presenter. Each dependency is pulled from a factory's provider and passed
   * through that factory's checkNotNull before use, and the presenters are appended to viewModels
   * in the order setPlacemark later rebinds them. The placeCard, state, isExpanded, isInline and
   * isSticky used below are inherited fields, since this class does not declare them.
   */
  public PlacePageViewModel(
      boolean showHeaderIcon,
      boolean isBusiness,
      boolean isInline,
      boolean isSticky,
      boolean hideTitle,
      boolean isCompact,
      boolean isTimeline,
      boolean isExpanded,
      boolean isLightweight,
      @Nullable PlaceTab initialTab,
      @Nullable z fragmentManager,
      View.OnClickListener listener,
      BaseFragmentActivity fragment,
      EventBus viewportState,
      PlaceCardList defaultViewModels,
      PlaceCardSource tabViewModels,
      PlaceAnnotationControllerFactory placeAnnotationControllerFactory,
      PlaceSheetViewModelFactory placeSheetViewModelFactory,
      PlaceActionBarFactory placeActionBarFactory,
      PlaceActionBarProvider placeActionBarProvider,
      PlaceTabsControllerFactory placeTabsControllerFactory,
      PhotoHeroListModel photoHeroListModel,
      HeaderDependencies headerDependencies,
      PlaceHeaderPresenterFactory placeHeaderViewModelFactory,
      RiddlerPageController riddlerPageController,
      OfflineNewPlaceInfoBanner offlineNewPlaceInfoBanner,
      PlaceHeaderLayoutBinder placeHeaderLayoutBinder,
      PlaceHeaderModule headerConfig) {
    // The superclass receives the annotation and sheet factories, so the inherited placeCard and
    // state read further down are available only after this call.
    super(
        fragment,
        placeAnnotationControllerFactory,
        placeSheetViewModelFactory,
        null,
        showHeaderIcon,
        isBusiness,
        isInline,
        isSticky,
        isExpanded);
    // UNRESOLVED is the starting kind. The first setPlacemark that resolves to any other kind
    // therefore differs from it and lays out the default cards.
    this.resolvedState = PlaceKind.UNRESOLVED;
    this.showingTabs = false;
    this.showHeaderIcon = showHeaderIcon;
    this.isBusiness = isBusiness;
    this.isTimeline = isTimeline;
    this.hideTitle = hideTitle;
    this.isCompact = isCompact;
    this.fragment = fragment;
    this.defaultViewModels = defaultViewModels;
    this.tabViewModels = tabViewModels;
    this.headerConfig = headerConfig;
    this.isLightweight = isLightweight;
    // isShowingAd returns isLightweight, so this line relies on the isLightweight assignment above
    // it. For a lightweight page hideMapAction is false; otherwise it is true.
    boolean hideMapAction = !this.isShowingAd();
    // Login, reservation and personal-score providers below are handed on as Provider objects
    // without calling get here. Every other header dependency is resolved immediately and checked
    // for null.
    View.OnClickListener checkedListener = HeaderDependencies.checkNotNull(listener, 4);
    Activity activity =
        HeaderDependencies.checkNotNull(headerDependencies.activityProvider.get(), 5);
    Clock clock = HeaderDependencies.checkNotNull(headerDependencies.clockProvider.get(), 6);
    Provider<AccountManager2> loginProvider = headerDependencies.loginProvider;
    CacheManager cacheManager =
        HeaderDependencies.checkNotNull(headerDependencies.clientProvider.get(), 8);
    NavigationState navigationState =
        HeaderDependencies.checkNotNull(headerDependencies.baseNavigatorProvider.get(), 9);
    Provider<ReservationComponent> reservationProvider = headerDependencies.reservationProvider;
    Provider<PersonalScoreController> personalScoreProvider =
        headerDependencies.personalScoreProvider;
    TimelineState timelineState =
        HeaderDependencies.checkNotNull(headerDependencies.mapsActivityProvider.get(), 12);
    ServerParameters serverParameters =
        HeaderDependencies.checkNotNull(headerDependencies.netClientProvider.get(), 13);
    RatingPresenterFactory ratingPresenterFactory =
        HeaderDependencies.checkNotNull(
            headerDependencies.ratingPresenterFactoryProvider.get(), 14);
    CurvularBinder curvularBinder =
        HeaderDependencies.checkNotNull(headerDependencies.curvularProvider.get(), 15);
    BindingFactory bindingFactory =
        HeaderDependencies.checkNotNull(headerDependencies.curvularBindingProvider.get(), 16);
    SharedPlaceController sharedPlaceController =
        HeaderDependencies.checkNotNull(headerDependencies.placeSharedProvider.get(), 17);
    HeaderDependencies.checkNotNull(headerDependencies.adsProvider.get(), 18);
    ZagatController zagatController =
        HeaderDependencies.checkNotNull(headerDependencies.zagatProvider.get(), 19);
    AdCardPresenterFactory adCardPresenterFactory =
        HeaderDependencies.checkNotNull(headerDependencies.placeAdsProvider.get(), 20);
    HeaderButtonFactory headerButtonFactory =
        HeaderDependencies.checkNotNull(headerDependencies.presenterFactoryProvider.get(), 21);
    FollowController followController =
        HeaderDependencies.checkNotNull(headerDependencies.followProvider.get(), 22);
    FollowActionHandler followActionHandler =
        HeaderDependencies.checkNotNull(headerDependencies.followActionProvider.get(), 23);
    PlaceHeaderPresenter placeHeaderPresenter =
        new PlaceHeaderPresenter(
            isInline,
            hideMapAction,
            checkedListener,
            activity,
            clock,
            loginProvider,
            cacheManager,
            navigationState,
            reservationProvider,
            personalScoreProvider,
            timelineState,
            serverParameters,
            ratingPresenterFactory,
            curvularBinder,
            bindingFactory,
            sharedPlaceController,
            zagatController,
            adCardPresenterFactory,
            headerButtonFactory,
            followController,
            followActionHandler);
    // Added first, so the full header is the first model rebound when setPlacemark walks
    // viewModels.
    this.viewModels.add(placeHeaderPresenter);
    this.headerViewModel = placeHeaderPresenter;
    this.heroImage = photoHeroListModel;
    CollapsibleHeaderPresenter collapsibleHeaderPresenter =
        placeHeaderViewModelFactory.createHeaderPresenter(showHeaderIcon, listener);
    this.viewModels.add(collapsibleHeaderPresenter);
    this.collapsibleViewModel = collapsibleHeaderPresenter;
    // For a regular page the same placeCard instance becomes the summary of the full header, the
    // info of the collapsible header and the info of the riddler controller, so all three read one
    // shared object. A lightweight page skips this wiring.
    if (!this.isShowingAd()) {
      PlaceSheetViewModel rapidViewModel = this.placeCard;
      this.headerViewModel.placeSummary = rapidViewModel;
      this.collapsibleViewModel.placeInfo = rapidViewModel;
      riddlerPageController.placeInfo = rapidViewModel;
    }
    // The assignment is chained, so the collapsible header's adInfo and the full header's adsState
    // both hold the inherited state controller. That is the same object bindViewModel hands to
    // PlaceActionCards.
    this.collapsibleViewModel.adInfo = this.headerViewModel.adsState = this.state;
    // The menu model's dependencies come from placeActionBarFactory. The visited-places provider
    // is passed on unresolved, as is the login value obtained here.
    CurvularBinder binder = PlaceActionBarFactory.checkNotNull(placeActionBarFactory.viewProvider.get(), 2);
    BaseFragmentActivity menuHost =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.activityProvider.get(), 3);
    CacheManager menuCacheManager =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.cacheManagerProvider.get(), 4);
    ViewBinder curvularBinding =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.viewRegistry.get(), 5);
    EventLogger eventLogger =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.uiEventBus.get(), 6);
    Lazy login = PlaceActionBarFactory.checkNotNull(placeActionBarFactory.loginProvider.get(), 7);
    LoginView loginView =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.loginManager.get(), 8);
    ExecutorProvider executorProvider =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.uiThreadRunner.get(), 9);
    ActivityHelper activityHelper =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.utilities.get(), 10);
    TimelineState timelineStartSource =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.mapsActivityLogger.get(), 11);
    ActivityResultRegistry activityResultRegistry =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.settingsProvider.get(), 12);
    ServerParameters serverParams =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.networkConfig.get(), 13);
    HereManager presenceManager =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.presenceManager.get(), 14);
    PlacePresenter placeContext =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.placeContext.get(), 15);
    PersonalPlacesManager placesManager =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.personalPlacesManager.get(), 16);
    ReportMapIssueNavigator mapIssueReporter =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.mapIssueReporter.get(), 17);
    SearchService searchController =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.searchController.get(), 18);
    RouteSharer routeSharer =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.sharingController.get(), 19);
    EventsNetworkParams ugcEventsObserver =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.ugcEventsObserver.get(), 20);
    EventsNavigator ugcEventsController =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.ugcEventsController.get(), 21);
    PlaceAttributionModel zagatViewModel =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.placeActionsController.get(), 22);
    Provider<VisitedPlacesController> visitedPlaces =
        placeActionBarFactory.visitedPlacesController;
    PlaceMenuProvider menuProvider =
        PlaceActionBarFactory.checkNotNull(placeActionBarFactory.actionBarProvider.get(), 24);
    // The menu model is kept only in this field and is not added to viewModels. setPlacemark sets
    // its placemark and toolbar separately, and setMode updates its state.
    this.menuViewModel =
        new PlaceMenuModel(
            showHeaderIcon,
            binder,
            menuHost,
            menuCacheManager,
            curvularBinding,
            eventLogger,
            login,
            loginView,
            executorProvider,
            activityHelper,
            timelineStartSource,
            activityResultRegistry,
            serverParams,
            presenceManager,
            placeContext,
            placesManager,
            mapIssueReporter,
            searchController,
            routeSharer,
            ugcEventsObserver,
            ugcEventsController,
            zagatViewModel,
            visitedPlaces,
            menuProvider);
    // The action bar model is built like the menu model but from placeActionBarProvider. It takes
    // no presence manager, no map-issue reporter and no route sharer.
    CurvularBinder binder_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.viewProvider.get(), 2);
    BaseFragmentActivity actionBarHost =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.fragment.get(), 3);
    CacheManager actionBarCacheManager =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.cacheManagerProvider.get(), 4);
    ViewBinder curvularBinding_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.viewRegistry.get(), 5);
    EventLogger eventLogger_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.uiEventBus.get(), 6);
    Lazy login_2 = PlaceActionBarProvider.checkNotNull(placeActionBarProvider.loginProvider.get(), 7);
    LoginView loginView_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.loginManager.get(), 8);
    ExecutorProvider executorProvider_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.uiThreadRunner.get(), 9);
    ActivityHelper activityHelper_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.utilities.get(), 10);
    TimelineState timelineStartSource_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.mapsActivityLogger.get(), 11);
    ActivityResultRegistry activityResultRegistry_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.settingsProvider.get(), 12);
    PlacePresenter placeContext_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.placeContext.get(), 13);
    PersonalPlacesManager placesManager_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.personalPlacesManager.get(), 14);
    SearchService searchController_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.searchController.get(), 15);
    EventsNetworkParams ugcEventsObserver_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.ugcEventsObserver.get(), 16);
    EventsNavigator ugcEventsController_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.ugcEventsController.get(), 17);
    PlaceAttributionModel zagatViewModel_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.placeActionsController.get(), 18);
    Provider<VisitedPlacesController> visitedPlaces_2 =
        placeActionBarProvider.visitedPlacesController;
    PlaceMenuProvider menuProvider_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.actionBarProvider.get(), 20);
    ServerParameters serverParams_2 =
        PlaceActionBarProvider.checkNotNull(placeActionBarProvider.networkConfig.get(), 21);
    PlaceActionBarModel placeActionBarModel =
        new PlaceActionBarModel(
            showHeaderIcon,
            binder_2,
            actionBarHost,
            actionBarCacheManager,
            curvularBinding_2,
            eventLogger_2,
            login_2,
            loginView_2,
            executorProvider_2,
            activityHelper_2,
            timelineStartSource_2,
            activityResultRegistry_2,
            placeContext_2,
            placesManager_2,
            searchController_2,
            ugcEventsObserver_2,
            ugcEventsController_2,
            zagatViewModel_2,
            visitedPlaces_2,
            menuProvider_2,
            serverParams_2);
    this.viewModels.add(placeActionBarModel);
    this.overflowViewModel = placeActionBarModel;
    this.viewModels.add(riddlerPageController);
    // The controller is stored under the RiddlerCardModel type. If the injected instance did not
    // implement that type, this cast would throw ClassCastException during construction.
    this.riddlerViewModel = (RiddlerCardModel) riddlerPageController;
    PlaceTabsController placeTabsController;
    // Tabs exist only when a fragment manager is supplied. The keyboard hider built from this page
    // and the activity is handed to the tabs controller as its Runnable.
    if (fragmentManager != null) {
      PlaceKeyboardHider keyboardHider = new PlaceKeyboardHider(this, fragment);
      PlaceCardSource checkedTabViewModels =
          PlaceTabsControllerFactory.checkNotNull(tabViewModels, 1);
      z checkedFragmentManager = PlaceTabsControllerFactory.checkNotNull(fragmentManager, 3);
      Runnable runnable = PlaceTabsControllerFactory.checkNotNull(keyboardHider, 4);
      Activity tabsActivity =
          PlaceTabsControllerFactory.checkNotNull(
              placeTabsControllerFactory.activityProvider.get(), 5);
      CurvularBinder tabsBinder =
          PlaceTabsControllerFactory.checkNotNull(
              placeTabsControllerFactory.binderProvider.get(), 6);
      EventLogger tabsEventLogger =
          PlaceTabsControllerFactory.checkNotNull(
              placeTabsControllerFactory.eventLoggerProvider.get(), 7);
      PlacePresenter tabsPresenter =
          PlaceTabsControllerFactory.checkNotNull(
              placeTabsControllerFactory.presenterProvider.get(), 8);
      NavigationState tabsNavigationState =
          PlaceTabsControllerFactory.checkNotNull(
              placeTabsControllerFactory.navigationStateProvider.get(), 9);
      placeTabsController =
          new PlaceTabsController(
              checkedTabViewModels,
              initialTab,
              checkedFragmentManager,
              runnable,
              tabsActivity,
              tabsBinder,
              tabsEventLogger,
              tabsPresenter,
              tabsNavigationState);
    } else {
      placeTabsController = null;
    }
    this.tabsViewModel = placeTabsController;
    // The sections provider wraps the default card list. getInfoModel exposes it only for draft
    // places that are not showing tabs.
    this.adsViewModel = new PlaceSectionsProvider(this, defaultViewModels);
    this.viewModels.add(offlineNewPlaceInfoBanner);
    this.feedbackViewModel = offlineNewPlaceInfoBanner;
    // The layout binder is kept in no field; it is reached only through viewModels, so its only
    // updates are the rebinding in setPlacemark.
    this.viewModels.add(placeHeaderLayoutBinder);
    this.viewportState = viewportState;
  }

  @Override
  public final void setPlacemark(CachedRef<Place> placeRef) {
    Place place = placeRef.get();
    // A ref without a loaded place is rejected before any field changes, so a failed call leaves
    // the previous page state intact.
    if (place == null) {
      throw new NullPointerException();
    }
    this.geocodeOnly = place.geocodeOnly;
    this.isDraft = place.isDraft;
    this.title = place.getTitle();
    this.resolved = false;
    // Only a pending place clears readiness. A non-pending place does not set it back to true
    // here, so readiness must be restored through setReady elsewhere.
    if (place.pending) {
      this.setReady(Boolean.valueOf(false));
    }

    // The ref is read a second time. If that read yields null the page falls back to the untabbed
    // UNRESOLVED state and no card list is rebound.
    Place placeRefId = placeRef != null ? placeRef.get() : null;
    if (placeRefId == null) {
      showingTabs = false;
      resolvedState = PlaceKind.UNRESOLVED;
    } else {
      // onHide goes to the list selected by the old showingTabs. After showingTabs is updated
      // below, notifyTabsResumed sends onShow to the new list. Moving the update above this call
      // would hide the wrong list.
      notifyTabsPaused(viewportState);

      if (this.tabsViewModel != null) {
        this.tabViewModels.update(placeRef, isExpanded, isCompact);
      }

      // Tabs are shown only when a tabs controller exists and the tab source reports itself
      // enabled after the update above.
      boolean showTabs =
          this.tabsViewModel != null
              ? this.tabViewModels.isEnabled()
              : false;
      // A geocode-only place is treated as GEOCODE whatever kind the place itself reports.
      PlaceKind placeKind =
          this.geocodeOnly
              ? PlaceKind.GEOCODE
              : placeRefId.getKind();
      if (showTabs) {
        for (PlaceItem it : this.tabViewModels.getCards()) {
          bindViewModel(it.getCardModel(), placeRef);
        }

        // The controller is non-null here because showTabs was true only when tabsViewModel
        // existed.
        PlaceTabsController tabsController = this.tabsViewModel;
        Place newPlace = placeRef != null ? placeRef.get() : null;
        if (newPlace == null) {
          throw new NullPointerException();
        }
        // Reference identity decides what counts as a new place. A different Place object reloads
        // the tab list from tabSource and resets the navigation state to the new ref at position
        // 0. The same object keeps the current tabs and position.
        if (newPlace != tabsController.currentPlace) {
          tabsController.tabs = new ArrayList<>(tabsController.tabSource.getTabs());
          NavigationState navigationState = tabsController.navigationState;
          navigationState.placemarkRef = placeRef;
          navigationState.position = 0;
          tabsController.currentPlace = newPlace;
        }

        TabPagerAdapter placePagerAdapter = tabsController.pagerAdapter;
        List<PlacePageHost> placeSequence = tabsController.tabs;
        // Don't update the pager if there no visible change.
        if (!placeSequence.equals(placePagerAdapter.tabs)) {
          // The adapter keeps its own immutable copy. A later change to tabsController.tabs
          // therefore shows up as an inequality on the next call instead of silently altering the
          // pager.
          placePagerAdapter.tabs = ImmutableList.copyOf(placeSequence);
          // The observer field is read and called under the adapter's lock. The observable is then
          // notified after the lock has been released.
          synchronized (placePagerAdapter) {
            DataSetObserver observer = placePagerAdapter.observer;
            if (observer != null) {
              observer.onChanged();
            }
          }

          placePagerAdapter.observable.notifyChanged();
          // Tab models are rebuilt only for a non-empty list. Each model gets the controller, a
          // builder seeded from the place's logging params and its own position; with three tabs
          // the positions are 0, 1 and 2.
          if (!tabsController.tabs.isEmpty()) {
            ImmutableList.Builder tabModels = ImmutableList.builder();
            ParamsBuilder2 paramsBuilder =
                Ue3LoggingParams.toBuilder(newPlace.getLoggingParams());

            for (int i1 = 0; i1 < tabsController.tabs.size(); i1++) {
              tabModels.add(
                  new PlaceTabModel(
                      tabsController,
                      paramsBuilder,
                      tabsController.tabs.get(i1).getTab(),
                      i1));
            }

            tabsController.tabModels = (ImmutableList) tabModels.build();
            // The previously selected tab keeps the selection if it is still present. A negative
            // index, such as -1 for a missing tab, is clamped to 0 and selects the first tab.
            tabsController.selectTab(
                Math.max(0, tabsController.indexOf(tabsController.selectedTab)), 0.0F);
          }

          CurvularViews.unbind(tabsController);
        }
      } else {
        // The default list is rebuilt only when leaving tab mode or when the kind changed. For
        // example, after construction a geocode-only place gives GEOCODE against UNRESOLVED and
        // triggers updateCards. A second geocode place without tabs reuses the cards and only
        // rebinds them.
        if (showingTabs || resolvedState != placeKind) {
          PlaceCardList pageModel = defaultViewModels;
          boolean hasHighway =
              placeRefId.details.get(
                  (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                  RouteDetails.DEFAULT_INSTANCE).hasHighway;
          pageModel.updateCards(placeKind, isExpanded, isInline, isSticky, isCompact);
        }

        // The default cards are rebound whether or not they were rebuilt, so every card sees the
        // new ref.
        for (PlaceItem it : defaultViewModels.getCards()) {
          this.bindViewModel(it.getCardModel(), placeRef);
        }
      }

      showingTabs = showTabs;
      resolvedState = placeKind;
      notifyTabsResumed(viewportState);
    }

    // Searches the now-live list, using the value of showingTabs just updated, and keeps only the
    // first timeline card found.
    TimelineViewModel timelineViewModel = null;
    Iterator iterator = (this.showingTabs
        ? this.tabViewModels.getCards()
        : this.defaultViewModels.getCards()).iterator();

    while (iterator.hasNext()) {
      PlaceItem placeItem = (PlaceItem) iterator.next();
      if (placeItem.getCardModel() instanceof TimelineViewModel) {
        timelineViewModel = (TimelineViewModel) placeItem.getCardModel();
        break;
      }
    }

    // When a timeline card exists it is shared with the visited-places helpers of the menu and of
    // the action bar, and with the place card. When none exists, the values set by earlier calls
    // stay in place.
    if (timelineViewModel != null) {
      PlaceMenuModel viewModel = this.menuViewModel;
      if (viewModel != null) {
        VisitedPlacesController helper = viewModel.visitedPlaces;
        if (helper != null) {
          if (timelineViewModel == null) {
            throw new NullPointerException();
          }
          helper.visitedPlaces = Optional.of(timelineViewModel);
        }
      }

      PlaceActionBarModel actionBarHelper = this.overflowViewModel;
      if (actionBarHelper != null) {
        VisitedPlacesController helper = actionBarHelper.visitedPlacesController;
        if (helper != null) {
          if (timelineViewModel == null) {
            throw new NullPointerException();
          }
          helper.visitedPlaces = Optional.of(timelineViewModel);
        }
      }

      if (!this.isShowingAd()) {
        PlaceSheetViewModel card = this.placeCard;
        if (card != null) {
          if (timelineViewModel == null) {
            throw new NullPointerException();
          }
          card.timelineOptional = Optional.of(timelineViewModel);
        }
      }
    }

    // Timeline pages refresh every timeline card in the live list, not only the first one found
    // above.
    if (this.isTimeline) {
      for (PlaceItem placeItem : this.showingTabs
          ? this.tabViewModels.getCards()
          : this.defaultViewModels.getCards()) {
        if (placeItem.getCardModel() instanceof TimelineViewModel) {
          ((TimelineViewModel) placeItem.getCardModel()).refresh();
        }
      }
    }

    // Each fixed sub-model is reset and given the new ref by bindViewModel, in the order the
    // constructor added them.
    for (PlaceCardModel t : this.viewModels) {
      this.bindViewModel(t, placeRef);
      CurvularViews.unbind(t);
    }

    // The menu model is updated here because it is not in viewModels. Its observer is notified
    // before the toolbar is rebuilt from the place's name.
    PlaceMenuModel menu = this.menuViewModel;
    boolean tabsShown = this.showingTabs;
    menu.placemarkRef = placeRef;
    menu.placemarkObserver.onPlacemarkChanged(placeRef);
    String name = placeRef.get().getName();
    // The toolbar builder is seeded with the hasRoadWork flag of the place's RouteDetails entry.
    // When no entry is stored, the default RouteDetails instance is passed as the fallback.
    ToolbarBuilder toolbarBuilder =
        menu.newToolbarBuilder(
            placeRef.get().details.get(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                RouteDetails.DEFAULT_INSTANCE).hasRoadWork);
    toolbarBuilder.title = name;
    toolbarBuilder.contentDescription =
        menu.activity.getString(R.string.OVERFLOW_CONTENT_DESCRIPTION, name);
    // The shadow is the inverse of showingTabs, so it is hidden whenever tabs are shown.
    toolbarBuilder.showShadow = !tabsShown;
    menu.toolbarConfig = new ToolbarConfig(toolbarBuilder);
    CurvularViews.unbind(this.menuViewModel);
    // Click details start from the default instance. The URL and the server token are each set
    // only when present, and each sets its own presence bit: 1 for the URL and 2 for the token.
    PlaceClickDetailsBuilder clickDetailsBuilder =
        (PlaceClickDetailsBuilder) (com.google.ag.bl)
            PlaceClickDetails.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    SerializablePlaceData serializablePlaceData = place.placeDetails;
    // The click URL is added only when the place has serialized details and those details carry a
    // URL.
    if ((serializablePlaceData != null
        ? serializablePlaceData.clickUrl
        : null) != null) {
      String s;
      if (serializablePlaceData != null) {
        s = serializablePlaceData.clickUrl;
      } else {
        s = null;
      }

      clickDetailsBuilder.G();
      PlaceClickDetails clickDetails = (PlaceClickDetails) clickDetailsBuilder.b_3;
      if (s == null) {
        throw new NullPointerException();
      }
      clickDetails.bitField |= 1;
      clickDetails.clickUrl = s;
    }

    String serverToken = place.serverToken;
    if (serverToken != null) {
      clickDetailsBuilder.G();
      PlaceClickDetails clickDetails = (PlaceClickDetails) clickDetailsBuilder.b_3;
      if (serverToken == null) {
        throw new NullPointerException();
      }
      clickDetails.bitField |= 2;
      clickDetails.serverToken = serverToken;
    }

    // The first matching rule picks the code: a bridge or ferry flag gives FLAGGED_PLACE_SHEET,
    // then a business page gives BUSINESS_PLACE_SHEET, then a header icon gives
    // HEADER_PLACE_SHEET, otherwise PLACE_SHEET. For example, a business page whose route details
    // mark a ferry is logged as FLAGGED.
    EventCode eventCode =
        place.details.get((dp)
        RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RouteDetails.DEFAULT_INSTANCE).hasBridge
            || place.details.get((dp)
        RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RouteDetails.DEFAULT_INSTANCE).hasFerry
            ? EventCode.FLAGGED_PLACE_SHEET
            : this.isBusiness
                ? EventCode.BUSINESS_PLACE_SHEET
                : this.showHeaderIcon
                    ? EventCode.HEADER_PLACE_SHEET
                    : EventCode.PLACE_SHEET;
    // Falls back to FeatureId.ZERO so that reading fid.low below never dereferences null. Only the
    // low part of the id becomes the click fingerprint.
    FeatureId fid = FeatureId.ZERO;
    if (place.getFeatureId() != null) {
      fid = place.getFeatureId();
    }

    // Sheet params start from the place's UE3 params, get the chosen event code as the leaf and
    // carry the click details in their click tracking data with presence bit 2.
    ParamsBuilder2 sheetParamsBuilder = Ue3LoggingParams.toBuilder(place.getUe3Params());
    sheetParamsBuilder.clientLeafVe = eventCode;
    PlaceClickDetails builtClickDetails =
        (PlaceClickDetails) (com.google.ag.bk) clickDetailsBuilder.L();
    ClickTrackingDataBuilder clickTracking = sheetParamsBuilder.clickTracking;
    clickTracking.G();
    ClickTrackingData clickTrackingData = (ClickTrackingData) clickTracking.b_3;
    if (builtClickDetails == null) {
      throw new NullPointerException();
    }
    clickTrackingData.placeDetails = builtClickDetails;
    clickTrackingData.bitField |= 2;
    long low = fid.low;
    sheetParamsBuilder.clickFeatureFingerprint = new com.google.common.q.l(low);
    Ue3LoggingParams sheetParams = sheetParamsBuilder.build();
    // A params object with no server ei, no server ved and no leaf is only logged. The params are
    // still stored and used below.
    if (Strings.isNullOrEmpty(sheetParams.serverEi)
        && Strings.isNullOrEmpty(sheetParams.serverVed)
        && sheetParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    // Only a regular page hands the sheet params and the new ref to the place card. The card is
    // updated with a null sheet state before the ref is set.
    if (!this.isShowingAd()) {
      this.placeCard.ue3Params = sheetParams;
      this.updateCard((SheetState) null);
      PlaceSheetViewModel card = this.placeCard;
      card.placemarkRef = placeRef;
      CurvularViews.unbind(card);
    }

    // The annotation controller receives the sheet params as impression params even on lightweight
    // pages.
    this.state.impressionParams = sheetParams;
    this.heroImage.setPlace(place);
    // Page params are built separately from getLoggingParams with the PLACE_PAGE leaf. They are
    // what getLoggingParams returns afterwards.
    ParamsBuilder2 pageParamsBuilder = Ue3LoggingParams.toBuilder(place.getLoggingParams());
    pageParamsBuilder.clientLeafVe = EventCode.PLACE_PAGE;
    Ue3LoggingParams pageParams = pageParamsBuilder.build();
    if (Strings.isNullOrEmpty(pageParams.serverEi)
        && Strings.isNullOrEmpty(pageParams.serverVed)
        && pageParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    this.ue3Params = pageParams;
  }

  /**
   * Resets a card model, gives it the new ref and, for PlaceActionCards, attaches the annotation
   * controller. A null model throws with a message instead of failing inside the card.
   */
  private final void bindViewModel(PlaceCardModel t, CachedRef<Place> placeHolder) {
    PlaceAnnotationController noController = null;
    if (t == null) {
      throw new NullPointerException(String.valueOf("Trying to set a placemark on a null view model"));
    }
    // reset runs before setPlacemark so that state from the previous place is cleared before the
    // new one is applied.
    t.reset();
    t.setPlacemark(placeHolder);
    PlaceAnnotationController annotationController = state;
    // Action cards get no controller when the place is a parking spot or the search came from
    // directions; in every other case they get the shared state controller.
    if (t instanceof PlaceActionCards) {
      ((PlaceActionCards) t).placeData =
          !annotationController.isParkingSpot && !annotationController.searchFromDirections
              ? annotationController
              : noController;
    }
  }

  @Override
  public final PlaceKind getPlaceInfo() {
    return this.resolvedState;
  }

  @Override
  public final Boolean isReviewVisible() {
    return this.geocodeOnly;
  }

  @Override
  public final void restoreState(Bundle savedInstanceState) {
    for (PlaceItem card : this.showingTabs
        ? this.tabViewModels.getCards()
        : this.defaultViewModels.getCards()) {
      if (card.getCardModel() instanceof SavedStateHandler) {
        ((SavedStateHandler) card.getCardModel()).restoreState(savedInstanceState);
      }
    }
  }

  @Override
  public final void saveState(Bundle savedInstanceState) {
    for (PlaceItem placeCard : this.showingTabs
        ? this.tabViewModels.getCards()
        : this.defaultViewModels.getCards()) {
      if (placeCard.getCardModel() instanceof SavedStateHandler) {
        ((SavedStateHandler) placeCard.getCardModel()).saveState(savedInstanceState);
      }
    }
  }

  @Override
  public final Boolean isFollowing() {
    Boolean isFollowing;
    if (this.resolvedState == PlaceKind.GEOCODE
        || Boolean.valueOf(this.geocodeOnly)) {
      isFollowing =
          !(this.collapsibleViewModel.sheetState == SheetState.HIDDEN)
              && !(this.collapsibleViewModel.sheetState == SheetState.COLLAPSED);
    } else {
      isFollowing =
          !(this.headerViewModel.expandState == SheetState.HIDDEN)
              && !(this.headerViewModel.expandState == SheetState.COLLAPSED);
    }

    return isFollowing;
  }

  @Override
  public final Boolean isPhotoVisible() {
    return false;
  }

  @Override
  public final void setMode(SheetState expandState) {
    ColorValue noTint = null;
    CollapsibleHeaderPresenter collapsible = this.collapsibleViewModel;
    collapsible.sheetState = expandState;
    SheetState sheetState = collapsible.sheetState;
    Boolean.valueOf(sheetState != SheetState.HIDDEN
        ? sheetState != SheetState.COLLAPSED
        : false).booleanValue();
    PlaceHeaderPresenter headerViewModel = this.headerViewModel;
    headerViewModel.expandState = expandState;
    SheetState headerState = headerViewModel.expandState;
    // When the full header becomes visible and no cleanup is pending, a listener is attached to
    // the in-animation of its ViewAnimator. A cleanup action that clears it is stored. The
    // pendingAction check keeps a second visible state from attaching the listener again until
    // unregisterHandler runs and clears the action.
    if (Boolean.valueOf(headerState != SheetState.HIDDEN
        ? headerState != SheetState.COLLAPSED
        : false) && headerViewModel.pendingAction == null) {
      View rootView = CurvularViews.getFirstView(headerViewModel);
      if (rootView != null) {
        ViewAnimator animator = CurvularViews.findViewOfType(rootView, StyleKeys.cardStyle, ViewAnimator.class);
        if (animator != null) {
          Animation header = animator.getInAnimation();
          headerViewModel.pendingAction = () -> PlaceHeaderPresenter.clearAnimationListener(header);
          header.setAnimationListener(new PlaceHeaderAnimationListener(headerViewModel, animator));
        }
      }
    }

    // Both follow pages of the full header's follow controller receive the state. A page that has
    // not been created is skipped.
    FollowPageModel model = headerViewModel.followController.followPage;
    if (model != null) {
      model.setSheetState(expandState);
    }

    FollowPageModel unfollowModel = headerViewModel.followController.unfollowPage;
    if (unfollowModel != null) {
      unfollowModel.setSheetState(expandState);
    }

    PlaceMenuModel viewModel = this.menuViewModel;
    // The menu toolbar is rebuilt only when the state actually changes. FULLY_EXPANDED gives a
    // grey background tint and a grey navigation color; any other state gives no tint and the
    // default title color.
    if (expandState != viewModel.placeState) {
      viewModel.placeState = expandState;
      ToolbarConfig toolbarConfig = viewModel.toolbarConfig;
      ToolbarBuilder toolbarBuilder = new ToolbarBuilder(toolbarConfig);
      toolbarBuilder.backgroundTint =
          SheetState.FULLY_EXPANDED.equals(viewModel.placeState)
              ? AndroidResource.cachedColor(R.color.qu_grey_700)
              : null;
      toolbarBuilder.actionIcon = new TangoNavigatorDrawable(viewModel, new Object[0]);
      SheetState.FULLY_EXPANDED.equals(viewModel.placeState);
      toolbarBuilder.navigationIcon = Typography.dividerProperty();
      toolbarBuilder.navigationColor =
          !SheetState.FULLY_EXPANDED.equals(viewModel.placeState)
              ? ToolbarConfig.DEFAULT_TITLE_COLOR
              : AndroidResource.cachedColor(R.color.qu_grey_700);
      viewModel.toolbarConfig = new ToolbarConfig(toolbarBuilder);
      CurvularViews.unbind(viewModel);
    }

    PlaceActionBarModel viewModel_2 = this.overflowViewModel;
    // The same rule applies to the action bar model, which uses its own expansionState and
    // toolbarModel fields and the action bar icon.
    if (expandState != viewModel_2.expansionState) {
      viewModel_2.expansionState = expandState;
      ToolbarConfig toolbarModel = viewModel_2.toolbarModel;
      ToolbarBuilder toolbarBuilder = new ToolbarBuilder(toolbarModel);
      toolbarBuilder.backgroundTint =
          SheetState.FULLY_EXPANDED.equals(viewModel_2.expansionState)
              ? AndroidResource.cachedColor(R.color.qu_grey_700)
              : noTint;
      toolbarBuilder.actionIcon = new PlaceActionBarIcon(viewModel_2, new Object[0]);
      SheetState.FULLY_EXPANDED.equals(viewModel_2.expansionState);
      toolbarBuilder.navigationIcon = Typography.dividerProperty();
      toolbarBuilder.navigationColor =
          !SheetState.FULLY_EXPANDED.equals(viewModel_2.expansionState)
              ? ToolbarConfig.DEFAULT_TITLE_COLOR
              : AndroidResource.cachedColor(R.color.qu_grey_700);
      viewModel_2.toolbarModel = new ToolbarConfig(toolbarBuilder);
      CurvularViews.unbind(viewModel_2);
    }

    // Cards in the live list that implement ToggleListener receive true for any state other than
    // HIDDEN and COLLAPSED, and false for those two.
    for (PlaceItem card : this.showingTabs
        ? this.tabViewModels.getCards()
        : this.defaultViewModels.getCards()) {
      if (card.getCardModel() instanceof ToggleListener) {
        ((ToggleListener) card.getCardModel())
            .onToggle(expandState != SheetState.HIDDEN
                ? expandState != SheetState.COLLAPSED
                : false);
      }
    }

    if (!this.isShowingAd()) {
      this.updateCard(expandState);
    }
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingParams() {
    return this.ue3Params;
  }

  @Override
  public final ViewHolderItem getFooter() {
    return this.getViewModel(this.resolvedState);
  }

  @Override
  public final ViewHolderItem getViewModel(PlaceKind kind) {
    return kind != PlaceKind.GEOCODE && !Boolean.valueOf(this.geocodeOnly).booleanValue()
        ? this.menuViewModel
        : this.overflowViewModel;
  }

  @Override
  public final void registerHandler(EventBus eventBus) {
    this.notifyTabsResumed(eventBus);
    this.riddlerViewModel.onResumeEvent(eventBus);
    PlaceHeaderPresenter headerViewModel = this.headerViewModel;
    CachedRef<Place> placeHolder = headerViewModel.placeHolder;
    // A header that has no place ref yet is skipped, so registering before the first placemark
    // attaches nothing for that header.
    if (placeHolder != null) {
      CacheManager cacheManager = headerViewModel.cacheManager;
      CachedRefListener<Place> placeListener = headerViewModel.placeListener;
      if (placeHolder == null) {
        throw new NullPointerException();
      }

      if (placeListener == null) {
        throw new NullPointerException();
      }

      placeHolder.addListener(placeListener, cacheManager.uiExecutor.get());
    }

    CollapsibleHeaderPresenter collapsibleViewModel = this.collapsibleViewModel;
    CachedRef<Place> userSelectedPlace = collapsibleViewModel.userSelectedPlace;
    if (userSelectedPlace != null) {
      CacheManager cacheManager = collapsibleViewModel.cacheManager;
      CachedRefListener<Place> listener = collapsibleViewModel.listener;
      if (userSelectedPlace == null) {
        throw new NullPointerException();
      }

      if (listener == null) {
        throw new NullPointerException();
      }

      userSelectedPlace.addListener(listener, cacheManager.uiExecutor.get());
    }
  }

  /**
   * Sends onShow to every VisibilityListener card of the list selected by showingTabs.
   */
  private final void notifyTabsResumed(EventBus eventBus) {
    for (PlaceItem card : this.showingTabs
        ? this.tabViewModels.getCards()
        : this.defaultViewModels.getCards()) {
      if (card.getCardModel() instanceof VisibilityListener) {
        ((VisibilityListener) card.getCardModel()).onShow(eventBus);
      }
    }
  }

  @Override
  public final void unregisterHandler(EventBus eventBus) {
    this.riddlerViewModel.onPauseEvent(eventBus);
    this.notifyTabsPaused(eventBus);
    PlaceHeaderPresenter headerViewModel = this.headerViewModel;
    CachedRef<Place> placeHolder = headerViewModel.placeHolder;
    if (placeHolder != null) {
      CachedRefListener<Place> placeListener = headerViewModel.placeListener;
      if (placeHolder == null) {
        throw new NullPointerException();
      }

      if (placeListener == null) {
        throw new NullPointerException();
      }

      placeHolder.removeListener(placeListener);
    }

    // Runs the stored animation cleanup from setMode and clears it, so a later visible state can
    // attach a fresh animation listener.
    Runnable action = headerViewModel.pendingAction;
    if (action != null) {
      action.run();
      headerViewModel.pendingAction = null;
    }

    CollapsibleHeaderPresenter collapsibleViewModel = this.collapsibleViewModel;
    CachedRef<Place> userSelectedPlace = collapsibleViewModel.userSelectedPlace;
    if (userSelectedPlace != null) {
      CachedRefListener<Place> listener = collapsibleViewModel.listener;
      if (userSelectedPlace == null) {
        throw new NullPointerException();
      }

      if (listener == null) {
        throw new NullPointerException();
      }

      userSelectedPlace.removeListener(listener);
    }
  }

  /**
   * Sends onHide to every VisibilityListener card of the list selected by showingTabs.
   * setPlacemark calls it before switching lists so that the outgoing cards are the ones hidden.
   */
  private final void notifyTabsPaused(EventBus eventBus) {
    for (PlaceItem card : this.showingTabs
        ? this.tabViewModels.getCards()
        : this.defaultViewModels.getCards()) {
      if (card.getCardModel() instanceof VisibilityListener) {
        ((VisibilityListener) card.getCardModel()).onHide(eventBus);
      }
    }
  }

  @Override
  public final Boolean isHeaderVisible() {
    return this.isDraft;
  }

  @Override
  public final RiddlerQuestionViewModel getRiddlerModel() {
    return this.riddlerViewModel;
  }

  @Override
  @Nullable
  public final FollowPageModel getFollowModel() {
    // A collapsed page takes the follow page from the collapsible header's follow controller; an
    // expanded page takes it from the full header's. The result is null while that page is absent.
    return this.isCollapsed().booleanValue()
        ? this.collapsibleViewModel.followController.followPage
        : this.headerViewModel.followController.followPage;
  }

  @Override
  @Nullable
  public final FollowPageModel getFollowSuggestionModel() {
    // The same choice as getFollowModel, applied to the unfollow page.
    return this.isCollapsed().booleanValue()
        ? this.collapsibleViewModel.followController.unfollowPage
        : this.headerViewModel.followController.unfollowPage;
  }

  @Override
  public final PlaceInfoBannerModel getAdModel() {
    return this.feedbackViewModel;
  }

  @Override
  @Nullable
  public final AdContentModel getInfoModel() {
    // The sections provider is offered only for draft places without tabs; otherwise the result is
    // null.
    return Boolean.valueOf(this.isDraft).booleanValue() && !this.showingTabs ? this.adsViewModel : null;
  }

  @Override
  @Nullable
  public final TabsController getTabs() {
    return this.tabsViewModel;
  }

  @Override
  public final Boolean isTabsVisible() {
    // True only when a tabs controller exists, the place is a draft and the last setPlacemark
    // chose the tab list.
    return this.tabsViewModel != null
        && Boolean.valueOf(isDraft)
        && this.showingTabs;
  }

  @Override
  public final void setReady(Boolean ready) {
    super.setReady(ready);
    this.headerViewModel.ready = ready;
    this.collapsibleViewModel.ready = ready;
  }

  @Override
  public final Boolean isShowingHeroImage() {
    return headerViewModel.isHeroImageShown();
  }

  @Override
  public final Boolean isShowingDetails() {
    return headerViewModel.isDetailsShown();
  }

  @Override
  @Nullable
  public final CharSequence getTitle() {
    // The title is hidden only when hideTitle is set and the top of the fragment stack is not a
    // PlaceSheetFragment. With hideTitle set and a place sheet on top, the title is still
    // returned.
    return !this.hideTitle
            || this.fragment.fragmentStack.peek() instanceof PlaceSheetFragment
        ? this.title
        : null;
  }

  @Override
  public final Boolean isShowingAd() {
    return this.isLightweight;
  }

  @Override
  public final HeroImageModel getHeroModel() {
    return this.heroImage;
  }

  @Override
  public final PlaceHeaderModel getHeaderModel() {
    return this.collapsibleViewModel;
  }

  @Override
  public final PlaceHeaderActionsModel getTabHeader() {
    return this.headerViewModel;
  }
}
