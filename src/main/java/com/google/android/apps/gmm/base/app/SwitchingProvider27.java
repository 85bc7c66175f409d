package com.google.android.apps.gmm.base.app;

import static dagger.internal.Preconditions.checkNotNull;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.base.fragments.api.GmmActivity;
import com.google.android.apps.gmm.base.viewmodels.ActionMenuViewModel;
import com.google.android.apps.gmm.base.viewmodels.prefs.PreferenceBackedViewModel;
import com.google.android.apps.gmm.base.views.util.ViewStateTracker;
import com.google.android.apps.gmm.didyoumean.DidYouMeanController;
import com.google.android.apps.gmm.happiness.api.HappinessApi;
import com.google.android.apps.gmm.layers.api.LayersApi;
import com.google.android.apps.gmm.localstream.api.LocalStreamApi;
import com.google.android.apps.gmm.locationsharing.config.LocationSharingConfig;
import com.google.android.apps.gmm.locationsharing.animation.DirectionsRouteController;
import com.google.android.apps.gmm.mapsactivity.data.MapsActivityDataLoader;
import com.google.android.apps.gmm.mapsactivity.data.MapsActivityMapLoader;
import com.google.android.apps.gmm.mapsactivity.target.MapsActivityTargetHandler;
import com.google.android.apps.gmm.mapsactivity.ui.MapsActivityUiController;
import com.google.android.apps.gmm.messaging.api.MessagingApi;
import com.google.android.apps.gmm.mylocation.api.MyLocationApi;
import com.google.android.apps.gmm.passiveassist.PassiveAssistController;
import com.google.android.apps.gmm.passiveassist.PassiveAssistLocationHelper;
import com.google.android.apps.gmm.passiveassist.PassiveAssistNotifier;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistApi;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesApi;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStorageApi;
import com.google.android.apps.gmm.personalplaces.constellations.controller.ConstellationsController;
import com.google.android.apps.gmm.reportmissingroad.ReportMissingRoadController;
import com.google.android.apps.gmm.search.controller.HotelSearchController;
import com.google.android.apps.gmm.shared.launch.ActivityLauncher;
import com.google.android.apps.gmm.shared.net.v2.rpc.EventRpcServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteModule;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.MarkPhotoAsReceiptRpcFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.StartPageRpcService;
import com.google.android.apps.gmm.shared.util.threading.ClockWrapper;
import com.google.android.apps.gmm.sharing.ShareClipboard;
import com.google.android.apps.gmm.sharing.ShareIntentBuilder;
import com.google.android.apps.gmm.sharing.ShareResources;
import com.google.android.apps.gmm.sharing.ShareTargets;
import com.google.android.apps.gmm.sharing.SharingController;
import com.google.android.apps.gmm.startpage.StartPageCache;
import com.google.android.apps.gmm.startpage.StartPageCardController;
import com.google.android.apps.gmm.startpage.StartPageCardProvider;
import com.google.android.apps.gmm.startpage.StartPageLoader;
import com.google.android.apps.gmm.startpage.StartPageModel;
import com.google.android.apps.gmm.startpage.StartPageRefresher;
import com.google.android.apps.gmm.startpage.StartPageRequestFactory;
import com.google.android.apps.gmm.suggest.api.SuggestParameters;
import com.google.android.apps.gmm.suggest.zerosuggest.api.ZeroSuggestParameters;
import com.google.android.apps.gmm.ugc.photo.api.PhotoUploadApi;
import com.google.android.apps.gmm.ugc.thanks.controller.ThanksPageController;
import com.google.android.apps.gmm.ugc.thanks.controller.ThanksPageFactory;
import com.google.android.apps.gmm.ugc.thanks.controller.ThanksPageViewFactory;
import com.google.android.apps.gmm.voice.controller.VoiceSearchController;
import com.google.android.apps.gmm.widget.api.WidgetApi;
import com.google.android.libraries.curvular.CurvularRegistry;
import com.google.android.libraries.curvular.v7support.SupportViewBinder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * A Provider whose value is chosen by switching on a fixed integer id, so one class serves many
 * bindings of the owning component. T is erased, so every cast in the switch is unchecked. If a
 * provider is created with an id whose binding has a different type than the caller's T, it fails
 * with ClassCastException where the caller uses the value, not in this class.
 */
