package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.ae.modules.CardModule;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.home.inject.HomePageModule;
import com.google.android.apps.gmm.intent.app.ApplicationHelper;
import com.google.android.apps.gmm.externalintent.ExternalIntentRequest;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.intent.util.IntentViewportController;
import com.google.android.apps.gmm.intent.util.UrlBuilder;
import com.google.android.apps.gmm.layers.LayersFragment;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationManager;
import com.google.android.apps.gmm.navigation.ui.auto.AutoNavigationController2;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.upload.factories.UploadItemFactory;
import com.google.android.apps.gmm.place.attribution.provider.AttributionProviderImpl;
import com.google.android.apps.gmm.place.claim.ClaimBusinessBinder;
import com.google.android.apps.gmm.place.intent.IntentScreenFactory;
import com.google.android.apps.gmm.place.intents.LocalStreamIntentFactory;
import com.google.android.apps.gmm.place.intents.LocalStreamIntentKeys;
import com.google.android.apps.gmm.place.intents.PlaceCardIntentFactory;
import com.google.android.apps.gmm.place.intents.PlaceCardIntentKeys;
import com.google.android.apps.gmm.place.intents.PlaceIntentKeys;
import com.google.android.apps.gmm.place.placeinfo.PlaceInfoLoader;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.preferences.UserPreferences;
import com.google.android.apps.gmm.replay.intent.ReplayIntentHandler;
import com.google.android.apps.gmm.replay.intent.ReplayIntentHandlerFactory;
import com.google.android.apps.gmm.replay.listener.ReplayListener;
import com.google.android.apps.gmm.reportaproblem.launch.LauncherFactory;
import com.google.android.apps.gmm.reportaproblem.launch.ReportAProblemLauncher;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.intents.SearchAutoIntentFactory;
import com.google.android.apps.gmm.search.intents.SearchAutoKeys;
import com.google.android.apps.gmm.search.intents.SearchIntentFactory;
import com.google.android.apps.gmm.search.intents.SearchModuleKeys;
import com.google.android.apps.gmm.search.intents.SearchNavIntentFactory;
import com.google.android.apps.gmm.search.intents.SearchNavKeys;
import com.google.android.apps.gmm.settings.SettingsMaps;
import com.google.android.apps.gmm.settings.SettingsUnits;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpc;
import com.google.android.apps.gmm.shared.webview.JsonUtil;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.intent.CaretakersIntentHandlerFactory;
import com.google.android.apps.gmm.ugc.intent.CaretakersReportIntentHandler;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.common.a.bi;
import dagger.internal.g_2;
import f.provide.Provider;

// Builds the external intent requests for place, replay, report-a-problem, UGC and search pages.
// Used here, declared with the rest of this class:
//   final Provider<MainMapState> getFeatureProvider()
//   final Provider<LocalStreamModel> getLocalStreamProvider()
//   final Provider<AutoNavigationController2> autoNavigationProvider()
//   final Provider<RiddlerController> riddlerControllerProvider()
//   final Provider<FragmentStack> fragmentStackProvider()
//   final Provider<ApplicationHelper> commute()
//   final Provider<UrlBuilder> placeCards()
final class ActivityComponentImpl implements PageComponent {