final class SwitchingProvider27<T> implements Provider<T> {
    /**
     * This is the component that owns the bindings. Providers created on demand below are stored
     * in its fields (or its appComponent's), so later branches that name the same field reuse that
     * one provider object.
     */
    private final ActivityComponentImpl component;
    /**
     * This is set when the provider is created and selects the switch branch. This method handles
     * only ids 100 to 199. Any other id that reaches it ends in the AssertionError at the bottom.
     */
    private final int providerId;

    // Provider ids 100 to 199; providers created on demand are cached on the owning component.
    @SuppressWarnings("unchecked")
    private final T getForIds100To199() {
        // Many branches repeat `field != null ? field : (field = new SwitchingProvider…(owner,
        // id))`. It creates a provider the first time it is needed and stores it, so every later
        // reference to that field gets the same object. SwitchingProvider27 ids address this
        // component's bindings. SwitchingProvider32 ids address appComponent's bindings.
        switch (providerId) {
            case 100:
                // If the service map returns null for a class, checkNotNull throws
                // NullPointerException with this message right away. The null is never handed to
                // whatever is being injected. The same applies to every getService branch below.
                return (T) checkNotNull((PlaceSubmitter) component.getServiceMap().getService(PlaceSubmitter.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 101:
                return (T) checkNotNull((MessagingApi) component.getServiceMap().getService(MessagingApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 102:
                return (T) component.getBookingController();
            case 103:
                return (T) checkNotNull((LayersApi) component.getServiceMap().getService(LayersApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 104:
                return (T) component.getPersonalPlacesManager();
            case 105:
                return (T) checkNotNull((PassiveAssistApi) component.getServiceMap().getService(PassiveAssistApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 106:
                return (T) component.getLayersPresenter();
            case 107:
                return (T) component.getLocalStreamService();
            case 108:
                // Nothing in this branch keeps the result, so each call builds a new
                // CurvularRegistry. Cases 173, 176 and 179 behave the same way.
                return (T) new CurvularRegistry();
            case 109:
                return (T) component.getLocationSharingRouter();
            case 110:
                // The DirectionsRouter (id 111) is wrapped in DoubleCheck.lazy. It is built the
                // first time the controller calls get() on it, not while this constructor runs,
                // and that Lazy then returns the same instance. The provider for 111 is kept on
                // directionsRouterProvider.
                return (T) new DirectionsRouteController(
                        checkNotNull(component.getMapComponentCache().getMapHost(),
                                "Cannot return null from a non-@Nullable @Provides method"),
                        checkNotNull(component.appComponent.coreComponent.getExecutorProvider(),
                                "Cannot return null from a non-@Nullable component method"),
                        DoubleCheck.lazy(component.directionsRouterProvider != null ? component.directionsRouterProvider
                                : (component.directionsRouterProvider = new SwitchingProvider27<>(component, 111))),
                        checkNotNull(component.appComponent.coreComponent.getClock(),
                                "Cannot return null from a non-@Nullable component method"));
            case 111:
                return (T) component.getDirectionsRouter();
            case 112:
                return (T) component.getLocationSharingStrings();
            case 113:
                return (T) new LocationSharingConfig(checkNotNull(component.appComponent.coreComponent.getServerParameters(),
                        "Cannot return null from a non-@Nullable component method"));
            case 114:
                return (T) component.getLayoutController();
            case 115:
                return (T) new PreferenceBackedViewModel(checkNotNull(component.appComponent.coreComponent.getPreferenceStore(),
                        "Cannot return null from a non-@Nullable component method"));
            case 116:
                return (T) component.getMajorEventsHandler();
            case 117:
                return (T) component.experiencesManager();
            case 118:
                return (T) component.getTimingSession();
            case 119:
                return (T) component.provideMapsActivityCore();
            case 120:
                return (T) new MapsActivityTargetHandler(component.appComponent.getMapsActivityTarget());
            case 121:
                return (T) component.getMapsActivityController();
            case 122:
                return (T) component.provideMapsActivityController();
            case 123:
                // Id 36 is reached through mapsActivityDataProvider, which cases 141 and 193 also
                // use. Whichever branch runs first creates the provider, and the others reuse it.
                // The Lazy delays building the data until the loader first asks for it.
                return (T) new MapsActivityDataLoader(DoubleCheck.lazy(component.mapsActivityDataProvider != null
                        ? component.mapsActivityDataProvider
                        : (component.mapsActivityDataProvider = new SwitchingProvider27<>(component, 36))));
            case 124:
                return (T) checkNotNull((PersonalPlacesApi) component.getServiceMap().getService(PersonalPlacesApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 125:
                return (T) component.getLayoutRenderer();
            case 126:
                // The loader gets the Provider itself, not a Lazy, so it decides when and how
                // often to call get(). Whether those calls return one object or several depends on
                // binding 3.
                return (T) new MapsActivityMapLoader(component.mapModelSourceProvider != null ? component.mapModelSourceProvider
                        : (component.mapModelSourceProvider = new SwitchingProvider27<>(component, 3)));
            case 127:
                return (T) component.provideLocationHistoryOobe();
            case 128:
                return (T) component.createAgFeatures();
            case 129:
                return (T) component.getViewTracker();
            case 130:
                // component.activity is passed as it is here, with no cast and no null check,
                // unlike the GmmActivity branches further down.
                return (T) new MapsActivityUiController(component.activity, component.appComponent.getMapsActivitySettings(),
                        component.getNavigator());
            case 131:
                // The service is stored on component.eventRpcService. The first call builds it,
                // and every later call returns that same object. The RPC client provider
                // (SwitchingProvider32 id 6) is shared with case 172. It is wrapped in a Lazy, so
                // the client is only resolved when the receipt RPC factory first uses it.
                return (T) (component.eventRpcService != null ? component.eventRpcService
                        : (component.eventRpcService = new EventRpcServiceImpl(new MarkPhotoAsReceiptRpcFactory(
                                DoubleCheck.lazy(component.appComponent.rpcClientProvider != null
                                        ? component.appComponent.rpcClientProvider
                                        : (component.appComponent.rpcClientProvider = new SwitchingProvider32<>(component.appComponent, 6))),
                                checkNotNull(component.appComponent.coreComponent.getExecutorProvider(),
                                        "Cannot return null from a non-@Nullable component method")))));
            case 132:
                return (T) component.provideMyLocationManager();
            case 133:
                return (T) component.provideMyLocationController();
            case 134:
                return (T) checkNotNull((MyLocationApi) component.getServiceMap().getService(MyLocationApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 135:
                return (T) checkNotNull((WidgetApi) component.getServiceMap().getService(WidgetApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 136:
                return (T) component.provideNavigationUi();
            case 137:
                return (T) component.provideStatsHelper();
            case 138:
                return (T) component.offlineManager();
            case 139:
                return (T) component.passiveAssistManager();
            case 140:
                return (T) component.passiveAssistService();
            case 141:
                // Almost every collaborator arrives as a Lazy, so building this controller does
                // not build its data sources. The home controller comes lazily through id 142.
                // PassiveAssistLocationHelper (case 144) calls getHomeController() directly
                // instead, so it obtains the home controller at construction time.
                return (T) new PassiveAssistController(
                        checkNotNull(component.appComponent.coreComponent.getApplication(),
                                "Cannot return null from a non-@Nullable component method"),
                        component.provideActivityStateModule(),
                        checkNotNull(component.getMapComponentCache().getMapContext(),
                                "Cannot return null from a non-@Nullable @Provides method"),
                        DoubleCheck.lazy(component.appComponent.passiveAssistDataProvider != null
                                ? component.appComponent.passiveAssistDataProvider
                                : (component.appComponent.passiveAssistDataProvider = new SwitchingProvider32<>(component.appComponent, 180))),
                        DoubleCheck.lazy(component.mapsActivityDataProvider != null ? component.mapsActivityDataProvider
                                : (component.mapsActivityDataProvider = new SwitchingProvider27<>(component, 36))),
                        DoubleCheck.lazy(component.appComponent.appStateProvider != null
                                ? component.appComponent.appStateProvider
                                : (component.appComponent.appStateProvider = new SwitchingProvider32<>(component.appComponent, 3))),
                        checkNotNull(component.appComponent.coreComponent.getDiskListeningExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        DoubleCheck.lazy(component.homeControllerProvider != null ? component.homeControllerProvider
                                : (component.homeControllerProvider = new SwitchingProvider27<>(component, 142))),
                        DoubleCheck.lazy(component.getPassiveAssistSourceProvider()));
            case 142:
                return (T) component.getHomeController();
            case 143:
                // ClockWrapper receives the app-level clock provider (SwitchingProvider32 id 1).
                // StartPageRefresher in case 193 uses the same provider field.
                return (T) new ClockWrapper(component.appComponent.clockProvider != null ? component.appComponent.clockProvider
                        : (component.appComponent.clockProvider = new SwitchingProvider32<>(component.appComponent, 1)));
            case 144:
                return (T) new PassiveAssistLocationHelper(
                        checkNotNull(component.appComponent.coreComponent.getServerParameters(),
                                "Cannot return null from a non-@Nullable component method"),
                        component.appComponent.getLocationTracker(),
                        checkNotNull(component.appComponent.coreComponent.getEventBus(),
                                "Cannot return null from a non-@Nullable component method"),
                        component.getHomeController());
            case 145:
                return (T) component.getHomePresenter();
            case 146:
                // passiveAssistApiProvider points at id 105 of this class, which is the
                // service-map lookup in case 105. Because of the Lazy, that lookup and its null
                // check happen when the notifier first uses the API, not when the notifier is
                // built.
                return (T) new PassiveAssistNotifier(
                        checkNotNull(component.appComponent.coreComponent.getServerParameters(),
                                "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(component.appComponent.coreComponent.getPreferenceStore(),
                                "Cannot return null from a non-@Nullable component method"),
                        DoubleCheck.lazy(component.appComponent.backgroundExecutorProvider != null
                                ? component.appComponent.backgroundExecutorProvider
                                : (component.appComponent.backgroundExecutorProvider = new SwitchingProvider32<>(component.appComponent, 5))),
                        DoubleCheck.lazy(component.passiveAssistApiProvider != null ? component.passiveAssistApiProvider
                                : (component.passiveAssistApiProvider = new SwitchingProvider27<>(component, 105))));
            case 147:
                return (T) component.parkingLocation();
            case 148:
                return (T) component.personalPlaces();
            case 149:
                return (T) component.personalPlacesStore2();
            case 150:
                return (T) checkNotNull((PersonalPlacesStorageApi) component.getServiceMap().getService(PersonalPlacesStorageApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 151:
                return (T) component.personalPlacesLoader();
            case 152:
                return (T) component.getPersonalPlaces();
            case 153:
                // The activity is cast before checkNotNull runs. A null activity passes the cast
                // and then fails with NullPointerException. A non-null activity that is not a
                // GmmActivity fails with ClassCastException. Cases 170, 180, 184 and 185 follow
                // the same rule. The syncer (id 154) is lazy, so it is not built along with the
                // controller.
                return (T) new ConstellationsController(
                        checkNotNull((GmmActivity) component.activity,
                                "Cannot return null from a non-@Nullable @Provides method"),
                        checkNotNull(component.appComponent.coreComponent.getClockProvider(),
                                "Cannot return null from a non-@Nullable component method"),
                        component.getLoginController(),
                        component.appComponent.getPersonalPlacesStateTracker(),
                        component.getConstellationsActions(),
                        component.appComponent.getListsManager(),
                        checkNotNull(component.appComponent.coreComponent.getEventLogger(),
                                "Cannot return null from a non-@Nullable component method"),
                        DoubleCheck.lazy(component.appComponent.userStateProvider != null
                                ? component.appComponent.userStateProvider
                                : (component.appComponent.userStateProvider = new SwitchingProvider32<>(component.appComponent, 9))),
                        DoubleCheck.lazy(component.appComponent.constellationsStoreProvider != null
                                ? component.appComponent.constellationsStoreProvider
                                : (component.appComponent.constellationsStoreProvider = new SwitchingProvider32<>(component.appComponent, 312))),
                        DoubleCheck.lazy(component.personalPlacesSyncerProvider != null ? component.personalPlacesSyncerProvider
                                : (component.personalPlacesSyncerProvider = new SwitchingProvider27<>(component, 154))));
            case 154:
                return (T) component.personalPlacesSyncer();
            case 155:
                return (T) component.getUgcTasks();
            case 156:
                return (T) component.getPlaceFetcher();
            case 157:
                return (T) component.getPersonalIntelligence();
            case 158:
                return (T) component.getPlaceSheetController();
            case 159:
                return (T) component.getGuidedNavigation();
            case 160:
                return (T) component.getVoice();
            case 161:
                return (T) component.getNotificationManager();
            case 162:
                return (T) component.getPlanningPresenter();
            case 163:
                return (T) component.getOfferings();
            case 164:
                return (T) component.getPlanningDelegate();
            case 165:
                return (T) component.getSessionManager();
            case 166:
                return (T) checkNotNull((HappinessApi) component.getServiceMap().getService(HappinessApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 167:
                return (T) component.getReportMapIssueComponent();
            case 168:
                // The controller receives Providers rather than Lazy values. Each dependency is
                // resolved only when the controller calls get(), and it may be resolved more than
                // once. Ids 53 and 49 are kept on contributionTasksProvider and
                // contributionsApiProvider, so other users of those fields share them.
                return (T) new ThanksPageController(
                        component.contributionTasksProvider != null ? component.contributionTasksProvider
                                : (component.contributionTasksProvider = new SwitchingProvider27<>(component, 53)),
                        component.contributionsApiProvider != null ? component.contributionsApiProvider
                                : (component.contributionsApiProvider = new SwitchingProvider27<>(component, 49)),
                        component.getPhotoUploadApiProvider(),
                        component.getPlaceContributionsProvider(),
                        component.getPlaceQaApiProvider(),
                        component.appComponent.metricsRecorderProvider != null ? component.appComponent.metricsRecorderProvider
                                : (component.appComponent.metricsRecorderProvider = new SwitchingProvider32<>(component.appComponent, 14)),
                        component.getLocalGuidesPrefsWriteServiceProvider(),
                        component.appComponent.getBackgroundExecutorProvider(),
                        component.getActivityLauncherProvider(),
                        component.activityProvider);
            case 169:
                return (T) checkNotNull((PhotoUploadApi) component.getServiceMap().getService(PhotoUploadApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 170:
                // Java evaluates constructor arguments left to right. The first
                // gmmActivityProvider expression creates and stores the provider for id 21, and
                // the second one finds the field already set. ShareIntentBuilder and
                // ShareClipboard therefore receive the same provider object. ShareTargets is new
                // for every controller.
                return (T) new SharingController(
                        checkNotNull((GmmActivity) component.activity,
                                "Cannot return null from a non-@Nullable @Provides method"),
                        checkNotNull(component.appComponent.coreComponent.getClockProvider(),
                                "Cannot return null from a non-@Nullable component method"),
                        new ShareIntentBuilder(component.gmmActivityProvider != null ? component.gmmActivityProvider
                                : (component.gmmActivityProvider = new SwitchingProvider27<>(component, 21))),
                        new ShareResources(component.appComponent.getResourcesProvider()),
                        new ShareTargets(),
                        new ShareClipboard(component.gmmActivityProvider != null ? component.gmmActivityProvider
                                : (component.gmmActivityProvider = new SwitchingProvider27<>(component, 21))),
                        checkNotNull(component.appComponent.coreComponent.getServerParameters(),
                                "Cannot return null from a non-@Nullable component method"));
            case 171:
                return (T) component.getLocalGuidesController();
            case 172:
                // This is stored on the component in the same way as case 131, so one
                // LocalGuidesPrefsWriteServiceImpl is built per component. It shares the lazily
                // resolved RPC client provider (SwitchingProvider32 id 6) with the event RPC
                // service.
                return (T) (component.localGuidesPrefsWriteService != null ? component.localGuidesPrefsWriteService
                        : (component.localGuidesPrefsWriteService = new LocalGuidesPrefsWriteServiceImpl(new LocalGuidesPrefsWriteModule(
                                DoubleCheck.lazy(component.appComponent.rpcClientProvider != null
                                        ? component.appComponent.rpcClientProvider
                                        : (component.appComponent.rpcClientProvider = new SwitchingProvider32<>(component.appComponent, 6))),
                                checkNotNull(component.appComponent.coreComponent.getExecutorProvider(),
                                        "Cannot return null from a non-@Nullable component method")))));
            case 173:
                return (T) new ActivityLauncher(component.activity);
            case 174:
                // The page factory gets the provider for id 175 rather than a built view factory.
                // A ThanksPageViewFactory is constructed only when the page factory calls get().
                // Case 175 keeps no instance, so each of those calls builds a new one.
                return (T) new ThanksPageFactory(component.thanksPageViewFactoryProvider != null
                        ? component.thanksPageViewFactoryProvider
                        : (component.thanksPageViewFactoryProvider = new SwitchingProvider27<>(component, 175)));
            case 175:
                return (T) new ThanksPageViewFactory(
                        component.curvularViewFactoryProvider != null ? component.curvularViewFactoryProvider
                                : (component.curvularViewFactoryProvider = new SwitchingProvider27<>(component, 22)),
                        component.appComponent.resourceStoreProvider != null ? component.appComponent.resourceStoreProvider
                                : (component.appComponent.resourceStoreProvider = new SwitchingProvider32<>(component.appComponent, 54)));
            case 176:
                return (T) new SupportViewBinder();
            case 177:
                return (T) component.getThanksController();
            case 178:
                return (T) component.provideActivityStateModule();
            case 179:
                return (T) new ViewStateTracker();
            case 180:
                return (T) new ReportMissingRoadController(
                        checkNotNull((GmmActivity) component.activity,
                                "Cannot return null from a non-@Nullable @Provides method"),
                        checkNotNull(component.appComponent.coreComponent.getClockProvider(),
                                "Cannot return null from a non-@Nullable component method"),
                        component.getReportMapIssueFlow(),
                        DoubleCheck.lazy(component.appComponent.userStateProvider != null
                                ? component.appComponent.userStateProvider
                                : (component.appComponent.userStateProvider = new SwitchingProvider32<>(component.appComponent, 9))),
                        checkNotNull(component.appComponent.coreComponent.getToastManager(),
                                "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(component.appComponent.coreComponent.getPreferenceStore(),
                                "Cannot return null from a non-@Nullable component method"),
                        component.getMissingRoadViewModel());
            case 181:
                return (T) component.getSearchPresenter();
            case 182:
                return (T) component.newSearchRequest();
            case 183:
                return (T) new DidYouMeanController(component.activity,
                        checkNotNull(component.appComponent.coreComponent.getClockProvider(),
                                "Cannot return null from a non-@Nullable component method"));
            case 184:
                // The arguments mix Lazy and plain Provider values. The Lazy ones (action-menu
                // state, map state, messaging API, search state) are each resolved at most once.
                // The plain providers (ids 13, 48, 43, 104, 103 and the model loader) are
                // consulted every time the view model calls get(). Ids 101, 103 and 104 point back
                // to the service-map and getter branches in this same range.
                return (T) new ActionMenuViewModel(
                        checkNotNull((GmmActivity) component.activity,
                                "Cannot return null from a non-@Nullable @Provides method"),
                        component.provideActivityStateModule(),
                        checkNotNull(component.appComponent.coreComponent.getEventBus(),
                                "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(component.appComponent.coreComponent.getServerParameters(),
                                "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(component.appComponent.coreComponent.getEventLogger(),
                                "Cannot return null from a non-@Nullable component method"),
                        DoubleCheck.lazy(component.getActionMenuStateProvider()),
                        component.layersControllerProvider != null ? component.layersControllerProvider
                                : (component.layersControllerProvider = new SwitchingProvider27<>(component, 13)),
                        component.personalPlacesUiProvider != null ? component.personalPlacesUiProvider
                                : (component.personalPlacesUiProvider = new SwitchingProvider27<>(component, 48)),
                        component.searchControllerProvider != null ? component.searchControllerProvider
                                : (component.searchControllerProvider = new SwitchingProvider27<>(component, 43)),
                        component.getModelLoaderProvider(),
                        component.personalPlacesManagerProvider != null ? component.personalPlacesManagerProvider
                                : (component.personalPlacesManagerProvider = new SwitchingProvider27<>(component, 104)),
                        component.layersApiProvider != null ? component.layersApiProvider
                                : (component.layersApiProvider = new SwitchingProvider27<>(component, 103)),
                        DoubleCheck.lazy(component.appComponent.mapStateProvider != null
                                ? component.appComponent.mapStateProvider
                                : (component.appComponent.mapStateProvider = new SwitchingProvider32<>(component.appComponent, 59))),
                        DoubleCheck.lazy(component.messagingApiProvider != null ? component.messagingApiProvider
                                : (component.messagingApiProvider = new SwitchingProvider27<>(component, 101))),
                        DoubleCheck.lazy(component.appComponent.searchStateProvider != null
                                ? component.appComponent.searchStateProvider
                                : (component.appComponent.searchStateProvider = new SwitchingProvider32<>(component.appComponent, 95))));
            case 185:
                // searchControllerProvider (id 43) is the same field used in case 184, so both
                // consumers share one provider object. The Lazy delays the search controller until
                // voice search first needs it.
                return (T) new VoiceSearchController(
                        checkNotNull((GmmActivity) component.activity,
                                "Cannot return null from a non-@Nullable @Provides method"),
                        checkNotNull(component.appComponent.coreComponent.getEventLogger(),
                                "Cannot return null from a non-@Nullable component method"),
                        DoubleCheck.lazy(component.searchControllerProvider != null ? component.searchControllerProvider
                                : (component.searchControllerProvider = new SwitchingProvider27<>(component, 43))),
                        DoubleCheck.lazy(component.appComponent.getVoiceProvider()),
                        DoubleCheck.lazy(component.appComponent.voiceSessionProvider != null
                                ? component.appComponent.voiceSessionProvider
                                : (component.appComponent.voiceSessionProvider = new SwitchingProvider32<>(component.appComponent, 321))),
                        checkNotNull(component.appComponent.coreComponent.getMetricsRecorder(),
                                "Cannot return null from a non-@Nullable component method"));
            case 186:
                return (T) component.getDataCache();
            case 187:
                return (T) new SuggestParameters(checkNotNull(component.appComponent.coreComponent.getServerParameters(),
                        "Cannot return null from a non-@Nullable component method"));
            case 188:
                return (T) component.provideNavAuto();
            case 189:
                return (T) new HotelSearchController(
                        checkNotNull(component.appComponent.coreComponent.getEventBus(),
                                "Cannot return null from a non-@Nullable component method"),
                        component.getHotelBookingHelper());
            case 190:
                return (T) component.getSettingsPresenter();
            case 191:
                return (T) component.getStartPageController();
            case 192:
                return (T) checkNotNull((LocalStreamApi) component.getServiceMap().getService(LocalStreamApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 193:
                // Each call builds a fresh StartPageModel, StartPageCache, StartPageLoader,
                // StartPageRequestFactory and StartPageRefresher. The model and the loader each
                // wrap userStateProvider (SwitchingProvider32 id 9) in their own DoubleCheck.lazy.
                // The provider object is shared, but each Lazy calls get() on it at most once,
                // separately. StartPageRefresher takes plain providers, so clock, server
                // parameters, executor and settings are fetched whenever it calls get().
                return (T) new StartPageCardController(
                        checkNotNull(component.appComponent.coreComponent.getEventBus(),
                                "Cannot return null from a non-@Nullable component method"),
                        new StartPageModel(
                                checkNotNull(component.appComponent.coreComponent.getApplication(),
                                        "Cannot return null from a non-@Nullable component method"),
                                DoubleCheck.lazy(component.mapsActivityDataProvider != null ? component.mapsActivityDataProvider
                                        : (component.mapsActivityDataProvider = new SwitchingProvider27<>(component, 36))),
                                checkNotNull(component.appComponent.coreComponent.getEventBus(),
                                        "Cannot return null from a non-@Nullable component method"),
                                checkNotNull(component.appComponent.coreComponent.getClock(),
                                        "Cannot return null from a non-@Nullable component method"),
                                DoubleCheck.lazy(component.appComponent.appStateProvider != null
                                        ? component.appComponent.appStateProvider
                                        : (component.appComponent.appStateProvider = new SwitchingProvider32<>(component.appComponent, 3))),
                                checkNotNull(component.appComponent.coreComponent.getExecutorProvider(),
                                        "Cannot return null from a non-@Nullable component method"),
                                checkNotNull(component.appComponent.coreComponent.getSettingsPreferenceStore(),
                                        "Cannot return null from a non-@Nullable component method"),
                                new StartPageCache(
                                        checkNotNull(component.appComponent.coreComponent.getApplication(),
                                                "Cannot return null from a non-@Nullable component method"),
                                        checkNotNull(component.appComponent.coreComponent.getCacheManager(),
                                                "Cannot return null from a non-@Nullable component method"),
                                        checkNotNull(component.appComponent.coreComponent.getUiExecutor(),
                                                "Cannot return null from a non-@Nullable component method")),
                                DoubleCheck.lazy(component.appComponent.getStartPageStoreProvider()),
                                DoubleCheck.lazy(component.appComponent.userStateProvider != null
                                        ? component.appComponent.userStateProvider
                                        : (component.appComponent.userStateProvider = new SwitchingProvider32<>(component.appComponent, 9))),
                                new StartPageLoader(
                                        checkNotNull(component.appComponent.coreComponent.getMetricsRecorder(),
                                                "Cannot return null from a non-@Nullable component method"),
                                        checkNotNull(component.appComponent.coreComponent.getSettingsPreferenceStore(),
                                                "Cannot return null from a non-@Nullable component method"),
                                        new StartPageRequestFactory(),
                                        (StartPageRpcService) component.appComponent.getStartPageRpcService(),
                                        DoubleCheck.lazy(component.appComponent.userStateProvider != null
                                                ? component.appComponent.userStateProvider
                                                : (component.appComponent.userStateProvider = new SwitchingProvider32<>(component.appComponent, 9)))),
                                new StartPageRefresher(
                                        component.appComponent.clockProvider != null ? component.appComponent.clockProvider
                                                : (component.appComponent.clockProvider = new SwitchingProvider32<>(component.appComponent, 1)),
                                        component.appComponent.serverParametersProvider != null
                                                ? component.appComponent.serverParametersProvider
                                                : (component.appComponent.serverParametersProvider = new SwitchingProvider32<>(component.appComponent, 72)),
                                        component.appComponent.backgroundExecutorProvider != null
                                                ? component.appComponent.backgroundExecutorProvider
                                                : (component.appComponent.backgroundExecutorProvider = new SwitchingProvider32<>(component.appComponent, 5)),
                                        component.appComponent.settingsStoreProvider != null
                                                ? component.appComponent.settingsStoreProvider
                                                : (component.appComponent.settingsStoreProvider = new SwitchingProvider32<>(component.appComponent, 7)),
                                        component.getStartPageSchedulerProvider())),
                        checkNotNull(component.appComponent.coreComponent.getApplication(),
                                "Cannot return null from a non-@Nullable component method"));
            case 194:
                // Server parameters are read twice, once directly and once to build a new
                // ZeroSuggestParameters, so both see the same core-component value. The card
                // loader (id 323) and user state (id 9) are lazy, so neither is resolved until the
                // card provider first uses it.
                return (T) new StartPageCardProvider(component.appComponent.getCardUiActions(),
                        checkNotNull(component.appComponent.coreComponent.getApplication(),
                                "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(component.appComponent.coreComponent.getServerParameters(),
                                "Cannot return null from a non-@Nullable component method"),
                        component.appComponent.getLocaleHelper(),
                        checkNotNull(component.appComponent.coreComponent.getClock(),
                                "Cannot return null from a non-@Nullable component method"),
                        component.appComponent.getAppEventLogger(),
                        component.appComponent.getLocationService(),
                        checkNotNull(component.appComponent.coreComponent.getSettingsPreferenceStore(),
                                "Cannot return null from a non-@Nullable component method"),
                        component.appComponent.getHotelsProvider(),
                        DoubleCheck.lazy(component.appComponent.cardLoaderProvider != null
                                ? component.appComponent.cardLoaderProvider
                                : (component.appComponent.cardLoaderProvider = new SwitchingProvider32<>(component.appComponent, 323))),
                        DoubleCheck.lazy(component.appComponent.userStateProvider != null
                                ? component.appComponent.userStateProvider
                                : (component.appComponent.userStateProvider = new SwitchingProvider32<>(component.appComponent, 9))),
                        checkNotNull(component.getMapComponentCache().getMapHost(),
                                "Cannot return null from a non-@Nullable @Provides method"),
                        component.appComponent.getPlacesService(),
                        component.getStartPageState(),
                        new ZeroSuggestParameters(checkNotNull(component.appComponent.coreComponent.getServerParameters(),
                                "Cannot return null from a non-@Nullable component method")),
                        checkNotNull(component.appComponent.coreComponent.getBooleanFlag(),
                                "Cannot return null from a non-@Nullable component method"));
            case 195:
                return (T) component.createTaskRunner();
            case 196:
                return (T) component.createTrafficManager();
            case 197:
                return (T) component.getPreferenceStore();
            case 198:
                return (T) component.createTutorialManager();
            case 199:
                return (T) component.createOfferingsController();
            default:
                // The unmatched id is the AssertionError detail, so the message shows which id was
                // routed here by mistake.
                throw new AssertionError(providerId);
        }
    }
}