  /**
   * Each provider field starts null and is filled on first use by a build method below. Across
   * these methods a field always gets the same SwitchingProvider27 index (for example
   * fragmentProvider always 21), so a new builder must reuse that index. The check-then-set is not
   * synchronized: threads racing here may each create a provider, and the later write stays in the
   * field.
   */
  public volatile Provider<ContributionController> contributionsProvider2;
  public volatile Provider<SettingsProvider> settingsProvider;
  public volatile Provider<PlacePresenter> placeProvider;
  public volatile Provider<BaseFragmentActivity> fragmentProvider;
  public volatile Provider<PhotoCache> photoProvider2;
  public volatile Provider<LayersController> layerControllerProvider;
  public volatile Provider<NavigationUiController> navigationUiProvider;
  public volatile Provider<SearchService> searchProvider;
  public volatile Provider<MapController> mapProvider3;
  public volatile Provider<TriggerListener> passiveAssistProvider;
  public volatile Provider<FeedbackManager> feedbackProvider;
  public volatile Provider<LayerPanel> layersProvider;
  public volatile Provider<ReportMapIssueNavigator> reportMapIssueProvider;
  public volatile Provider<AttributionProviderImpl> placeInfoProvider;
  public volatile Provider<PlaceInfoLoader> placeInfoProvider2;
  public volatile ThumbsVoteRpc thumbsVoteRpc;
  public volatile Provider<HomePlacesCardFactory> homePlacesCardFactoryProvider;
  private volatile Provider<JsonUtil> jsonUtilProvider;
  private volatile Provider<CardModule> cardModuleProvider;
  private volatile Provider<HomePageModule> homePageModuleProvider;
  public volatile Provider rawProvider;
  private volatile Provider<SettingsMaps> settingsMapsProvider;
  private volatile Provider<UploadItemFactory> uploadItemFactoryProvider;
  private volatile Provider<UserPreferences> userPreferencesProvider;
  private volatile Provider<LayersFragment> layersFragmentProvider;
  private volatile Provider<SettingsUnits> settingsUnitsProvider;
  private volatile Provider<MessagingRegistrationManager> messagingRegistrationManagerProvider;
  private volatile Provider<IntentViewportController> preferencesProvider;
  private volatile Provider<ClaimBusinessBinder> claimBusinessBinderProvider;
  private volatile Provider<ThanksCardFactory> thanksCardFactoryProvider;
  /**
   * Several builders below fill fields on this parent component as well as their own. A provider
   * created here is then cached on appComponent and seen by anything else reading that field.
   */
  public final AppComponentImpl appComponent;
  private volatile Object cachedInstance;
  private volatile Object memoizedInstance;
  private volatile Object singletonInstance;
  private volatile Object scopedInstance;

  /**
   * Builds the request that pairs PlaceIntentKeys.key with an IntentScreenFactory. Apart from the
   * fragment stack, each dependency reaches the factory wrapped in g_2 rather than as a bare
   * provider.
   */
  final ExternalIntentRequest buildPlaceModule() {
    Provider<FragmentStack> fragmentStack = fragmentStackProvider();
    // Creates and caches the provider under index 56 when absent; the check below then runs on a
    // non-null value.
    Provider provider = this.feedbackProvider;
    if (provider == null) {
      provider = new SwitchingProvider27(this, 56);
      this.feedbackProvider = provider;
    }
    if (provider == null) {
      throw new NullPointerException();
    }
    g_2 lazyFeedback = new g_2(provider);
    // This accessor's result is not cached here. A null result throws before any wrapper or
    // factory is built, so nothing partial is returned.
    Provider provider2 = riddlerControllerProvider();
    if (provider2 == null) {
      throw new NullPointerException();
    }
    g_2 lazyRiddler = new g_2(provider2);
    Provider provider3 = this.contributionsProvider2;
    if (provider3 == null) {
      provider3 = new SwitchingProvider27(this, 49);
      this.contributionsProvider2 = provider3;
    }
    if (provider3 == null) {
      throw new NullPointerException();
    }
    g_2 lazyContributions = new g_2(provider3);
    Provider provider4 = this.settingsProvider;
    if (provider4 == null) {
      provider4 = new SwitchingProvider27(this, 51);
      this.settingsProvider = provider4;
    }
    if (provider4 == null) {
      throw new NullPointerException();
    }
    g_2 lazySettings = new g_2(provider4);
    // networkConfigProvider2 lives on appComponent with SwitchingProvider32 index 72.
    // buildPlaceCardModule fills the same field the same way, so whichever runs first creates it.
    Provider provider5 = this.appComponent.networkConfigProvider2;
    if (provider5 == null) {
      provider5 = new SwitchingProvider32(this.appComponent, 72);
      this.appComponent.networkConfigProvider2 = provider5;
    }
    if (provider5 == null) {
      throw new NullPointerException();
    }
    g_2 lazyNetworkConfig = new g_2(provider5);
    // Arguments are positional and the types are raw. Reordering the wrapped providers still
    // compiles but hands the factory the wrong dependency.
    IntentScreenFactory intentScreenFactory = new IntentScreenFactory(fragmentStack, lazyFeedback, lazyRiddler, lazyContributions, lazySettings, lazyNetworkConfig);
    bi<ExternalIntentSource> key = PlaceIntentKeys.key;
    return new ExternalIntentRequest(key, intentScreenFactory);
  }

  /**
   * Builds the local-stream request with a single wrapped dependency.
   */
  final ExternalIntentRequest buildPlaceNearbyModule() {
    Provider<LocalStreamModel> provider = getLocalStreamProvider();
    // Throws on a null provider before the factory is created.
    if (provider == null) {
      throw new NullPointerException();
    }
    g_2 lazyLocalStream = new g_2(provider);
    LocalStreamIntentFactory localStreamIntentFactory = new LocalStreamIntentFactory(lazyLocalStream);
    bi<ExternalIntentSource> key = LocalStreamIntentKeys.key;
    return new ExternalIntentRequest(key, localStreamIntentFactory);
  }

  /**
   * Lazily creates and caches the provider under index 798 in preferencesProvider. The place-card,
   * search and search-nav builders all share this one instance.
   */
  private final Provider<IntentViewportController> getClientSettingsProvider() {
    Provider<IntentViewportController> provider = this.preferencesProvider;
    if (provider == null) {
      provider = new SwitchingProvider27(this, 798);
      this.preferencesProvider = provider;
    }
    return provider;
  }

  /**
   * Builds the place-card request from ten dependencies. Some are passed as plain providers,
   * others wrapped in g_2; the constructor's parameter order decides which is which.
   */
  final ExternalIntentRequest buildPlaceCardModule() {
    // Passed to the factory unwrapped and without a null check, unlike the wrapped providers
    // below.
    Provider provider = this.fragmentProvider;
    if (provider == null) {
      provider = new SwitchingProvider27(this, 21);
      this.fragmentProvider = provider;
    }
    Provider<ApplicationHelper> applicationHelper = commute();
    Provider<UrlBuilder> urlBuilder = placeCards();
    Provider provider2 = this.placeProvider;
    if (provider2 == null) {
      provider2 = new SwitchingProvider27(this, 17);
      this.placeProvider = provider2;
    }
    if (provider2 == null) {
      throw new NullPointerException();
    }
    g_2 lazyPlace = new g_2(provider2);
    Provider provider3 = this.photoProvider2;
    if (provider3 == null) {
      provider3 = new SwitchingProvider27(this, 55);
      this.photoProvider2 = provider3;
    }
    if (provider3 == null) {
      throw new NullPointerException();
    }
    g_2 lazyPhoto = new g_2(provider3);
    // The feature provider is passed as returned, with no null check or wrapper.
    Provider<MainMapState> feature = getFeatureProvider();
    Provider provider5 = this.layerControllerProvider;
    if (provider5 == null) {
      provider5 = new SwitchingProvider27(this, 13);
      this.layerControllerProvider = provider5;
    }
    if (provider5 == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 lazyLayerController = new dagger.internal.g_2(provider5);
    Provider<IntentViewportController> clientSettingsProvider = getClientSettingsProvider();
    Provider provider7 = this.appComponent.networkConfigProvider2;
    if (provider7 == null) {
      provider7 = new SwitchingProvider32(this.appComponent, 72);
      this.appComponent.networkConfigProvider2 = provider7;
    }
    if (provider7 == null) {
      throw new NullPointerException();
    }
    g_2 lazyNetworkConfig = new g_2(provider7);
    Provider provider9 = this.contributionsProvider2;
    if (provider9 == null) {
      provider9 = new SwitchingProvider27(this, 49);
      this.contributionsProvider2 = provider9;
    }
    if (provider9 == null) {
      throw new NullPointerException();
    }
    g_2 lazyContributions = new g_2(provider9);
    // Positional, raw-typed arguments. Swapping two wrapped entries, such as lazyPlace and
    // lazyPhoto, still compiles.
    PlaceCardIntentFactory placeCardIntentFactory = new PlaceCardIntentFactory(
        provider,
        applicationHelper,
        urlBuilder,
        lazyPlace,
        lazyPhoto,
        feature,
        lazyLayerController,
        clientSettingsProvider,
        lazyNetworkConfig,
        lazyContributions);
    bi<ExternalIntentSource> key = PlaceCardIntentKeys.key;
    return new ExternalIntentRequest(key, placeCardIntentFactory);
  }

  /**
   * Builds the replay request. Unlike the other builders, its match key is
   * ReplayIntentHandler.REPLAY_INTENT_MATCHER rather than a key field.
   */
  final ExternalIntentRequest buildReplayModule() {
    Provider provider = this.fragmentProvider;
    if (provider == null) {
      provider = new SwitchingProvider27(this, 21);
      this.fragmentProvider = provider;
    }
    // Cached on appComponent under SwitchingProvider32 index 418. All three dependencies of this
    // factory are passed unwrapped.
    Provider<ReplayListener> provider2 = this.appComponent.replayProvider;
    if (provider2 == null) {
      provider2 = new SwitchingProvider32(this.appComponent, 418);
      this.appComponent.replayProvider = provider2;
    }
    Provider<UrlBuilder> urlBuilder = placeCards();
    ReplayIntentHandlerFactory replayIntentHandlerFactory = new ReplayIntentHandlerFactory(provider, provider2, urlBuilder);
    return new ExternalIntentRequest(ReplayIntentHandler.REPLAY_INTENT_MATCHER, replayIntentHandlerFactory);
  }

  /**
   * Builds the report-a-problem request from the place and report-map-issue providers.
   * buildUgcModule reuses the same two cached fields.
   */
  final ExternalIntentRequest buildReportProblemModule() {
    Provider provider = this.placeProvider;
    if (provider == null) {
      provider = new SwitchingProvider27(this, 17);
      this.placeProvider = provider;
    }
    if (provider == null) {
      throw new NullPointerException();
    }
    g_2 lazyPlace = new g_2(provider);
    Provider provider2 = this.reportMapIssueProvider;
    if (provider2 == null) {
      provider2 = new SwitchingProvider27(this, 79);
      this.reportMapIssueProvider = provider2;
    }
    if (provider2 == null) {
      throw new NullPointerException();
    }
    g_2 lazyReportMapIssue = new g_2(provider2);
    LauncherFactory launcherFactory = new LauncherFactory(lazyPlace, lazyReportMapIssue);
    bi<ExternalIntentSource> key = ReportAProblemLauncher.key;
    return new ExternalIntentRequest(key, launcherFactory);
  }

  /**
   * Same place and report-map-issue wiring as buildReportProblemModule, plus the feature provider;
   * it registers under CaretakersReportIntentHandler.key.
   */
  final ExternalIntentRequest buildUgcModule() {
    Provider provider = this.placeProvider;
    if (provider == null) {
      provider = new SwitchingProvider27(this, 17);
      this.placeProvider = provider;
    }
    if (provider == null) {
      throw new NullPointerException();
    }
    g_2 lazyPlace = new g_2(provider);
    Provider provider2 = this.reportMapIssueProvider;
    if (provider2 == null) {
      provider2 = new SwitchingProvider27(this, 79);
      this.reportMapIssueProvider = provider2;
    }
    if (provider2 == null) {
      throw new NullPointerException();
    }
    g_2 lazyReportMapIssue = new g_2(provider2);
    Provider<MainMapState> feature = getFeatureProvider();
    CaretakersIntentHandlerFactory caretakersIntentHandlerFactory = new CaretakersIntentHandlerFactory(lazyPlace, lazyReportMapIssue, feature);
    bi<ExternalIntentSource> key = CaretakersReportIntentHandler.key;
    return new ExternalIntentRequest(key, caretakersIntentHandlerFactory);
  }

  /**
   * Builds the search request. buildSearchNavModule passes the same fifteen arguments in the same
   * order, so a dependency added here must also be added there.
   */
  final ExternalIntentRequest buildSearchModule() {
    Provider provider = this.fragmentProvider;
    if (provider == null) {
      provider = new SwitchingProvider27(this, 21);
      this.fragmentProvider = provider;
    }
    Provider<ApplicationHelper> applicationHelper = commute();
    Provider<UrlBuilder> urlBuilder = placeCards();
    Provider<MainMapState> feature = getFeatureProvider();
    // The assistant and autoC providers are cached on appComponent (indices 56 and 124) and passed
    // without a null check or wrapper. Index 56 here belongs to SwitchingProvider32 and is not the
    // feedback index 56 used with SwitchingProvider27.
    Provider provider2 = this.appComponent.assistantProvider;
    if (provider2 == null) {
      provider2 = new SwitchingProvider32(this.appComponent, 56);
      this.appComponent.assistantProvider = provider2;
    }
    Provider provider3 = this.appComponent.autoCProvider;
    if (provider3 == null) {
      provider3 = new SwitchingProvider32(this.appComponent, 124);
      this.appComponent.autoCProvider = provider3;
    }
    Provider provider4 = this.appComponent.analyticsProvider;
    if (provider4 == null) {
      provider4 = new SwitchingProvider32(this.appComponent, 14);
      this.appComponent.analyticsProvider = provider4;
    }
    if (provider4 == null) {
      throw new NullPointerException();
    }
    g_2 lazyAnalytics = new g_2(provider4);
    Provider provider5 = this.placeProvider;
    if (provider5 == null) {
      provider5 = new SwitchingProvider27(this, 17);
      this.placeProvider = provider5;
    }
    if (provider5 == null) {
      throw new NullPointerException();
    }
    g_2 lazyPlace = new g_2(provider5);
    Provider<AutoNavigationController2> autoNavigationControllerProvider = autoNavigationProvider();
    Provider provider7 = this.searchProvider;
    if (provider7 == null) {
      provider7 = new SwitchingProvider27(this, 43);
      this.searchProvider = provider7;
    }
    if (provider7 == null) {
      throw new NullPointerException();
    }
    g_2 lazySearch = new g_2(provider7);
    Provider provider8 = this.navigationUiProvider;
    if (provider8 == null) {
      provider8 = new SwitchingProvider27(this, 84);
      this.navigationUiProvider = provider8;
    }
    if (provider8 == null) {
      throw new NullPointerException();
    }
    g_2 lazyNavigationUi = new g_2(provider8);
    // Location is cached on appComponent under index 3 and reaches the factory wrapped.
    Provider provider9 = this.appComponent.locationProvider;
    if (provider9 == null) {
      provider9 = new SwitchingProvider32(this.appComponent, 3);
      this.appComponent.locationProvider = provider9;
    }
    if (provider9 == null) {
      throw new NullPointerException();
    }
    g_2 lazyLocation = new g_2(provider9);
    // mapProvider3 is passed unwrapped, while the layer controller just below is wrapped. The
    // search-auto builder shares this field.
    Provider provider10 = this.mapProvider3;
    if (provider10 == null) {
      provider10 = new SwitchingProvider27(this, 36);
      this.mapProvider3 = provider10;
    }
    Provider provider11 = this.layerControllerProvider;
    if (provider11 == null) {
      provider11 = new SwitchingProvider27(this, 13);
      this.layerControllerProvider = provider11;
    }
    if (provider11 == null) {
      throw new NullPointerException();
    }
    g_2 lazyLayerController = new g_2(provider11);
    Provider<IntentViewportController> clientSettingsProvider = getClientSettingsProvider();
    // Fifteen positional, raw-typed arguments. The order must match both this constructor and the
    // identical list in buildSearchNavModule.
    SearchIntentFactory searchIntentFactory = new SearchIntentFactory(provider, applicationHelper, urlBuilder, feature, provider2, provider3, lazyAnalytics, lazyPlace, autoNavigationControllerProvider, lazySearch, lazyNavigationUi, lazyLocation, provider10, lazyLayerController, clientSettingsProvider);
    bi<ExternalIntentSource> key = SearchModuleKeys.key;
    return new ExternalIntentRequest(key, searchIntentFactory);
  }

  /**
   * Builds the search-auto request from only the search and map providers, both passed unwrapped
   * and without null checks. These fields are shared with the search and search-nav builders, so
   * whichever builder runs first creates them.
   */
  final ExternalIntentRequest buildSearchAutoModule() {
    Provider provider = this.searchProvider;
    if (provider == null) {
      provider = new SwitchingProvider27(this, 43);
      this.searchProvider = provider;
    }
    Provider provider2 = this.mapProvider3;
    if (provider2 == null) {
      provider2 = new SwitchingProvider27(this, 36);
      this.mapProvider3 = provider2;
    }
    SearchAutoIntentFactory searchAutoIntentFactory = new SearchAutoIntentFactory(provider, provider2);
    bi<ExternalIntentSource> key = SearchAutoKeys.key;
    return new ExternalIntentRequest(key, searchAutoIntentFactory);
  }

  /**
   * Mirrors buildSearchModule argument for argument; only the factory type and SearchNavKeys.key
   * differ. Keep the two in step when changing dependencies.
   */
  final ExternalIntentRequest buildSearchNavModule() {
    Provider provider = this.fragmentProvider;
    if (provider == null) {
      provider = new SwitchingProvider27(this, 21);
      this.fragmentProvider = provider;
    }
    Provider<ApplicationHelper> applicationHelper = commute();
    Provider<UrlBuilder> urlBuilder = placeCards();
    Provider<MainMapState> feature = getFeatureProvider();
    Provider provider2 = this.appComponent.assistantProvider;
    if (provider2 == null) {
      provider2 = new SwitchingProvider32(this.appComponent, 56);
      this.appComponent.assistantProvider = provider2;
    }
    Provider provider3 = this.appComponent.autoCProvider;
    if (provider3 == null) {
      provider3 = new SwitchingProvider32(this.appComponent, 124);
      this.appComponent.autoCProvider = provider3;
    }
    Provider provider4 = this.appComponent.analyticsProvider;
    if (provider4 == null) {
      provider4 = new SwitchingProvider32(this.appComponent, 14);
      this.appComponent.analyticsProvider = provider4;
    }
    if (provider4 == null) {
      throw new NullPointerException();
    }
    g_2 lazyAnalytics = new g_2(provider4);
    Provider provider5 = this.placeProvider;
    if (provider5 == null) {
      provider5 = new SwitchingProvider27(this, 17);
      this.placeProvider = provider5;
    }
    if (provider5 == null) {
      throw new NullPointerException();
    }
    g_2 lazyPlace = new g_2(provider5);
    Provider<AutoNavigationController2> autoNavigationProvider = autoNavigationProvider();
    Provider provider7 = this.searchProvider;
    if (provider7 == null) {
      provider7 = new SwitchingProvider27(this, 43);
      this.searchProvider = provider7;
    }
    if (provider7 == null) {
      throw new NullPointerException();
    }
    g_2 lazySearch = new g_2(provider7);
    Provider provider8 = this.navigationUiProvider;
    if (provider8 == null) {
      provider8 = new SwitchingProvider27(this, 84);
      this.navigationUiProvider = provider8;
    }
    if (provider8 == null) {
      throw new NullPointerException();
    }
    g_2 lazyNavigationUi = new g_2(provider8);
    Provider provider9 = this.appComponent.locationProvider;
    if (provider9 == null) {
      provider9 = new SwitchingProvider32(this.appComponent, 3);
      this.appComponent.locationProvider = provider9;
    }
    if (provider9 == null) {
      throw new NullPointerException();
    }
    g_2 lazyLocation = new g_2(provider9);
    Provider provider10 = this.mapProvider3;
    if (provider10 == null) {
      provider10 = new SwitchingProvider27(this, 36);
      this.mapProvider3 = provider10;
    }
    Provider provider11 = this.layerControllerProvider;
    if (provider11 == null) {
      provider11 = new SwitchingProvider27(this, 13);
      this.layerControllerProvider = provider11;
    }
    if (provider11 == null) {
      throw new NullPointerException();
    }
    g_2 lazyLayerController = new g_2(provider11);
    Provider<IntentViewportController> clientSettingsProvider = getClientSettingsProvider();
    // Same argument order as the SearchIntentFactory call in buildSearchModule.
    SearchNavIntentFactory searchNavIntentFactory = new SearchNavIntentFactory(provider, applicationHelper, urlBuilder, feature, provider2, provider3, lazyAnalytics, lazyPlace, autoNavigationProvider, lazySearch, lazyNavigationUi, lazyLocation, provider10, lazyLayerController, clientSettingsProvider);
    bi<ExternalIntentSource> key = SearchNavKeys.key;
    return new ExternalIntentRequest(key, searchNavIntentFactory);
  }
}
