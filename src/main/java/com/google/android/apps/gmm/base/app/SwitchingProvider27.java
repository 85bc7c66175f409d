/*
 * Resolves injection bindings for one activity-level component by integer id. a() divides
 * providerId by 100 and hands it to ModuleProvider or to one of four switch methods here. Each
 * case calls a component method, looks a service up, or builds the object with new from values
 * taken off component, its appComponent and the core, base or parent components. Inputs that
 * should not be built yet go in as providers or dagger.Lazy wrappers. Those providers are made on
 * first need and kept on component or appComponent fields, and a few results are kept the same
 * way.
 */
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
import android.content.res.Resources;
import java.util.concurrent.Executor;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import dagger.Lazy;
import android.app.Application;
import com.google.android.apps.gmm.place.PlaceSheetHelper;

/**
 * Each instance serves one binding, chosen by providerId, and builds it from the
 * ActivityComponentImpl it holds. Ids are per provider class: id 56 on SwitchingProvider27 and id
 * 56 on SwitchingProvider32 are unrelated bindings, because SwitchingProvider32 switches over
 * AppComponentImpl instead.
 */
final class SwitchingProvider27<T> implements Provider<T>, f.b.b_2<T>, f.provide.Provider<T> {
    /**
     * All cases read from this component and write their provider caches onto it or its
     * appComponent. Two SwitchingProvider27 instances built on the same component therefore share
     * those caches: whichever case runs first fills a field such as fragmentStarterProvider, and
     * the rest reuse that object.
     */
    private final ActivityComponentImpl component;
    /**
     * Fixed at construction. The hundreds digit picks the switch method in a() and the full value
     * picks the case. For example, 657 runs createInstance2 and then its case 657. Calling get()
     * again on the same instance runs the case again, so the object is rebuilt unless the case or
     * the component method it calls caches it.
     */
    private final int providerId;

    /**
     * Both values are stored without checks. A null component fails only when a() first
     * dereferences it. An id with no case in the ranges switched here is accepted now and fails
     * only at that point, with AssertionError.
     */
    SwitchingProvider27(ActivityComponentImpl component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    // Hands the id to the block of its hundred; get() and provide() come here through f.b.b_2.
    // The groups 0, 300, 400 and 800 of the same ids are resolved by ModuleProvider.
    @Override
    public T a() {
        // Java integer division truncates toward zero, so 157 / 100 is 1, 699 / 100 is 6 and 700 /
        // 100 is 7. Group 7 has no case label and goes to default. Groups 5 and 9 also have no
        // label and go to createById, whose switch covers only 700 to 799, so an id such as 512 or
        // 950 ends in AssertionError there.
        switch (providerId / 100) {
            // A new ModuleProvider is built on every a() call for these groups, holding the same
            // component and id. Its bindings therefore see the same component caches that the
            // switch methods here fill and read.
            case 0: case 3: case 4: case 8: return new ModuleProvider<T>(component, providerId).a();
            case 1: return getForIds100To199();
            case 2: return provideThirdBlock();
            case 6: return createInstance2();
            default: return createById();
        }
    }

    // Provider ids 100 to 199; providers created on demand are cached on the owning component.
    @SuppressWarnings("unchecked")
    private final T getForIds100To199() {
        // Every case returns directly, so there is no fall-through between cases. The (T) cast is
        // unchecked because of erasure: if a caller expects a different type for an id, the
        // ClassCastException appears only where the caller uses the value, not here.
        switch (providerId) {
            case 100:
                // Service-map lookups cast the result to the requested interface before
                // checkNotNull runs. An entry of another type therefore throws ClassCastException,
                // and a null result throws NullPointerException with the given message. Ids 101,
                // 103, 105, 124, 134, 135, 150, 166, 169 and 192 follow the same pattern, so a
                // missing registration fails at injection time rather than later.
                return (T) checkNotNull((PlaceSubmitter) component.getServiceMap().getService(PlaceSubmitter.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 101:
                return (T) checkNotNull((MessagingApi) component.getServiceMap().getService(MessagingApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 102:
                // Plain delegating cases like this one hand the whole build to
                // ActivityComponentImpl. Whatever scoping that method applies decides whether
                // repeated get() calls on this provider return one shared object or new ones.
                return (T) component.getBookingController();
            case 103:
                return (T) checkNotNull((LayersApi) component.getServiceMap().getService(LayersApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 104:
                // Case 184 reaches this same binding through
                // component.personalPlacesManagerProvider, a SwitchingProvider27 for id 104, and
                // passes it unresolved. ActionMenuViewModel therefore gets the manager only when
                // it calls get(), not while it is being constructed.
                return (T) component.getPersonalPlacesManager();
            case 105:
                return (T) checkNotNull((PassiveAssistApi) component.getServiceMap().getService(PassiveAssistApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 106:
                return (T) component.getLayersPresenter();
            case 107:
                return (T) component.getLocalStreamService();
            case 108:
                // A new CurvularRegistry is built on every call, and nothing here caches it. Two
                // get() calls on a provider for id 108 therefore give two registries, unless the
                // caller wraps the provider so that it resolves only once.
                return (T) new CurvularRegistry();
            case 109:
                return (T) component.getLocationSharingRouter();
            case 110:
                // The router goes in as a Lazy over the provider for id 111, so
                // getDirectionsRouter runs only when the controller first calls get() on it, not
                // during construction. That provider is created once and parked in
                // component.directionsRouterProvider, so later builds wrap the same object. The
                // map host, executor provider and clock are resolved now, and each null throws
                // before the controller exists.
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
                // Besides direct requests for id 111, this is reached through the Lazy that case
                // 110 hands to DirectionsRouteController. It runs at the controller's first get(),
                // not when the controller is built.
                return (T) component.getDirectionsRouter();
            case 112:
                return (T) component.getLocationSharingStrings();
            case 113:
                // Server parameters are fetched and checked on every call, and a new
                // LocationSharingConfig is built around them. Callers that need a single config
                // must cache it themselves or get it through a binding that does.
                return (T) new LocationSharingConfig(checkNotNull(component.appComponent.coreComponent.getServerParameters(),
                        "Cannot return null from a non-@Nullable component method"));
            case 114:
                return (T) component.getLayoutController();
            case 115:
                // Like case 113, the value is rebuilt per call around the checked preference
                // store. A null store throws NullPointerException with the component-method
                // message, because the value comes from the core component rather than a @Provides
                // method.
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
                // No null check here. Whatever appComponent.getMapsActivityTarget() returns,
                // including null, is passed straight to the handler's constructor.
                return (T) new MapsActivityTargetHandler(component.appComponent.getMapsActivityTarget());
            case 121:
                return (T) component.getMapsActivityController();
            case 122:
                return (T) component.provideMapsActivityController();
            case 123:
                // The Lazy wraps the provider stored in component.mapsActivityDataProvider, which
                // is filled on first need with a SwitchingProvider27 for id 36. Since 36 / 100 is
                // 0, ModuleProvider resolves it. Cases 141 and 193 read and fill the same field,
                // so whichever runs first creates the provider and the others reuse it.
                return (T) new MapsActivityDataLoader(DoubleCheck.lazy(component.mapsActivityDataProvider != null
                        ? component.mapsActivityDataProvider
                        : (component.mapsActivityDataProvider = new SwitchingProvider27<>(component, 36))));
            case 124:
                return (T) checkNotNull((PersonalPlacesApi) component.getServiceMap().getService(PersonalPlacesApi.class),
                        "Cannot return null from a non-@Nullable @Provides method");
            case 125:
                return (T) component.getLayoutRenderer();
            case 126:
                // Unlike case 123, the provider itself is passed, not a Lazy. The loader may call
                // get() many times, and each call runs a() on that provider again, which builds a
                // new ModuleProvider for id 3 and resolves that binding afresh.
                return (T) new MapsActivityMapLoader(component.mapModelSourceProvider != null ? component.mapModelSourceProvider
                        : (component.mapModelSourceProvider = new SwitchingProvider27<>(component, 3)));
            case 127:
                return (T) component.provideLocationHistoryOobe();
            case 128:
                return (T) component.createAgFeatures();
            case 129:
                return (T) component.getViewTracker();
            case 130:
                // component.activity is passed as it stands, with no GmmActivity cast or null
                // check. A controller built while the field is null receives null.
                return (T) new MapsActivityUiController(component.activity, component.appComponent.getMapsActivitySettings(),
                        component.getNavigator());
            case 131:
                // Memoized on component.eventRpcService. The first call builds
                // MarkPhotoAsReceiptRpcFactory and EventRpcServiceImpl and stores the service, and
                // later calls return the stored object, so id 131 is one instance per component.
                // The RPC client is reached through a Lazy over appComponent.rpcClientProvider,
                // which is filled on first need with SwitchingProvider32 id 6 and shared with case
                // 172.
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
                // Mixes eager and deferred inputs. Application, activity state, map context and
                // the disk-listening executor are resolved now and checked. Passive-assist data,
                // maps-activity data, app state, the home controller and the passive-assist source
                // come as Lazy wrappers, so building the controller builds none of them. The
                // home-controller provider is id 142, which calls component.getHomeController().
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
                // Case 144 reaches this binding eagerly by calling getHomeController() directly.
                // Case 141 reaches it lazily through homeControllerProvider, so this runs only
                // when PassiveAssistController first reads it.
                return (T) component.getHomeController();
            case 143:
                // ClockWrapper is given appComponent.clockProvider itself, not a resolved clock,
                // so it can read time on demand. The field is filled once with SwitchingProvider32
                // id 1, and case 193's StartPageRefresher reuses the same field.
                return (T) new ClockWrapper(component.appComponent.clockProvider != null ? component.appComponent.clockProvider
                        : (component.appComponent.clockProvider = new SwitchingProvider32<>(component.appComponent, 1)));
            case 144:
                // Unlike case 141, this calls getHomeController() eagerly, so building this helper
                // fetches or builds the home controller at once. getLocationTracker() is not
                // null-checked. Server parameters and the event bus are checked, and a null from
                // either aborts the build.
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
                // The background executor and PassiveAssistApi are deferred through Lazy wrappers.
                // The latter uses provider id 105, whose case above looks PassiveAssistApi up in
                // the service map and throws on null. A missing registration therefore surfaces on
                // the notifier's first get(), not here.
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
                // The cast to GmmActivity throws ClassCastException for any other activity type. A
                // null activity passes the cast and is then caught by checkNotNull. User state,
                // the constellations store and the syncer are Lazy. The syncer comes from id 154,
                // which delegates to component.personalPlacesSyncer(), so the syncer is not built
                // until the controller uses it.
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
                // Reached directly, or lazily from case 153 through
                // component.personalPlacesSyncerProvider. In the lazy path it runs only when
                // ConstellationsController first calls get() on its syncer.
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
                // Every dependency arrives as a provider, none resolved here, so this build does
                // no more than find or create provider objects. The contribution-tasks and
                // contributions-API providers are filled with ids 53 and 49, both in group 0 and
                // so resolved by ModuleProvider. Metrics recorder is app-level, from
                // SwitchingProvider32 id 14.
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
                // ShareIntentBuilder and ShareClipboard both take component.gmmActivityProvider.
                // The first conditional fills it with id 21 if it is empty, so the second finds it
                // set and reuses the same object. ShareTargets is built with no inputs. The
                // activity cast and the clock and server-parameter checks run before any share
                // object is built.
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
                // Cached on component.localGuidesPrefsWriteService the same way case 131 caches
                // its service, so id 172 is one instance per component. Both cases wrap the shared
                // appComponent.rpcClientProvider, so they reach the same RPC client binding on
                // first get().
                return (T) (component.localGuidesPrefsWriteService != null ? component.localGuidesPrefsWriteService
                        : (component.localGuidesPrefsWriteService = new LocalGuidesPrefsWriteServiceImpl(new LocalGuidesPrefsWriteModule(
                                DoubleCheck.lazy(component.appComponent.rpcClientProvider != null
                                        ? component.appComponent.rpcClientProvider
                                        : (component.appComponent.rpcClientProvider = new SwitchingProvider32<>(component.appComponent, 6))),
                                checkNotNull(component.appComponent.coreComponent.getExecutorProvider(),
                                        "Cannot return null from a non-@Nullable component method")))));
            case 173:
                // A new ActivityLauncher is built on every call around the raw activity. There is
                // no cast and no null check, so any AppCompatActivity value, including null, is
                // accepted here.
                return (T) new ActivityLauncher(component.activity);
            case 174:
                // Passes the provider for id 175 rather than a built view factory.
                // ThanksPageViewFactory is constructed only when the page factory calls get(), and
                // again on every such call, because case 175 caches nothing.
                return (T) new ThanksPageFactory(component.thanksPageViewFactoryProvider != null
                        ? component.thanksPageViewFactoryProvider
                        : (component.thanksPageViewFactoryProvider = new SwitchingProvider27<>(component, 175)));
            case 175:
                // The Curvular view-factory provider is id 22, in group 0, so ModuleProvider
                // resolves it. The resource store is app-level, SwitchingProvider32 id 54, stored
                // on appComponent. It is therefore shared with other activity components built on
                // the same app component.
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
                // The value returned here is also passed as a constructor argument by cases 141
                // and 184. Whether those consumers share one instance with direct requests for id
                // 178 depends on provideActivityStateModule itself.
                return (T) component.provideActivityStateModule();
            case 179:
                return (T) new ViewStateTracker();
            case 180:
                // getReportMapIssueFlow() and getMissingRoadViewModel() are called eagerly and not
                // null-checked. The activity, clock provider, toast manager and preference store
                // are checked. User state is deferred through the shared
                // appComponent.userStateProvider, SwitchingProvider32 id 9, which cases 153, 193
                // and 194 also fill and reuse.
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
                // Takes component.activity uncast, unlike neighbouring cases that require a
                // GmmActivity. The clock provider is the only input checked here.
                return (T) new DidYouMeanController(component.activity,
                        checkNotNull(component.appComponent.coreComponent.getClockProvider(),
                                "Cannot return null from a non-@Nullable component method"));
            case 184:
                // Three treatments. Activity, activity state, event bus, server parameters and
                // event logger are resolved now; the ones from the activity or core component are
                // null-checked. Layers (13), personal-places UI (48), search (43), the model
                // loader, the personal-places manager (104) and the layers API (103) go in as bare
                // providers the model may call repeatedly. Action-menu state, map state (app 59),
                // messaging (101) and search state (app 95) are Lazy and resolve once on first
                // use.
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
                // The search-controller provider (id 43) lives on
                // component.searchControllerProvider and is shared with cases 184, 669, 679 and
                // 683. Voice and the voice session come lazily, the latter from app-level
                // SwitchingProvider32 id 321. The event logger and metrics recorder are checked
                // now.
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
                // Like cases 113 and 115, a new parameters object per call, built around checked
                // server parameters.
                return (T) new SuggestParameters(checkNotNull(component.appComponent.coreComponent.getServerParameters(),
                        "Cannot return null from a non-@Nullable component method"));
            case 188:
                return (T) component.provideNavAuto();
            case 189:
                // The event bus is checked. getHotelBookingHelper() is called eagerly and its
                // result passed unchecked, so whatever that method returns reaches the controller.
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
                // Assembles a whole start-page pipeline per call: a StartPageModel holding a new
                // StartPageCache, a new StartPageLoader and a new StartPageRefresher. Two calls
                // give two independent caches and loaders. The event bus and application are each
                // fetched and checked more than once. getStartPageRpcService() is cast to
                // StartPageRpcService, so a different type throws ClassCastException. The
                // refresher gets bare app-level providers for clock (1), server parameters (72),
                // background executor (5) and settings store (7).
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
                // Most inputs are resolved now. The card loader and user state are Lazy, from
                // SwitchingProvider32 ids 323 and 9. The map host uses the @Provides wording
                // because it comes from the map component cache, not a component method. Server
                // parameters are fetched twice: once passed directly and once to build a new
                // ZeroSuggestParameters.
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
                // a() is this method's only caller and sends only ids 100 to 199, each of which
                // has a case above. So this branch fires only if that routing and these cases stop
                // matching.
                throw new AssertionError(providerId);
        }
    }

  // Creates the instance for provider ids 200 to 299.
  private final T provideThirdBlock() {
    // The cases store into provided and break instead of returning. A single unchecked (T) cast at
    // the end then covers them all.
    int id = providerId;
    Object provided;
    switch (id) {
      case 200:
        provided = component.getPostTripController();
        break;
      case 201:
        provided = component.createPostTripTarget();
        break;
      case 202:
        provided = component.getTaskManager();
        break;
      case 203:
        provided = component.getPhotoPicker();
        break;
      case 204:
        {
          // Memoized on component.netCmFactory. When set, it is returned as is, and no other input
          // is fetched or checked. Otherwise the DismissTodoPhotoCaller built below is stored
          // there, so id 204 yields one caller per component.
          ActivityComponentImpl activityComponent = component;
          provided = activityComponent.netCmFactory;
          if (provided == null) {
            AppComponentImpl appComponent = activityComponent.appComponent;
            // appComponent.netRequestProvider is created on first need as a ScopedProvider for id
            // 6 and stored. Every activity component built on this app component then shares that
            // one provider.
            f.b.b_2 netRequest = appComponent.netRequestProvider;
            if (netRequest == null) {
              netRequest = new ScopedProvider<>(appComponent, 6);
              appComponent.netRequestProvider = netRequest;
            }
            // The Lazy keeps the request factory from resolving id 6 until its first get().
            // Building the caller therefore does no network setup.
            dagger.Lazy netRequestLazy = dagger.internal.DoubleCheck.lazy(netRequest);
            com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
                activityComponent.appComponent.baseComponent.executorProvider();
            // The executor check runs only on this build path. Once netCmFactory has been set,
            // later calls skip it entirely.
            if (executorProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.shared.net.v2.rpc.DismissTodoPhotoRequestFactory requestFactory =
                new com.google.android.apps.gmm.shared.net.v2.rpc.DismissTodoPhotoRequestFactory(netRequestLazy,
                    executorProvider);
            com.google.android.apps.gmm.shared.net.v2.rpc.FcRpc caller =
                new com.google.android.apps.gmm.shared.net.v2.rpc.DismissTodoPhotoCaller(requestFactory);
            provided = caller;
            activityComponent.netCmFactory = caller;
          }
          break;
        }
      case 205:
        provided = component.getLabsManager();
        break;
      case 206:
        provided = component.getExperimentsManager();
        break;
      case 207:
        provided = component.getAppPreferences();
        break;
      case 208:
        provided = component.getMyMapsManager();
        break;
      case 209:
        provided = component.widgetsController();
        break;
      case 210:
        provided = component.timingReporter();
        break;
      case 211:
        {
          ActivityComponentImpl activityComponent = component;
          // LoginTutorial gets the preference store now and login lazily. The login provider is
          // appComponent.loginProvider, a ScopedProvider for id 9, filled here on first need and
          // shared with cases 216 and 247.
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 login = appComponent.loginProvider;
          if (login == null) {
            login = new ScopedProvider<>(appComponent, 9);
            appComponent.loginProvider = login;
          }
          dagger.Lazy loginLazy = dagger.internal.DoubleCheck.lazy(login);
          provided = new com.google.android.apps.gmm.login.LoginTutorial(preferenceStore, loginLazy);
          break;
        }
      case 212:
        provided = component.getOfflineOnboarding();
        break;
      case 213:
        {
          ActivityComponentImpl activityComponent = component;
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              activityComponent.appComponent.baseComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The navigation service controller, active state and tutorial controller come from app
          // component methods with no null check. The preference store and server parameters above
          // are checked, so a null in either aborts the build before these are fetched.
          com.google.android.apps.gmm.navigation.service.base.NavigationServiceController navigationServiceController =
              activityComponent.appComponent.navigationServiceController();
          android.support.v7.app.p activity = activityComponent.activity;
          com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl activeState =
              activityComponent.appComponent.activeState();
          com.google.android.apps.gmm.tutorial.TutorialController tutorialController =
              activityComponent.appComponent.tutorialController();
          provided = new com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingPromo(preferenceStore,
              serverParameters, navigationServiceController, activity, activeState, tutorialController);
          break;
        }
      case 214:
        {
          // A new TermsTutorialProvider per call over the checked preference store. Nothing is
          // cached.
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              component.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.legal.TermsTutorialProvider(preferenceStore);
          break;
        }
      case 215:
        provided = component.trafficNotificationManager();
        break;
      case 216:
        {
          ActivityComponentImpl activityComponent = component;
          // uiHelper() and reportingStatusChecker() are taken without null checks. Server
          // parameters, and the metrics recorder further down, are checked.
          com.google.android.apps.gmm.util.UiHelper uiHelper = activityComponent.uiHelper();
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              activityComponent.appComponent.baseComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 login = appComponent.loginProvider;
          if (login == null) {
            login = new ScopedProvider<>(appComponent, 9);
            appComponent.loginProvider = login;
          }
          dagger.Lazy loginLazy = dagger.internal.DoubleCheck.lazy(login);
          com.google.android.apps.gmm.reporting.ReportingStatusChecker statusChecker =
              activityComponent.reportingStatusChecker();
          // The preference store and server parameters are fetched a second time for
          // LocationReportingEligibility, and each of these fetches is checked on its own. A null
          // on either fetch throws before the tutorial is built.
          com.google.android.apps.gmm.shared.preferences.PreferenceStore eligibilityPreferences =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (eligibilityPreferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters eligibilityParameters =
              activityComponent.appComponent.baseComponent.serverParameters();
          if (eligibilityParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          if (activityComponent.appComponent.baseComponent.baseLibrary() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.locationreporting.LocationReportingEligibility eligibility =
              new com.google.android.apps.gmm.locationreporting.LocationReportingEligibility(eligibilityPreferences,
                  eligibilityParameters);
          com.google.android.apps.gmm.util.metrics.api.MetricsRecorder metricsRecorder =
              activityComponent.appComponent.baseComponent.metricsRecorder();
          if (metricsRecorder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.locationreporting.LocationReportingTutorial(uiHelper,
              serverParameters, loginLazy, statusChecker, eligibility, metricsRecorder);
          break;
        }
      case 217:
        provided = component.trafficAlertNotifier();
        break;
      case 218:
        provided = component.lastLocationController();
        break;
      case 219:
        {
          ActivityComponentImpl activityComponent = component;
          android.support.v7.app.p activity = activityComponent.activity;
          com.google.android.apps.gmm.shared.util.DeviceInfo deviceInfo =
              activityComponent.appComponent.baseComponent.deviceInfo();
          if (deviceInfo == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The map container comes from mapComponent(), so its null check uses the @Provides
          // message. myLocationController() is not checked. Device info, event dispatcher,
          // orientation source and executor are checked against the base component.
          com.google.android.apps.gmm.map.MapContainer mapContainer =
              activityComponent.mapComponent().mapContainer();
          if (mapContainer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.shared.events.EventDispatcher eventDispatcher =
              activityComponent.appComponent.baseComponent.eventDispatcher();
          if (eventDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.mylocation.api.MyLocationController myLocationController =
              activityComponent.myLocationController();
          com.google.android.apps.gmm.orientation.api.OrientationSource orientationSource =
              activityComponent.appComponent.baseComponent.orientationSource();
          if (orientationSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // This is a plain java.util.concurrent.Executor from the base component. It is not the
          // ExecutorProvider that case 204 and case 243 read.
          Executor executor = activityComponent.appComponent.baseComponent.executor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.streetview.StreetViewOrientationStoreImpl(activity, deviceInfo,
              mapContainer, eventDispatcher, myLocationController, orientationSource, executor);
          break;
        }
      case 220:
        provided = component.routeDirectionsController();
        break;
      case 221:
        provided = component.clientNotificationManager();
        break;
      case 222:
        provided = component.offlineHeaderController();
        break;
      case 223:
        provided = component.getTaskController();
        break;
      case 224:
        provided = component.transitGoViewModel();
        break;
      case 225:
        provided = component.provideActivityHelper();
        break;
      case 226:
        provided = component.provideCommuteSetupPresenter();
        break;
      case 227:
        provided = component.provideLocationHelper();
        break;
      case 228:
        provided = component.provideHappinessHelper();
        break;
      case 229:
        provided = component.provideIamHereHelper();
        break;
      case 230:
        {
          // The activity must cast to GmmActivity and be non-null. Every collaborator except the
          // user-event reporter, server parameters and settings store is passed as a Lazy, so
          // constructing the controller triggers none of them. The settings store is taken from an
          // app method unchecked.
          ActivityComponentImpl activityComponent = component;
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The balloon-presenter provider is id 231, handled just below. Storing it on
          // iamHereBalloonPresenterProvider lets later builds on this component reuse the same
          // provider object.
          f.b.b_2 balloonPresenter = activityComponent.iamHereBalloonPresenterProvider;
          if (balloonPresenter == null) {
            balloonPresenter = new SwitchingProvider27<>(activityComponent, 231);
            activityComponent.iamHereBalloonPresenterProvider = balloonPresenter;
          }
          dagger.Lazy balloonPresenterLazy = dagger.internal.DoubleCheck.lazy(balloonPresenter);
          // Ids 78 and 65 fall in group 0, so ModuleProvider builds those bindings when the Lazy
          // wrappers are first read.
          f.b.b_2 locationReporting = activityComponent.locationReportingProvider;
          if (locationReporting == null) {
            locationReporting = new SwitchingProvider27<>(activityComponent, 78);
            activityComponent.locationReportingProvider = locationReporting;
          }
          dagger.Lazy locationReportingLazy = dagger.internal.DoubleCheck.lazy(locationReporting);
          f.b.b_2 reportingPermission = activityComponent.reportingPermissionProvider;
          if (reportingPermission == null) {
            reportingPermission = new SwitchingProvider27<>(activityComponent, 65);
            activityComponent.reportingPermissionProvider = reportingPermission;
          }
          dagger.Lazy reportingPermissionLazy = dagger.internal.DoubleCheck.lazy(reportingPermission);
          AppComponentImpl appComponent = activityComponent.appComponent;
          // These three app-level providers, ScopedProvider ids 3, 2 and 5, are stored on
          // appComponent and shared with other activity components. Case 276 reads the same
          // notificationSettingsProvider, case 269 the same headerProvider, and case 296 the same
          // executorsProvider.
          f.b.b_2 notificationSettings = appComponent.notificationSettingsProvider;
          if (notificationSettings == null) {
            notificationSettings = new ScopedProvider<>(appComponent, 3);
            appComponent.notificationSettingsProvider = notificationSettings;
          }
          dagger.Lazy notificationSettingsLazy = dagger.internal.DoubleCheck.lazy(notificationSettings);
          f.b.b_2 header = appComponent.headerProvider;
          if (header == null) {
            header = new ScopedProvider<>(appComponent, 2);
            appComponent.headerProvider = header;
          }
          dagger.Lazy headerLazy = dagger.internal.DoubleCheck.lazy(header);
          f.b.b_2 executors = appComponent.executorsProvider;
          if (executors == null) {
            executors = new ScopedProvider<>(appComponent, 5);
            appComponent.executorsProvider = executors;
          }
          dagger.Lazy executorsLazy = dagger.internal.DoubleCheck.lazy(executors);
          com.google.android.apps.gmm.logging.api.UserEventReporter userEventReporter =
              activityComponent.appComponent.baseComponent.userEventReporter();
          if (userEventReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              activityComponent.appComponent.baseComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.settings.SettingsStore settingsStore =
              activityComponent.appComponent.settingsStore();
          provided = new com.google.android.apps.gmm.iamhere.controller.IamHereLocationReportController(gmmActivity,
              balloonPresenterLazy, locationReportingLazy, reportingPermissionLazy, notificationSettingsLazy,
              headerLazy, executorsLazy, userEventReporter, serverParameters, settingsStore);
          break;
        }
      case 231:
        {
          // The balloon view and layout come lazily from ids 3 and 4. Both are in group 0, so
          // ModuleProvider resolves them. Resources are needed now and checked.
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 balloonView = activityComponent.balloonViewProvider;
          if (balloonView == null) {
            balloonView = new SwitchingProvider27<>(activityComponent, 3);
            activityComponent.balloonViewProvider = balloonView;
          }
          dagger.Lazy balloonViewLazy = dagger.internal.DoubleCheck.lazy(balloonView);
          Resources resources = activityComponent.appComponent.baseComponent.resources();
          if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          f.b.b_2 balloonLayout = activityComponent.balloonLayoutProvider;
          if (balloonLayout == null) {
            balloonLayout = new SwitchingProvider27<>(activityComponent, 4);
            activityComponent.balloonLayoutProvider = balloonLayout;
          }
          dagger.Lazy balloonLayoutLazy = dagger.internal.DoubleCheck.lazy(balloonLayout);
          provided = new com.google.android.apps.gmm.iamhere.controller.IamHereBalloonPresenter(balloonViewLazy,
              resources, balloonLayoutLazy);
          break;
        }
      case 232:
        provided = component.termsController();
        break;
      case 233:
        {
          ActivityComponentImpl activityComponent = component;
          // The activity cast and check come first, then resources. The settings page is wrapped
          // from settingsPageProvider(), a component method, not a field cached here. Case 241
          // wraps the same method's provider.
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Resources resources = activityComponent.appComponent.baseComponent.resources();
          if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          dagger.Lazy settingsPageLazy = dagger.internal.DoubleCheck.lazy(activityComponent.settingsPageProvider());
          com.google.android.apps.gmm.logging.api.UserEventReporter userEventReporter =
              activityComponent.appComponent.baseComponent.userEventReporter();
          if (userEventReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.launch.handlers.TermsOfServiceController(gmmActivity, resources,
              settingsPageLazy, userEventReporter);
          break;
        }
      case 234:
        provided = component.settingsLoadController();
        break;
      case 235:
        {
          ActivityComponentImpl activityComponent = component;
          // component.offlineMapsProvider is filled with id 43 on first need. Case 276 reads the
          // same field, so both controllers wrap the same provider object.
          f.b.b_2 offlineMaps = activityComponent.offlineMapsProvider;
          if (offlineMaps == null) {
            offlineMaps = new SwitchingProvider27<>(activityComponent, 43);
            activityComponent.offlineMapsProvider = offlineMaps;
          }
          dagger.Lazy offlineMapsLazy = dagger.internal.DoubleCheck.lazy(offlineMaps);
          provided = new com.google.android.apps.gmm.launch.handlers.SettingsOfflineMapsController(offlineMapsLazy);
          break;
        }
      case 236:
        {
          ActivityComponentImpl activityComponent = component;
          // component.fragmentStarterProvider is filled with id 46 by whichever of cases 236, 246,
          // 249, 250, 251 or 276 runs first. The rest reuse it.
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          provided = new com.google.android.apps.gmm.launch.handlers.ExportHistoryController(fragmentStarterLazy);
          break;
        }
      case 237:
        {
          ActivityComponentImpl activityComponent = component;
          // mapsActivityDataProvider() here is an app component method. It is a different source
          // from the component.mapsActivityDataProvider field used in the 100s block. Case 243
          // wraps the same app method.
          dagger.Lazy mapsActivityDataLazy =
              dagger.internal.DoubleCheck.lazy(activityComponent.appComponent.mapsActivityDataProvider());
          f.b.b_2 mapsActivity = activityComponent.mapsActivityProvider;
          if (mapsActivity == null) {
            mapsActivity = new SwitchingProvider27<>(activityComponent, 17);
            activityComponent.mapsActivityProvider = mapsActivity;
          }
          dagger.Lazy mapsActivityLazy = dagger.internal.DoubleCheck.lazy(mapsActivity);
          provided = new com.google.android.apps.gmm.launch.handlers.MapsActivityController(mapsActivityDataLazy,
              mapsActivityLazy);
          break;
        }
      case 238:
        {
          ActivityComponentImpl activityComponent = component;
          // The map container is fetched now and checked. Layers come lazily through
          // component.layersProvider, id 13, which case 275 also fills and reads.
          com.google.android.apps.gmm.map.MapContainer mapContainer =
              activityComponent.mapComponent().mapContainer();
          if (mapContainer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          f.b.b_2 layers = activityComponent.layersProvider;
          if (layers == null) {
            layers = new SwitchingProvider27<>(activityComponent, 13);
            activityComponent.layersProvider = layers;
          }
          dagger.Lazy layersLazy = dagger.internal.DoubleCheck.lazy(layers);
          provided = new com.google.android.apps.gmm.launch.handlers.PrivacyController(mapContainer, layersLazy);
          break;
        }
      case 239:
        {
          // sharedDataProvider() supplies the provider. The controller receives it as a Lazy, so
          // the shared data is resolved at most when first read.
          dagger.Lazy sharedDataLazy = dagger.internal.DoubleCheck.lazy(component.sharedDataProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.BatteryDataAndPrivacyNoticeController(
              sharedDataLazy);
          break;
        }
      case 240:
        provided = component.visitedCountriesController();
        break;
      case 241:
        {
          // Same shape as case 239. A Lazy over settingsPageProvider(), shared in source with case
          // 233.
          dagger.Lazy settingsPageLazy = dagger.internal.DoubleCheck.lazy(component.settingsPageProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.BatterySavingController(settingsPageLazy);
          break;
        }
      case 242:
        {
          ActivityComponentImpl activityComponent = component;
          // component.recordingProvider is filled with id 54 on first need. That id is in group 0,
          // so ModuleProvider builds the binding at the Lazy's first get().
          f.b.b_2 recording = activityComponent.recordingProvider;
          if (recording == null) {
            recording = new SwitchingProvider27<>(activityComponent, 54);
            activityComponent.recordingProvider = recording;
          }
          dagger.Lazy recordingLazy = dagger.internal.DoubleCheck.lazy(recording);
          provided = new com.google.android.apps.gmm.launch.handlers.RecordActivityController(recordingLazy);
          break;
        }
      case 243:
        {
          ActivityComponentImpl activityComponent = component;
          // Combines a Lazy over app-level maps-activity data, the activity cast to GmmActivity, a
          // notification manager taken unchecked, a checked preference store and executor
          // provider, and logging lazily from id 79 cached on component.loggingProvider.
          dagger.Lazy mapsActivityDataLazy =
              dagger.internal.DoubleCheck.lazy(activityComponent.appComponent.mapsActivityDataProvider());
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.notification.api.GmmNotificationManager notificationManager =
              activityComponent.appComponent.notificationManager();
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          f.b.b_2 logging = activityComponent.loggingProvider;
          if (logging == null) {
            logging = new SwitchingProvider27<>(activityComponent, 79);
            activityComponent.loggingProvider = logging;
          }
          dagger.Lazy loggingLazy = dagger.internal.DoubleCheck.lazy(logging);
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
              activityComponent.appComponent.baseComponent.executorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.launch.handlers.LoggingController(mapsActivityDataLazy,
              gmmActivity, notificationManager, preferenceStore, loggingLazy, executorProvider);
          break;
        }
      case 244:
        {
          ActivityComponentImpl activityComponent = component;
          // component.loggingConstantsProvider holds id 89 and is shared with case 245, so both
          // controllers wrap the same provider.
          f.b.b_2 loggingConstants = activityComponent.loggingConstantsProvider;
          if (loggingConstants == null) {
            loggingConstants = new SwitchingProvider27<>(activityComponent, 89);
            activityComponent.loggingConstantsProvider = loggingConstants;
          }
          dagger.Lazy loggingConstantsLazy = dagger.internal.DoubleCheck.lazy(loggingConstants);
          provided = new com.google.android.apps.gmm.launch.handlers.LoggingConstantsLauncherController(
              loggingConstantsLazy);
          break;
        }
      case 245:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 loggingConstants = activityComponent.loggingConstantsProvider;
          if (loggingConstants == null) {
            loggingConstants = new SwitchingProvider27<>(activityComponent, 89);
            activityComponent.loggingConstantsProvider = loggingConstants;
          }
          dagger.Lazy loggingConstantsLazy = dagger.internal.DoubleCheck.lazy(loggingConstants);
          provided = new com.google.android.apps.gmm.launch.handlers.EmeraldTestLookerUpper(loggingConstantsLazy);
          break;
        }
      case 246:
        {
          ActivityComponentImpl activityComponent = component;
          // The raw activity is passed without a null check, unlike the GmmActivity cases. The
          // ticket-outlet provider, ScopedProvider id 181, is app-level and shared with case 276.
          android.support.v7.app.p activity = activityComponent.activity;
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 ticketOutletManager = appComponent.ticketOutletManagerProvider;
          if (ticketOutletManager == null) {
            ticketOutletManager = new ScopedProvider<>(appComponent, 181);
            appComponent.ticketOutletManagerProvider = ticketOutletManager;
          }
          dagger.Lazy ticketOutletManagerLazy = dagger.internal.DoubleCheck.lazy(ticketOutletManager);
          provided = new com.google.android.apps.gmm.launch.handlers.AuthenticationController(activity,
              fragmentStarterLazy, ticketOutletManagerLazy);
          break;
        }
      case 247:
        {
          ActivityComponentImpl activityComponent = component;
          // Five Lazy collaborators plus eager checked values. The providers for ids 36, 5 and 47
          // are cached on accountManagementProvider, authenticationProvider and
          // accountSwitcherProvider. Case 252 reads the same accountManagementProvider. Account
          // settings come through accountSettingsProvider(), a component method.
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.notification.api.GmmNotificationManager notificationManager =
              activityComponent.appComponent.notificationManager();
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 login = appComponent.loginProvider;
          if (login == null) {
            login = new ScopedProvider<>(appComponent, 9);
            appComponent.loginProvider = login;
          }
          dagger.Lazy loginLazy = dagger.internal.DoubleCheck.lazy(login);
          dagger.Lazy accountSettingsLazy =
              dagger.internal.DoubleCheck.lazy(activityComponent.accountSettingsProvider());
          f.b.b_2 accountManagement = activityComponent.accountManagementProvider;
          if (accountManagement == null) {
            accountManagement = new SwitchingProvider27<>(activityComponent, 36);
            activityComponent.accountManagementProvider = accountManagement;
          }
          dagger.Lazy accountManagementLazy = dagger.internal.DoubleCheck.lazy(accountManagement);
          f.b.b_2 authentication = activityComponent.authenticationProvider;
          if (authentication == null) {
            authentication = new SwitchingProvider27<>(activityComponent, 5);
            activityComponent.authenticationProvider = authentication;
          }
          dagger.Lazy authenticationLazy = dagger.internal.DoubleCheck.lazy(authentication);
          f.b.b_2 accountSwitcher = activityComponent.accountSwitcherProvider;
          if (accountSwitcher == null) {
            accountSwitcher = new SwitchingProvider27<>(activityComponent, 47);
            activityComponent.accountSwitcherProvider = accountSwitcher;
          }
          dagger.Lazy accountSwitcherLazy = dagger.internal.DoubleCheck.lazy(accountSwitcher);
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
              activityComponent.appComponent.baseComponent.executorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.launch.handlers.AccountManagementController(gmmActivity,
              notificationManager, preferenceStore, loginLazy, accountSettingsLazy, accountManagementLazy,
              authenticationLazy, accountSwitcherLazy, executorProvider);
          break;
        }
      case 248:
        provided = component.legacyMapsFacaLauncherController();
        break;
      case 249:
        {
          ActivityComponentImpl activityComponent = component;
          // Cases 249, 250 and 251 differ only in the controller class they build. All three reuse
          // component.fragmentStarterProvider, so they share one provider for id 46.
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          provided = new com.google.android.apps.gmm.launch.handlers.CollaborativeListCreationController(
              fragmentStarterLazy);
          break;
        }
      case 250:
        {
          ActivityComponentImpl activityComponent = component;
          // Same provider reuse as case 249. Only the constructed controller differs.
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          provided = new com.google.android.apps.gmm.launch.handlers.CollaborativeListJoinController(
              fragmentStarterLazy);
          break;
        }
      case 251:
        {
          ActivityComponentImpl activityComponent = component;
          // Same provider reuse as cases 249 and 250.
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          provided = new com.google.android.apps.gmm.launch.handlers.CollaborativeListEditController(
              fragmentStarterLazy);
          break;
        }
      case 252:
        {
          ActivityComponentImpl activityComponent = component;
          // mapsGoProvider holds id 100, which getForIds100To199 resolves only when the Lazy is
          // first read. accountManagementProvider is shared with case 247.
          f.b.b_2 mapsGo = activityComponent.mapsGoProvider;
          if (mapsGo == null) {
            mapsGo = new SwitchingProvider27<>(activityComponent, 100);
            activityComponent.mapsGoProvider = mapsGo;
          }
          dagger.Lazy mapsGoLazy = dagger.internal.DoubleCheck.lazy(mapsGo);
          f.b.b_2 accountManagement = activityComponent.accountManagementProvider;
          if (accountManagement == null) {
            accountManagement = new SwitchingProvider27<>(activityComponent, 36);
            activityComponent.accountManagementProvider = accountManagement;
          }
          dagger.Lazy accountManagementLazy = dagger.internal.DoubleCheck.lazy(accountManagement);
          provided = new com.google.android.apps.gmm.launch.handlers.MapsGoController(mapsGoLazy,
              accountManagementLazy);
          break;
        }
      case 253:
        {
          ActivityComponentImpl activityComponent = component;
          // component.answersProvider holds id 48 and is shared with case 254, so both controllers
          // wrap one provider.
          f.b.b_2 answers = activityComponent.answersProvider;
          if (answers == null) {
            answers = new SwitchingProvider27<>(activityComponent, 48);
            activityComponent.answersProvider = answers;
          }
          dagger.Lazy answersLazy = dagger.internal.DoubleCheck.lazy(answers);
          provided = new com.google.android.apps.gmm.launch.handlers.AnswersController(answersLazy);
          break;
        }
      case 254:
        {
          ActivityComponentImpl activityComponent = component;
          f.b.b_2 answers = activityComponent.answersProvider;
          if (answers == null) {
            answers = new SwitchingProvider27<>(activityComponent, 48);
            activityComponent.answersProvider = answers;
          }
          dagger.Lazy answersLazy = dagger.internal.DoubleCheck.lazy(answers);
          provided = new com.google.android.apps.gmm.launch.handlers.EngagementSignalsController(answersLazy);
          break;
        }
      case 255:
        {
          // privacyDataProvider() is also wrapped by case 276. The manager and that controller
          // read the same source.
          dagger.Lazy privacyDataLazy = dagger.internal.DoubleCheck.lazy(component.privacyDataProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.BatteryDataAndPrivacyManager(privacyDataLazy);
          break;
        }
      case 256:
        // featureRegistry().lookup result is cast to CurrentTaskMonitor. A wrong type throws
        // ClassCastException, and null throws the NullPointerException below, so a missing feature
        // fails at injection time. Case 270 does the same for DirectionsFeatures.
        provided = (com.google.android.apps.gmm.ugc.tasks.api.CurrentTaskMonitor) component.featureRegistry()
            .lookup(com.google.android.apps.gmm.ugc.tasks.api.CurrentTaskMonitor.class);
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        break;
      case 257:
        {
          ActivityComponentImpl activityComponent = component;
          // The route overview and route faca providers hold ids 58 and 57. Both are in group 0,
          // so ModuleProvider resolves them on the Lazy wrappers' first get().
          f.b.b_2 routeOverview = activityComponent.routeOverviewProvider;
          if (routeOverview == null) {
            routeOverview = new SwitchingProvider27<>(activityComponent, 58);
            activityComponent.routeOverviewProvider = routeOverview;
          }
          dagger.Lazy routeOverviewLazy = dagger.internal.DoubleCheck.lazy(routeOverview);
          f.b.b_2 routeFaca = activityComponent.routeFacaProvider;
          if (routeFaca == null) {
            routeFaca = new SwitchingProvider27<>(activityComponent, 57);
            activityComponent.routeFacaProvider = routeFaca;
          }
          dagger.Lazy routeFacaLazy = dagger.internal.DoubleCheck.lazy(routeFaca);
          provided = new com.google.android.apps.gmm.launch.handlers.RouteOverviewFacaController(routeOverviewLazy,
              routeFacaLazy);
          break;
        }
      case 258:
        {
          ActivityComponentImpl activityComponent = component;
          // The cast and check make a non-GmmActivity or null activity fail before the
          // report-problem provider is wrapped.
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          dagger.Lazy reportProblemLazy = dagger.internal.DoubleCheck.lazy(activityComponent.reportProblemProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.ReportProblemController(gmmActivity,
              reportProblemLazy);
          break;
        }
      case 259:
        provided = component.handoffController();
        break;
      case 260:
        provided = component.browserCaptureAssistController();
        break;
      case 261:
        provided = component.backgroundActivityAppInfoController();
        break;
      case 262:
        {
          // The Lazy wraps reportProblemProvider(), the same component method that case 258 wraps.
          dagger.Lazy reportProblemLazy = dagger.internal.DoubleCheck.lazy(component.reportProblemProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.LuckyManager(reportProblemLazy);
          break;
        }
      case 263:
        {
          // markerClickProvider() is wrapped so the listener resolves it on first use rather than
          // at construction.
          dagger.Lazy markerClickLazy = dagger.internal.DoubleCheck.lazy(component.markerClickProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.BaseMarkerClickListener(markerClickLazy);
          break;
        }
      case 264:
        {
          ActivityComponentImpl activityComponent = component;
          Object listenerDefault = com.google.android.apps.gmm.launch.handlers.MapElsewhereCardListener.DEFAULT;
          // mapElsewhereProvider() is wrapped in a Lazy, so the card listener gets its source only
          // when it first reads it.
          dagger.Lazy mapElsewhereLazy = dagger.internal.DoubleCheck.lazy(activityComponent.mapElsewhereProvider());
          provided = new com.google.android.apps.gmm.launch.handlers.MapElsewhereCardListener(mapElsewhereLazy);
          break;
        }
      case 265:
        provided = component.viewStateCacheManager();
        break;
      case 266:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          // ContainerViewState receives six providers, all unresolved. Five are app-level: server
          // parameters (72), base library (1), preference store (7), concurrency (318) and
          // executor (105). Each is created on first need and stored on appComponent. The sixth,
          // the tab style, is activity-level.
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 baseLibrary = appComponent.baseLibraryProvider;
          if (baseLibrary == null) {
            baseLibrary = new ScopedProvider<>(appComponent, 1);
            appComponent.baseLibraryProvider = baseLibrary;
          }
          // tabStyleProvider holds id 267, whose case below returns component.tabStyle(). It is
          // wrapped in g_2 before being passed.
          f.b.b_2 tabStyle = activityComponent.tabStyleProvider;
          if (tabStyle == null) {
            tabStyle = new SwitchingProvider27<>(activityComponent, 267);
            activityComponent.tabStyleProvider = tabStyle;
          }
          if (tabStyle == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 tabStyleCheck = new dagger.internal.g_2<>(tabStyle);
          f.b.b_2 preferenceStore = appComponent.preferenceStoreProvider;
          if (preferenceStore == null) {
            preferenceStore = new ScopedProvider<>(appComponent, 7);
            appComponent.preferenceStoreProvider = preferenceStore;
          }
          f.b.b_2 concurrency = appComponent.concurrencyProvider;
          if (concurrency == null) {
            concurrency = new ScopedProvider<>(appComponent, 318);
            appComponent.concurrencyProvider = concurrency;
          }
          f.b.b_2<Executor> executor = appComponent.executorProvider;
          if (executor == null) {
            executor = new ScopedProvider<>(appComponent, 105);
            appComponent.executorProvider = executor;
          }
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.ContainerViewState(serverParameters,
              baseLibrary, tabStyleCheck, preferenceStore, concurrency, executor);
          break;
        }
      case 267:
        provided = component.tabStyle();
        break;
      case 268:
        {
          ActivityComponentImpl activityComponent = component;
          // tabStripProvider is filled with a SwitchingProvider27 for id 105 and then wrapped in
          // g_2 for the selector. The selector gets no other input.
          f.b.b_2 tabStrip = activityComponent.tabStripProvider;
          if (tabStrip == null) {
            tabStrip = new SwitchingProvider27<>(activityComponent, 105);
            activityComponent.tabStripProvider = tabStrip;
          }
          if (tabStrip == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 tabStripCheck = new dagger.internal.g_2<>(tabStrip);
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.TabSelector(tabStripCheck);
          break;
        }
      case 269:
        {
          ActivityComponentImpl activityComponent = component;
          // routeOptionsProvider() comes from a component method and is checked for null before
          // wrapping. The application provider, ScopedProvider id 0, is passed bare, while the
          // header provider (id 2) is wrapped in g_2.
          f.b.b_2 routeOptions = activityComponent.routeOptionsProvider();
          if (routeOptions == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 routeOptionsCheck = new dagger.internal.g_2<>(routeOptions);
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 application = appComponent.applicationProvider;
          if (application == null) {
            application = new ScopedProvider<>(appComponent, 0);
            appComponent.applicationProvider = application;
          }
          f.b.b_2 header = appComponent.headerProvider;
          if (header == null) {
            header = new ScopedProvider<>(appComponent, 2);
            appComponent.headerProvider = header;
          }
          if (header == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 headerCheck = new dagger.internal.g_2<>(header);
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.RouteOptions(routeOptionsCheck, application,
              headerCheck);
          break;
        }
      case 270:
        provided = (com.google.android.apps.gmm.directions.api.DirectionsFeatures) component.featureRegistry()
            .lookup(com.google.android.apps.gmm.directions.api.DirectionsFeatures.class);
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        break;
      case 271:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          // tabStripDataProvider, ScopedProvider id 330, is app-level and wrapped in g_2. The
          // background-executor provider comes from an app component method and is passed bare.
          f.b.b_2 tabStripData = appComponent.tabStripDataProvider;
          if (tabStripData == null) {
            tabStripData = new ScopedProvider<>(appComponent, 330);
            appComponent.tabStripDataProvider = tabStripData;
          }
          if (tabStripData == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 tabStripDataCheck = new dagger.internal.g_2<>(tabStripData);
          f.b.b_2<Executor> backgroundExecutor = activityComponent.appComponent.backgroundExecutorProvider();
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.ChannelProvider(tabStripDataCheck,
              backgroundExecutor);
          break;
        }
      case 272:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          // tabStripState, ScopedProvider id 78, is passed bare along with the background-executor
          // provider. Neither is wrapped.
          f.b.b_2 tabStripState = appComponent.tabStripStateProvider;
          if (tabStripState == null) {
            tabStripState = new ScopedProvider<>(appComponent, 78);
            appComponent.tabStripStateProvider = tabStripState;
          }
          f.b.b_2<Executor> backgroundExecutor = activityComponent.appComponent.backgroundExecutorProvider();
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.BeanManager(tabStripState,
              backgroundExecutor);
          break;
        }
      case 273:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          // State gets three bare app-level providers (1, 72 and 7). Unlike cases 266 to 271, none
          // is wrapped in g_2.
          f.b.b_2 baseLibrary = appComponent.baseLibraryProvider;
          if (baseLibrary == null) {
            baseLibrary = new ScopedProvider<>(appComponent, 1);
            appComponent.baseLibraryProvider = baseLibrary;
          }
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 preferenceStore = appComponent.preferenceStoreProvider;
          if (preferenceStore == null) {
            preferenceStore = new ScopedProvider<>(appComponent, 7);
            appComponent.preferenceStoreProvider = preferenceStore;
          }
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.State(baseLibrary, serverParameters,
              preferenceStore);
          break;
        }
      case 274:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          // The home-service provider, ScopedProvider id 331, and the preference-store provider
          // (7) are both app-level and passed bare.
          f.b.b_2 homeService = appComponent.homeServiceProvider;
          if (homeService == null) {
            homeService = new ScopedProvider<>(appComponent, 331);
            appComponent.homeServiceProvider = homeService;
          }
          f.b.b_2 preferenceStore = appComponent.preferenceStoreProvider;
          if (preferenceStore == null) {
            preferenceStore = new ScopedProvider<>(appComponent, 7);
            appComponent.preferenceStoreProvider = preferenceStore;
          }
          provided = new com.google.android.apps.gmm.home.tabstrip.impl.ApiaryManager(homeService, preferenceStore);
          break;
        }
      case 275:
        {
          ActivityComponentImpl activityComponent = component;
          // Layers (13) and personal places (104) are passed as bare providers, so
          // AvailabilityController may call get() on them repeatedly. Availability (101) and
          // app-level availability data (95) are Lazy. getActivityLayout, through
          // activityLayout(), is taken unchecked.
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activityComponent.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.base.layout.api.ActivityLayout activityLayout =
              activityComponent.activityLayout();
          f.b.b_2 layers = activityComponent.layersProvider;
          if (layers == null) {
            layers = new SwitchingProvider27<>(activityComponent, 13);
            activityComponent.layersProvider = layers;
          }
          f.b.b_2 personalPlaces = activityComponent.personalPlacesProvider;
          if (personalPlaces == null) {
            personalPlaces = new SwitchingProvider27<>(activityComponent, 104);
            activityComponent.personalPlacesProvider = personalPlaces;
          }
          if (activityComponent.appComponent.baseComponent.userEventReporter() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          f.b.b_2 availability = activityComponent.availabilityProvider;
          if (availability == null) {
            availability = new SwitchingProvider27<>(activityComponent, 101);
            activityComponent.availabilityProvider = availability;
          }
          dagger.Lazy availabilityLazy = dagger.internal.DoubleCheck.lazy(availability);
          com.google.android.apps.gmm.shared.events.EventDispatcher eventDispatcher =
              activityComponent.appComponent.baseComponent.eventDispatcher();
          if (eventDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 availabilityData = appComponent.availabilityDataProvider;
          if (availabilityData == null) {
            availabilityData = new ScopedProvider<>(appComponent, 95);
            appComponent.availabilityDataProvider = availabilityData;
          }
          dagger.Lazy availabilityDataLazy = dagger.internal.DoubleCheck.lazy(availabilityData);
          provided = new com.google.android.apps.gmm.base.views.AvailabilityController(gmmActivity, activityLayout,
              layers, personalPlaces, availabilityLazy, eventDispatcher, availabilityDataLazy);
          break;
        }
      case 276:
        {
          ActivityComponentImpl activityComponent = component;
          // Activity, map container, server parameters, intent helper, hotels and maps-activity
          // managers, preference store and user-event reporter are taken now. Notification
          // settings, ticket outlet, quick actions (41), fragment starter (46), offline maps (43),
          // quick-actions state, privacy data and app settings are Lazy. Only the map container,
          // server parameters, preference store and reporter are null-checked.
          android.support.v7.app.p activity = activityComponent.activity;
          com.google.android.apps.gmm.map.MapContainer mapContainer =
              activityComponent.mapComponent().mapContainer();
          if (mapContainer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              activityComponent.appComponent.baseComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.util.intents.IntentHelper intentHelper =
              activityComponent.appComponent.intentHelper();
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 notificationSettings = appComponent.notificationSettingsProvider;
          if (notificationSettings == null) {
            notificationSettings = new ScopedProvider<>(appComponent, 3);
            appComponent.notificationSettingsProvider = notificationSettings;
          }
          dagger.Lazy notificationSettingsLazy = dagger.internal.DoubleCheck.lazy(notificationSettings);
          com.google.android.apps.gmm.hotels.api.HotelsManager hotelsManager =
              activityComponent.appComponent.hotelsManager();
          com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager mapsActivityManager =
              activityComponent.appComponent.mapsActivityManager();
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          f.b.b_2 ticketOutletManager = appComponent.ticketOutletManagerProvider;
          if (ticketOutletManager == null) {
            ticketOutletManager = new ScopedProvider<>(appComponent, 181);
            appComponent.ticketOutletManagerProvider = ticketOutletManager;
          }
          dagger.Lazy ticketOutletManagerLazy = dagger.internal.DoubleCheck.lazy(ticketOutletManager);
          f.b.b_2 quickActions = activityComponent.quickActionsProvider;
          if (quickActions == null) {
            quickActions = new SwitchingProvider27<>(activityComponent, 41);
            activityComponent.quickActionsProvider = quickActions;
          }
          dagger.Lazy quickActionsLazy = dagger.internal.DoubleCheck.lazy(quickActions);
          f.b.b_2 fragmentStarter = activityComponent.fragmentStarterProvider;
          if (fragmentStarter == null) {
            fragmentStarter = new SwitchingProvider27<>(activityComponent, 46);
            activityComponent.fragmentStarterProvider = fragmentStarter;
          }
          dagger.Lazy fragmentStarterLazy = dagger.internal.DoubleCheck.lazy(fragmentStarter);
          f.b.b_2 offlineMaps = activityComponent.offlineMapsProvider;
          if (offlineMaps == null) {
            offlineMaps = new SwitchingProvider27<>(activityComponent, 43);
            activityComponent.offlineMapsProvider = offlineMaps;
          }
          dagger.Lazy offlineMapsLazy = dagger.internal.DoubleCheck.lazy(offlineMaps);
          dagger.Lazy quickActionsStateLazy =
              dagger.internal.DoubleCheck.lazy(activityComponent.quickActionsStateProvider());
          dagger.Lazy privacyDataLazy = dagger.internal.DoubleCheck.lazy(activityComponent.privacyDataProvider());
          dagger.Lazy appSettingsLazy =
              dagger.internal.DoubleCheck.lazy(activityComponent.appComponent.appSettingsProvider());
          com.google.android.apps.gmm.logging.api.UserEventReporter userEventReporter =
              activityComponent.appComponent.baseComponent.userEventReporter();
          if (userEventReporter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.launch.CenterVectorPickerController(activity, mapContainer,
              serverParameters, intentHelper, notificationSettingsLazy, hotelsManager, mapsActivityManager,
              preferenceStore, ticketOutletManagerLazy, quickActionsLazy, fragmentStarterLazy, offlineMapsLazy,
              quickActionsStateLazy, privacyDataLazy, appSettingsLazy, userEventReporter);
          break;
        }
      case 277:
        provided = component.navigationPickContactStateManager();
        break;
      case 278:
        provided = component.navigationEditTask();
        break;
      case 279:
        provided = component.navigationDisplay();
        break;
      case 280:
        {
          ActivityComponentImpl activityComponent = component;
          // The event dispatcher is checked. The error-message source comes from
          // errorMessageProvider() and is wrapped in a Lazy.
          com.google.android.apps.gmm.shared.events.EventDispatcher eventDispatcher =
              activityComponent.appComponent.baseComponent.eventDispatcher();
          if (eventDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          dagger.Lazy errorMessageLazy = dagger.internal.DoubleCheck.lazy(activityComponent.errorMessageProvider());
          provided = new com.google.android.apps.gmm.home.cards.yourdirections.ErrorMessage(eventDispatcher,
              errorMessageLazy);
          break;
        }
      case 281:
        provided = component.expectedTrip();
        break;
      case 282:
        {
          ActivityComponentImpl activityComponent = component;
          // The trip provider, ScopedProvider id 14, is app-level and wrapped in a Lazy. The
          // preference store is resolved now and checked.
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              activityComponent.appComponent.baseComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 trip = appComponent.tripProvider;
          if (trip == null) {
            trip = new ScopedProvider<>(appComponent, 14);
            appComponent.tripProvider = trip;
          }
          dagger.Lazy tripLazy = dagger.internal.DoubleCheck.lazy(trip);
          provided = new com.google.android.apps.gmm.home.cards.yourdirections.TrideviceTripManager(preferenceStore,
              tripLazy);
          break;
        }
      case 283:
        provided = component.directionsNotifications();
        break;
      case 284:
        provided = component.pastYourTripsNotifications();
        break;
      case 285:
        {
          // adPresenterProvider() supplies the provider, which is passed as it stands, neither
          // checked nor wrapped.
          f.b.b_2 adPresenter = component.adPresenterProvider();
          provided = new com.google.android.apps.gmm.directions.viewmodels.YourTripsNotifications(adPresenter);
          break;
        }
      case 286:
        {
          // A new AdPresenter per call over the checked server parameters. Nothing is cached.
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              component.appComponent.baseComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.ads.presenter.AdPresenter(serverParameters);
          break;
        }
      case 287:
        {
          ActivityComponentImpl activityComponent = component;
          // planningPageProvider holds id 289, the PlanningPage case below. Network status (100)
          // and server parameters (72) are app-level. All six constructor arguments are providers,
          // so nothing is resolved while the view model is built.
          f.b.b_2 routePlanningState = activityComponent.routePlanningStateProvider();
          f.b.b_2 planningPage = activityComponent.planningPageProvider;
          if (planningPage == null) {
            planningPage = new SwitchingProvider27<>(activityComponent, 289);
            activityComponent.planningPageProvider = planningPage;
          }
          f.b.b_2 plan = activityComponent.planProvider();
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 networkStatus = appComponent.networkStatusProvider;
          if (networkStatus == null) {
            networkStatus = new ScopedProvider<>(appComponent, 100);
            appComponent.networkStatusProvider = networkStatus;
          }
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 goTripState = activityComponent.goTripStateProvider();
          provided = new com.google.android.apps.gmm.directions.viewmodels.RoutePlannerViewModel(routePlanningState,
              planningPage, plan, networkStatus, serverParameters, goTripState);
          break;
        }
      case 288:
        {
          // A new RoutePlanningState per call around the checked device info.
          com.google.android.apps.gmm.shared.util.DeviceInfo deviceInfo =
              component.appComponent.baseComponent.deviceInfo();
          if (deviceInfo == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.directions.views.RoutePlanningState(deviceInfo);
          break;
        }
      case 289:
        {
          // baseLibrary is typed as a_2. It is only checked for null and handed over.
          com.google.android.libraries.d.a_2 baseLibrary = component.appComponent.baseComponent.baseLibrary();
          if (baseLibrary == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          provided = new com.google.android.apps.gmm.directions.planning.model.PlanningPage(baseLibrary);
          break;
        }
      case 290:
        {
          ActivityComponentImpl activityComponent = component;
          // Plan gets the base library and network status eagerly, both checked, and
          // planningOptions() unchecked. It is new per call.
          com.google.android.libraries.d.a_2 baseLibrary = activityComponent.appComponent.baseComponent.baseLibrary();
          if (baseLibrary == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.network.NetworkStatus networkStatus =
              activityComponent.appComponent.baseComponent.networkStatus();
          if (networkStatus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.directions.planning.model.PlanningOptions planningOptions =
              activityComponent.planningOptions();
          provided = new com.google.android.apps.gmm.directions.planning.model.Plan(baseLibrary, networkStatus,
              planningOptions);
          break;
        }
      case 291:
        provided = component.multiModalEntityManager();
        break;
      case 292:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          // Cases 292, 293 and 294 build three classes from the same three providers. Server
          // parameters and base library are shared on appComponent (ids 72 and 1), and directions
          // data comes from the app method directionsDataProvider().
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 directionsData = activityComponent.appComponent.directionsDataProvider();
          f.b.b_2 baseLibrary = appComponent.baseLibraryProvider;
          if (baseLibrary == null) {
            baseLibrary = new ScopedProvider<>(appComponent, 1);
            appComponent.baseLibraryProvider = baseLibrary;
          }
          provided = new com.google.android.apps.gmm.directions.viewmodels.IntentStarter(serverParameters,
              directionsData, baseLibrary);
          break;
        }
      case 293:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          // Same three providers as case 292. Only the built class differs.
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 directionsData = activityComponent.appComponent.directionsDataProvider();
          f.b.b_2 baseLibrary = appComponent.baseLibraryProvider;
          if (baseLibrary == null) {
            baseLibrary = new ScopedProvider<>(appComponent, 1);
            appComponent.baseLibraryProvider = baseLibrary;
          }
          provided = new com.google.android.apps.gmm.directions.viewmodels.ExternalNavigationService(serverParameters,
              directionsData, baseLibrary);
          break;
        }
      case 294:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          // Same three providers as cases 292 and 293.
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 directionsData = activityComponent.appComponent.directionsDataProvider();
          f.b.b_2 baseLibrary = appComponent.baseLibraryProvider;
          if (baseLibrary == null) {
            baseLibrary = new ScopedProvider<>(appComponent, 1);
            appComponent.baseLibraryProvider = baseLibrary;
          }
          provided = new com.google.android.apps.gmm.directions.viewmodels.DirectionsNotificationManager(
              serverParameters, directionsData, baseLibrary);
          break;
        }
      case 295:
        provided = component.departureIntentHandler();
        break;
      case 296:
        {
          ActivityComponentImpl activityComponent = component;
          // placemarkProvider is read from its field and passed as it stands. This case does not
          // create it when the field is empty.
          f.b.b_2 placemark = activityComponent.placemarkProvider;
          AppComponentImpl appComponent = activityComponent.appComponent;
          f.b.b_2 userEventReporter = appComponent.userEventReporterProvider;
          if (userEventReporter == null) {
            userEventReporter = new ScopedProvider<>(appComponent, 56);
            appComponent.userEventReporterProvider = userEventReporter;
          }
          f.b.b_2 serverParameters = appComponent.serverParametersProvider;
          if (serverParameters == null) {
            serverParameters = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParameters;
          }
          f.b.b_2 photo = activityComponent.photoProvider;
          if (photo == null) {
            photo = new SwitchingProvider27<>(activityComponent, 55);
            activityComponent.photoProvider = photo;
          }
          f.b.b_2 sharedData = activityComponent.sharedDataProvider();
          f.b.b_2 executors = appComponent.executorsProvider;
          if (executors == null) {
            executors = new ScopedProvider<>(appComponent, 5);
            appComponent.executorsProvider = executors;
          }
          f.b.b_2 curvular = activityComponent.curvularProvider;
          if (curvular == null) {
            curvular = new SwitchingProvider27<>(activityComponent, 22);
            activityComponent.curvularProvider = curvular;
          }
          // The provider from heroImageStateProvider() must be non-null, or NullPointerException
          // is thrown. It is then wrapped in g_2 for the view model's eighth argument.
          f.b.b_2 heroImageState = activityComponent.heroImageStateProvider();
          if (heroImageState == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 heroImageStateCheck = new dagger.internal.g_2<>(heroImageState);
          f.b.b_2 preferenceStore = appComponent.preferenceStoreProvider;
          if (preferenceStore == null) {
            preferenceStore = new ScopedProvider<>(appComponent, 7);
            appComponent.preferenceStoreProvider = preferenceStore;
          }
          f.b.b_2 impressionTracker = appComponent.impressionTrackerProvider;
          if (impressionTracker == null) {
            impressionTracker = new ScopedProvider<>(appComponent, 271);
            appComponent.impressionTrackerProvider = impressionTracker;
          }
          f.b.b_2 timeFormatter = activityComponent.timeFormatterProvider();
          f.b.b_2 theme = activityComponent.themeProvider();
          f.b.b_2 mediaLoader = activityComponent.mediaLoaderProvider();
          f.b.b_2 mediaCache = activityComponent.mediaCacheProvider();
          // A second call to the same method supplies the constructor's last argument. It is
          // checked and wrapped on its own, giving a second g_2 object.
          f.b.b_2 secondHeroImageState = activityComponent.heroImageStateProvider();
          if (secondHeroImageState == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 secondHeroImageStateCheck = new dagger.internal.g_2<>(secondHeroImageState);
          provided = new com.google.android.apps.gmm.place.heroimage.viewmodel.HeroPhotoViewModel(placemark,
              userEventReporter, serverParameters, photo, sharedData, executors, curvular, heroImageStateCheck,
              preferenceStore, impressionTracker, timeFormatter, theme, mediaLoader, mediaCache,
              secondHeroImageStateCheck);
          break;
        }
      case 297:
        provided = component.heroPhotoConstants();
        break;
      case 298:
        provided = component.edResponseListener();
        break;
      case 299:
        provided = component.edResponseUiUpdater();
        break;
      default:
        // a() sends only 200 to 299 here, and each of those has a case above.
        throw new AssertionError(id);
    }
    // Unchecked cast, as in the other blocks. A type mismatch surfaces as ClassCastException where
    // the caller uses the value.
    return (T) provided;
  }

  // Creates the bindings with ids 600 to 699.
  private final T createInstance2() {
    // Same store-then-cast layout as provideThirdBlock. Most of 600 to 649 delegate straight to
    // component methods, while most later ids assemble their objects here.
    int providerId1 = providerId;
    Object result;
    switch (providerId1) {
      case 600:
        result = component.hotelPriceController();
        break;
      case 601:
        result = component.hotelBookingCardPresenter();
        break;
      case 602:
        result = component.hotelDetailsController();
        break;
      case 603:
        result = component.getPreferenceStore();
        break;
      case 604:
        result = component.getCommuteSetup();
        break;
      case 605:
        result = component.commuteSetupManager();
        break;
      case 606:
        result = component.changeCommuteDayPresenter();
        break;
      case 607:
        result = component.getHotelBookingFacade();
        break;
      case 608:
        result = component.commuteFragmentController();
        break;
      case 609:
        result = component.personalPlacesController();
        break;
      case 610:
        result = component.getExploreController();
        break;
      case 611:
        result = component.getPlaceListController();
        break;
      case 612:
        result = component.buildPlaceCardsController();
        break;
      case 613:
        result = component.getPlaceAlertController();
        break;
      case 614:
        result = component.getNavigationSettingsController();
        break;
      case 615:
        result = component.getLayerSettingsController();
        break;
      case 616:
        result = component.getTransitSettingsController();
        break;
      case 617:
        result = component.getDrivingSettingsController();
        break;
      case 618:
        result = component.getPlaceAaController();
        break;
      case 619:
        result = component.getShowtimesFragmentController();
        break;
      case 620:
        result = component.getShowtimesItemsController();
        break;
      case 621:
        // A new ShowtimeFieldFactory on every call, built with no inputs.
        result = new com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeFieldFactory();
        break;
      case 622:
        result = component.provideInteractionHelper();
        break;
      case 623:
        result = component.getShowtimesPresenterView();
        break;
      case 624:
        result = component.getShowtimesViewModel();
        break;
      case 625:
        result = component.getSharedPreferencesWrapper();
        break;
      case 626:
        result = component.getPlaceSearchController();
        break;
      case 627:
        result = component.getNavigationModule();
        break;
      case 628:
        result = component.provideAppTracker();
        break;
      case 629:
        result = component.providePlaceLoader();
        break;
      case 630:
        result = component.getLocalPostsIModule();
        break;
      case 631:
        result = component.getLocalPostsKModule();
        break;
      case 632:
        result = component.getMajorEventsAModule();
        break;
      case 633:
        result = component.getMajorEventsCProviderModule();
        break;
      case 634:
        result = component.getMajorEventsCardsModule();
        break;
      case 635:
        result = component.getMajorEventsCardsDModule();
        break;
      case 636:
        result = component.getMajorEventsCardsMModule();
        break;
      case 637:
        result = component.getMajorEventsCardsBModule();
        break;
      case 638:
        result = component.getMapResourceModule();
        break;
      case 639:
        result = component.getPlanningModule();
        break;
      case 640:
        result = component.getPlanningAModule();
        break;
      case 641:
        {
          // summaryCardProvider() is passed unwrapped and unchecked into the new factory.
          Provider<com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory> summaryCardProvider = component.summaryCardProvider();
          result = new com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory(summaryCardProvider);
          break;
        }
      case 642:
        result = component.summaryCardModel();
        break;
      case 643:
        result = component.getPlaceQaSummaryCard();
        break;
      case 644:
        result = component.getNetModule();
        break;
      case 645:
        result = component.askQuestionPageModel();
        break;
      case 646:
        result = component.getPlaceQaModule();
        break;
      case 647:
        result = component.placeSource();
        break;
      case 648:
        result = component.mallsPageModel();
        break;
      case 649:
        result = component.searchComponent();
        break;
      case 650:
        {
          final ActivityComponentImpl component1 = component;
          // placeAdsModel() and the raw activity are taken unchecked. Server parameters come from
          // appComponent.parentComponent here rather than from the base or core components read in
          // other blocks.
          com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory viewModelFactory = component1.placeAdsModel();
          AppCompatActivity activity = component1.activity;
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component1.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new com.google.android.apps.gmm.place.adcard.PlaceAdPresenter(viewModelFactory, activity, serverParameters);
          break;
        }
      case 651:
        {
          final ActivityComponentImpl component1 = component;
          // DishSectionPresenter is built inline and handed to OfferingDetailsPresenter, so each
          // call makes a new pair. The place-loader provider (id 17) is cached on
          // component.placeLoaderProvider and shared with cases 659, 669 and 687.
          Lazy dependencyLazy = DoubleCheck.lazy(component1.dishSectionDependencyProvider());
          Lazy modelLazy = DoubleCheck.lazy(component1.dishSectionModelProvider());
          Provider placeLoaderProvider = component1.placeLoaderProvider;
          if (placeLoaderProvider == null) {
            placeLoaderProvider = new SwitchingProvider27<>(component1, 17);
            component1.placeLoaderProvider = (Provider) placeLoaderProvider;
          }
          Lazy placeLoaderLazy = DoubleCheck.lazy(placeLoaderProvider);
          com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility offeringEligibility = component1.offeringEligibility();
          com.google.android.apps.gmm.shared.util.TimeUtil timeUtil = component1.timeUtil();
          com.google.android.apps.gmm.ugc.offerings.controller.DishSectionPresenter dishSectionPresenter = new com.google.android.apps.gmm.ugc.offerings.controller.DishSectionPresenter(dependencyLazy,
              modelLazy, placeLoaderLazy, offeringEligibility, timeUtil);
          result = new com.google.android.apps.gmm.ugc.offerings.OfferingDetailsPresenter(dishSectionPresenter);
          break;
        }
      case 652:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          // Two follow set-ups are built. One goes to FollowViewModelImpl and one into
          // FollowCardViewModel, each with its own followedPlacesManager() call and its own new
          // FollowModule. The two models therefore never share a FollowModule instance.
          com.google.android.libraries.curvular.az viewFactory = new com.google.android.libraries.curvular.az();
          com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager followedPlacesManager = component1.followedPlacesManager();
          com.google.android.apps.gmm.place.follow.personal.inject.FollowModule followModule = new com.google.android.apps.gmm.place.follow.personal.inject.FollowModule();
          AppCompatActivity cardActivity = component1.activity;
          com.google.android.libraries.d.a_2 clock = component1.appComponent.parentComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager cardFollowedPlacesManager = component1.followedPlacesManager();
          com.google.android.apps.gmm.place.follow.personal.inject.FollowModule cardFollowModule = new com.google.android.apps.gmm.place.follow.personal.inject.FollowModule();
          com.google.android.libraries.curvular.dh binder = component1.curvularBinder();
          AppComponentImpl appComponent = component1.appComponent;
          Provider discourseNodeSenderProvider = appComponent.discourseNodeSenderProvider;
          if (discourseNodeSenderProvider == null) {
            // This provider is cached on the application component, not the activity component. It
            // is shared by every activity component built on the same AppComponentImpl. Id
            // 56 here belongs to SwitchingProvider32 and is not the id 56 used for
            // feedbackSenderProvider in case 655.
            discourseNodeSenderProvider = new SwitchingProvider32<>(appComponent, 56);
            appComponent.discourseNodeSenderProvider = (Provider) discourseNodeSenderProvider;
          }
          // The Lazy passed to FollowCardViewModel defers that app-level binding until the card
          // first reads it.
          Lazy discourseNodeSenderLazy = DoubleCheck.lazy(discourseNodeSenderProvider);
          com.google.android.apps.gmm.place.follow.card.FollowCardViewModel followCardViewModel = new com.google.android.apps.gmm.place.follow.card.FollowCardViewModel(cardActivity,
              clock, cardFollowedPlacesManager, cardFollowModule, binder, discourseNodeSenderLazy);
          Context context = component1.appComponent.context();
          // The abuse reporter is created and then given AbuseReportingParams by field assignment,
          // built from two objects constructed with the app context. FollowViewModelImpl receives
          // it already configured.
          com.google.android.libraries.gcoreclient.b.c_2 authClient = (com.google.android.libraries.gcoreclient.b.c_2) new com.google.android.libraries.gcoreclient.b.a.d_2(context);
          com.google.android.libraries.gcoreclient.common.f_2 apiClientFactory = (com.google.android.libraries.gcoreclient.common.f_2) new com.google.android.libraries.gcoreclient.common.impl.b_2();
          com.google.android.libraries.abuse.reporting.aw abuseReporter = new com.google.android.libraries.abuse.reporting.aw();
          abuseReporter.c = new com.google.android.apps.gmm.ugc.reporting.AbuseReportingParams(authClient, apiClientFactory);
          // asyncUtil and accountManager come from parentComponent and are checked. A null in
          // either stops the build before FollowViewModelImpl is constructed.
          com.google.android.apps.gmm.shared.util.threading.AsyncUtil asyncUtil = component1.appComponent.parentComponent.asyncUtil();
          if (asyncUtil == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.login.api.AccountManager2 accountManager = component1.appComponent.parentComponent.accountManager();
          if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.place.follow.personal.impl.FollowViewModelImpl followViewModel = new com.google.android.apps.gmm.place.follow.personal.impl.FollowViewModelImpl(activity,
              viewFactory, followedPlacesManager, followModule, followCardViewModel, abuseReporter, asyncUtil, accountManager);
          result = new com.google.android.apps.gmm.place.follow.personal.PersonalFollowCardPresenter(followViewModel);
          break;
        }
      case 653:
        {
          final ActivityComponentImpl component1 = component;
          // exploreFragmentBinderProvider holds id 654, the next case. It is wrapped in a Lazy so
          // the explore fragment binder and its large card graph are not built until
          // PlaceSheetEntryPoints first asks.
          Provider exploreProvider = component1.exploreFragmentBinderProvider;
          if (exploreProvider == null) {
            exploreProvider = new SwitchingProvider27<>(component1, 654);
            component1.exploreFragmentBinderProvider = (Provider) exploreProvider;
          }
          Lazy exploreLazy = DoubleCheck.lazy(exploreProvider);
          Lazy placeControllerLazy = DoubleCheck.lazy(component1.placeControllerProvider());
          Lazy swipeLazy = DoubleCheck.lazy(component1.swipeSectionProvider());
          Lazy reportsLazy = DoubleCheck.lazy(component1.reportsCardProvider());
          com.google.android.apps.gmm.place.placeqa.data.PlaceUtil placeUtil = component1.appComponent.placeUtil();
          result = new com.google.android.apps.gmm.place.detail.PlaceSheetEntryPoints(exploreLazy, placeControllerLazy, swipeLazy, reportsLazy, placeUtil);
          break;
        }
      case 654:
        {
          final ActivityComponentImpl component1 = component;
          // Builds an explore pipeline in one go. ExploreCardRegistry is built from settings,
          // prefs, a feedback factory, five Lazy card sources and two card factories. ExploreCards
          // wraps the registry, ExploreCardsPresenter wraps the cards, and ExploreFragmentBinder
          // wraps the presenter. Nothing is cached, so each call rebuilds the whole chain.
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          com.google.android.apps.gmm.home.cards.feedback.FeedbackCardFactory feedback = component1.feedbackCardFactory();
          // Home-places, scavenger-hunt, carousel and list cards come from ids 657, 663, 668 and
          // 670 in this block. Each provider is cached on its own component field.
          Provider homePlacesProvider = component1.homePlacesCardFactoryProvider;
          if (homePlacesProvider == null) {
            homePlacesProvider = new SwitchingProvider27<>(component1, 657);
            component1.homePlacesCardFactoryProvider = (Provider) homePlacesProvider;
          }
          Lazy homeCardsLazy = DoubleCheck.lazy(homePlacesProvider);
          Lazy majorEventsLazy = DoubleCheck.lazy(component1.majorEventsCardProvider());
          Provider scavengerHuntProvider = component1.scavengerHuntCardProvider;
          if (scavengerHuntProvider == null) {
            scavengerHuntProvider = new SwitchingProvider27<>(component1, 663);
            component1.scavengerHuntCardProvider = (Provider) scavengerHuntProvider;
          }
          Lazy scavengerHuntLazy = DoubleCheck.lazy(scavengerHuntProvider);
          Provider carouselProvider = component1.carouselHomeCardProvider;
          if (carouselProvider == null) {
            carouselProvider = new SwitchingProvider27<>(component1, 668);
            component1.carouselHomeCardProvider = (Provider) carouselProvider;
          }
          Lazy carouselLazy = DoubleCheck.lazy(carouselProvider);
          Provider listCardProvider = component1.listHomeCardProvider;
          if (listCardProvider == null) {
            listCardProvider = new SwitchingProvider27<>(component1, 670);
            component1.listHomeCardProvider = (Provider) listCardProvider;
          }
          Lazy listCardLazy = DoubleCheck.lazy(listCardProvider);
          Lazy modelsLazy = DoubleCheck.lazy(component1.modelsCardProvider());
          // imageCardProvider() is called twice, once for each card factory, and each result is
          // checked and wrapped in g_2 on its own.
          Provider imageProvider = component1.imageCardProvider();
          if (imageProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 imageLazyProvider = new dagger.internal.g_2<>(imageProvider);
          AppComponentImpl appComponent1 = component1.appComponent;
          // Passive-assist prefs (331) and server parameters (72) are app-level
          // SwitchingProvider32 entries. The second reads for the common card factory find these
          // fields already set and reuse them.
          Provider passiveAssistPrefsProvider = appComponent1.passiveAssistPrefsProvider;
          if (passiveAssistPrefsProvider == null) {
            passiveAssistPrefsProvider = new SwitchingProvider32<>(appComponent1, 331);
            appComponent1.passiveAssistPrefsProvider = (Provider) passiveAssistPrefsProvider;
          }
          AppComponentImpl appComponent2 = component1.appComponent;
          Provider serverParametersProvider = appComponent2.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new SwitchingProvider32<>(appComponent2, 72);
            appComponent2.serverParametersProvider = (Provider) serverParametersProvider;
          }
          AppComponentImpl appComponent3 = component1.appComponent;
          Provider eventsDataManagerProvider = appComponent3.eventsDataManagerProvider;
          if (eventsDataManagerProvider == null) {
            eventsDataManagerProvider = new SwitchingProvider32<>(appComponent3, 363);
            appComponent3.eventsDataManagerProvider = (Provider) eventsDataManagerProvider;
          }
          Provider<com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory> eventsEntryPointProvider = component1.eventsEntryPointFactoryProvider();
          com.google.android.apps.gmm.home.cards.majorevent.MajorEventHomeCardFactory majorEventCardFactory = new com.google.android.apps.gmm.home.cards.majorevent.MajorEventHomeCardFactory(imageLazyProvider,
              passiveAssistPrefsProvider, serverParametersProvider, eventsDataManagerProvider, eventsEntryPointProvider);
          Provider imageProvider2 = component1.imageCardProvider();
          if (imageProvider2 == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 imageLazyProvider2 = new dagger.internal.g_2<>(imageProvider2);
          AppComponentImpl appComponent4 = component1.appComponent;
          Provider passiveAssistPrefsProvider2 = appComponent4.passiveAssistPrefsProvider;
          if (passiveAssistPrefsProvider2 == null) {
            passiveAssistPrefsProvider2 = new SwitchingProvider32<>(appComponent4, 331);
            appComponent4.passiveAssistPrefsProvider = (Provider) passiveAssistPrefsProvider2;
          }
          AppComponentImpl appComponent5 = component1.appComponent;
          Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider2 = appComponent5.serverParametersProvider;
          if (serverParametersProvider2 == null) {
            serverParametersProvider2 = new SwitchingProvider32<>(appComponent5, 72);
            appComponent5.serverParametersProvider = (Provider) serverParametersProvider2;
          }
          com.google.android.apps.gmm.home.cards.common.CommonHomeCardFactory commonCardFactory = new com.google.android.apps.gmm.home.cards.common.CommonHomeCardFactory(imageLazyProvider2,
              passiveAssistPrefsProvider2, serverParametersProvider2);
          com.google.android.apps.gmm.explore.library.cards.ExploreCardRegistry cardRegistry = new com.google.android.apps.gmm.explore.library.cards.ExploreCardRegistry(settings,
              passiveAssistPrefs, feedback, homeCardsLazy, majorEventsLazy, scavengerHuntLazy, carouselLazy, listCardLazy, modelsLazy, majorEventCardFactory, commonCardFactory);
          com.google.android.apps.gmm.explore.api.ExploreSettings settings2 = component1.appComponent.exploreSettings();
          // explorePlacesCardFactoryProvider holds id 676. ExploreCards receives it as a Lazy.
          Provider explorePlacesProvider = component1.explorePlacesCardFactoryProvider;
          if (explorePlacesProvider == null) {
            explorePlacesProvider = new SwitchingProvider27<>(component1, 676);
            component1.explorePlacesCardFactoryProvider = (Provider) explorePlacesProvider;
          }
          Lazy explorePlacesLazy = DoubleCheck.lazy(explorePlacesProvider);
          com.google.android.apps.gmm.explore.library.cards.ExploreCards exploreCards = new com.google.android.apps.gmm.explore.library.cards.ExploreCards(cardRegistry,
              settings2, explorePlacesLazy);
          // headerController() is fetched twice, once for each presenter parameter that takes it.
          com.google.android.apps.gmm.home.header.api.HeaderController headerController = component1.headerController();
          com.google.android.libraries.curvular.az viewFactory = new com.google.android.libraries.curvular.az();
          com.google.android.apps.gmm.home.header.api.HeaderController headerController2 = component1.headerController();
          com.google.android.apps.gmm.passiveassist.model.PassiveAssistModel passiveAssistModel = component1.appComponent.passiveAssistModel();
          com.google.android.apps.gmm.place.explore.impl.ExploreCardsPresenter exploreCardsPresenter = new com.google.android.apps.gmm.place.explore.impl.ExploreCardsPresenter(exploreCards,
              headerController, viewFactory, headerController2, passiveAssistModel);
          result = new com.google.android.apps.gmm.place.explore.ExploreFragmentBinder(exploreCardsPresenter);
          break;
        }
      case 655:
        {
          final ActivityComponentImpl component1 = component;
          // feedbackSenderProvider holds id 56 of this class, in group 0. The debug-card presenter
          // provider holds id 656 and is passed bare.
          Provider feedbackSenderProvider = component1.feedbackSenderProvider;
          if (feedbackSenderProvider == null) {
            feedbackSenderProvider = new SwitchingProvider27<>(component1, 56);
            component1.feedbackSenderProvider = (Provider) feedbackSenderProvider;
          }
          if (feedbackSenderProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 feedbackSenderLazyProvider = new dagger.internal.g_2<>(feedbackSenderProvider);
          Provider<com.google.android.apps.gmm.home.cards.debug.DebugCardPresenter> debugProvider = component1.debugCardPresenterProvider;
          if (debugProvider == null) {
            debugProvider = new SwitchingProvider27<>(component1, 656);
            component1.debugCardPresenterProvider = (Provider) debugProvider;
          }
          result = new com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProvider(feedbackSenderLazyProvider, debugProvider);
          break;
        }
      case 656:
        {
          final ActivityComponentImpl component1 = component;
          // The activity is taken unchecked. asyncUtil from parentComponent is checked.
          AppCompatActivity activity = component1.activity;
          com.google.android.libraries.curvular.dh binder = component1.curvularBinder();
          com.google.android.apps.gmm.shared.util.threading.AsyncUtil asyncUtil = component1.appComponent.parentComponent.asyncUtil();
          if (asyncUtil == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new com.google.android.apps.gmm.home.cards.debug.DebugCardPresenter(activity, binder, asyncUtil);
          break;
        }
      case 657:
        {
          final ActivityComponentImpl component1 = component;
          // The model comes lazily from id 658, so HomePlacesCardModel is built only when the
          // factory first reads it.
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          Provider modelProvider = component1.homePlacesCardModelProvider;
          if (modelProvider == null) {
            modelProvider = new SwitchingProvider27<>(component1, 658);
            component1.homePlacesCardModelProvider = (Provider) modelProvider;
          }
          Lazy placesLazy = DoubleCheck.lazy(modelProvider);
          result = new com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory(settings, passiveAssistPrefs, placesLazy);
          break;
        }
      case 658:
        {
          // Optional.absent() supplies an empty second argument.
          com.google.android.apps.gmm.explore.library.ui.PlaceListViewModelFactory modelFactory = component.placeListViewModelFactory();
          com.google.common.base.Optional absent = com.google.common.base.Optional.absent();
          result = new com.google.android.apps.gmm.home.cards.places.HomePlacesCardModel(modelFactory, absent);
          break;
        }
      case 659:
        {
          final ActivityComponentImpl component1 = component;
          // Memoized on component.queryActionFactory. When set, it is returned and nothing else
          // runs. Otherwise the factory is built, stored and returned, so id 659 is one instance
          // per component.
          result = component1.queryActionFactory;
          if (result == null) {
            // activityProvider is read from its field and passed as it stands, not created or
            // checked here.
            Provider activityProvider = component1.activityProvider;
            Provider viewFactoryProvider = component1.viewFactoryProvider;
            if (viewFactoryProvider == null) {
              viewFactoryProvider = new SwitchingProvider27<>(component1, 22);
              component1.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
            }
            Provider curvularBgProvider = component1.curvularBgProvider;
            if (curvularBgProvider == null) {
              curvularBgProvider = new SwitchingProvider27<>(component1, 108);
              component1.curvularBgProvider = (f.b.b_2) curvularBgProvider;
            }
            Provider placeLoaderProvider = component1.placeLoaderProvider;
            if (placeLoaderProvider == null) {
              placeLoaderProvider = new SwitchingProvider27<>(component1, 17);
              component1.placeLoaderProvider = (Provider) placeLoaderProvider;
            }
            if (placeLoaderProvider == null) {
              throw new NullPointerException();
            }
            dagger.internal.g_2 placeLoaderLazyProvider = new dagger.internal.g_2<>(placeLoaderProvider);
            Provider planningProvider = component1.planningEntrySheetControllerProvider;
            if (planningProvider == null) {
              planningProvider = new SwitchingProvider27<>(component1, 91);
              component1.planningEntrySheetControllerProvider = (Provider) planningProvider;
            }
            if (planningProvider == null) {
              throw new NullPointerException();
            }
            dagger.internal.g_2 planningLazyProvider = new dagger.internal.g_2<>(planningProvider);
            Provider hotelsTipProvider = component1.hotelsTipFactoryProvider;
            if (hotelsTipProvider == null) {
              hotelsTipProvider = new SwitchingProvider27<>(component1, 660);
              component1.hotelsTipFactoryProvider = (Provider) hotelsTipProvider;
            }
            // The place-loader (17) and planning (91) providers are fetched and wrapped a second
            // time. This gives two g_2 wrappers over the same stored provider objects.
            Provider placeLoaderProvider2 = component1.placeLoaderProvider;
            if (placeLoaderProvider2 == null) {
              placeLoaderProvider2 = new SwitchingProvider27<>(component1, 17);
              component1.placeLoaderProvider = (Provider) placeLoaderProvider2;
            }
            if (placeLoaderProvider2 == null) {
              throw new NullPointerException();
            }
            dagger.internal.g_2 placeLoaderLazyProvider2 = new dagger.internal.g_2<>(placeLoaderProvider2);
            Provider planningProvider2 = component1.planningEntrySheetControllerProvider;
            if (planningProvider2 == null) {
              planningProvider2 = new SwitchingProvider27<>(component1, 91);
              component1.planningEntrySheetControllerProvider = (Provider) planningProvider2;
            }
            if (planningProvider2 == null) {
              throw new NullPointerException();
            }
            dagger.internal.g_2 planningLazyProvider2 = new dagger.internal.g_2<>(planningProvider2);
            result = new com.google.android.apps.gmm.explore.impl.QueryActionFactoryImpl(activityProvider, viewFactoryProvider, curvularBgProvider,
                placeLoaderLazyProvider, planningLazyProvider, hotelsTipProvider, placeLoaderLazyProvider2, planningLazyProvider2);
            component1.queryActionFactory = (com.google.android.apps.gmm.explore.library.ui.QueryActionFactory) result;
          }
          break;
        }
      case 660:
        {
          // resourcesProvider() comes from the app component and is passed unwrapped.
          Provider<Resources> resourcesProvider = component.appComponent.resourcesProvider();
          result = new com.google.android.apps.gmm.hotels.tipimpl.HotelsTipFactory(resourcesProvider);
          break;
        }
      case 661:
        {
          final ActivityComponentImpl component1 = component;
          // The model comes lazily from id 662, cached on scavengerHuntCardModelProvider.
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          Provider modelProvider = component1.scavengerHuntCardModelProvider;
          if (modelProvider == null) {
            modelProvider = new SwitchingProvider27<>(component1, 662);
            component1.scavengerHuntCardModelProvider = (Provider) modelProvider;
          }
          Lazy placesLazy = DoubleCheck.lazy(modelProvider);
          result = new com.google.android.apps.gmm.home.cards.places.PlacesHomeCardProvider(settings, passiveAssistPrefs, placesLazy);
          break;
        }
      case 662:
        {
          final ActivityComponentImpl component1 = component;
          // component.huntListModelFactory is filled on first use and reused, so every
          // scavenger-hunt model built on this component shares one factory. The model itself is
          // new on every call.
          com.google.android.apps.gmm.explore.library.ui.HuntListModelFactory modelFactory = component1.huntListModelFactory;
          if (modelFactory == null) {
            Provider activityProvider = component1.activityProvider;
            Provider<com.google.android.apps.gmm.util.cardui.CardUiHelper> cardUiHelperProvider = component1.cardUiHelperProvider();
            modelFactory = new com.google.android.apps.gmm.explore.impl.HuntListModelFactoryImpl(activityProvider, cardUiHelperProvider);
            component1.huntListModelFactory = (com.google.android.apps.gmm.explore.library.ui.HuntListModelFactory) modelFactory;
          }
          com.google.android.apps.gmm.logging.api.EventLogger eventLogger = component1.eventLogger();
          com.google.android.apps.gmm.util.UiHelper uiHelper = component1.uiHelper();
          result = new com.google.android.apps.gmm.home.cards.places.ScavengerHuntCardModel(modelFactory, eventLogger, uiHelper);
          break;
        }
      case 663:
        {
          final ActivityComponentImpl component1 = component;
          // The model comes lazily from id 664, cached on placesCardModelProvider.
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          Provider modelProvider = component1.placesCardModelProvider;
          if (modelProvider == null) {
            modelProvider = new SwitchingProvider27<>(component1, 664);
            component1.placesCardModelProvider = (Provider) modelProvider;
          }
          Lazy huntLazy = DoubleCheck.lazy(modelProvider);
          result = new com.google.android.apps.gmm.home.cards.places.ScavengerHuntCard(settings, passiveAssistPrefs, huntLazy);
          break;
        }
      case 664:
        {
          // placesCardViewModelFactory() is taken unchecked. The second argument is empty.
          com.google.android.apps.gmm.explore.library.ui.PlacesCardViewModelFactory viewModelFactory = component.placesCardViewModelFactory();
          com.google.common.base.Optional absent = com.google.common.base.Optional.absent();
          result = new com.google.android.apps.gmm.home.cards.places.PlacesCardModelImpl(viewModelFactory, absent);
          break;
        }
      case 665:
        // Service-registry lookup cast to ExploreEntryPoint. A missing entry throws
        // NullPointerException here at injection time.
        result = (com.google.android.apps.gmm.explore.api.ExploreEntryPoint) component.serviceRegistry()
            .getService(com.google.android.apps.gmm.explore.api.ExploreEntryPoint.class);
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        break;
      case 666:
        {
          final ActivityComponentImpl component1 = component;
          // Memoized on component.categoryModelFactory. The activity (21) and async-util loader
          // (48) providers are cached on component fields and shared with case 667.
          com.google.android.apps.gmm.explore.library.ui.CategoryModelFactory categoryModelFactory = component1.categoryModelFactory;
          if (categoryModelFactory == null) {
            Provider activityProvider = component1.baseFragmentActivityProvider;
            if (activityProvider == null) {
              activityProvider = new SwitchingProvider27<>(component1, 21);
              component1.baseFragmentActivityProvider = (f.b.b_2) activityProvider;
            }
            Provider asyncUtilLoader = component1.asyncUtilLoaderProvider;
            if (asyncUtilLoader == null) {
              asyncUtilLoader = new SwitchingProvider27<>(component1, 48);
              component1.asyncUtilLoaderProvider = (Provider) asyncUtilLoader;
            }
            if (asyncUtilLoader == null) {
              throw new NullPointerException();
            }
            dagger.internal.g_2 asyncUtilLazyProvider = new dagger.internal.g_2<>(asyncUtilLoader);
            categoryModelFactory = new com.google.android.apps.gmm.explore.impl.CategoryModelFactoryImpl(activityProvider, asyncUtilLazyProvider);
            component1.categoryModelFactory = (com.google.android.apps.gmm.explore.library.ui.CategoryModelFactory) categoryModelFactory;
          }
          result = categoryModelFactory;
          break;
        }
      case 667:
        {
          final ActivityComponentImpl component1 = component;
          // Same inputs as case 666 but not memoized. Each call makes a new CategoryChipFactory.
          Provider activityProvider = component1.baseFragmentActivityProvider;
          if (activityProvider == null) {
            activityProvider = new SwitchingProvider27<>(component1, 21);
            component1.baseFragmentActivityProvider = (f.b.b_2) activityProvider;
          }
          Provider asyncUtilLoader = component1.asyncUtilLoaderProvider;
          if (asyncUtilLoader == null) {
            asyncUtilLoader = new SwitchingProvider27<>(component1, 48);
            component1.asyncUtilLoaderProvider = (Provider) asyncUtilLoader;
          }
          if (asyncUtilLoader == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 asyncUtilLazyProvider = new dagger.internal.g_2<>(asyncUtilLoader);
          result = new com.google.android.apps.gmm.explore.impl.CategoryChipFactory(activityProvider, asyncUtilLazyProvider);
          break;
        }
      case 668:
        {
          final ActivityComponentImpl component1 = component;
          // The card model is built eagerly with an empty Optional, unlike cases 657 and 663,
          // which pass their models lazily.
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          com.google.android.apps.gmm.explore.library.ui.CarouselItemModelFactory itemModelFactory = component1.carouselItemModelFactory();
          com.google.common.base.Optional absent = com.google.common.base.Optional.absent();
          com.google.android.apps.gmm.home.cards.places.CarouselCardModel itemModel = new com.google.android.apps.gmm.home.cards.places.CarouselCardModel(itemModelFactory,
              absent);
          result = new com.google.android.apps.gmm.home.cards.places.CarouselHomeCard(settings, passiveAssistPrefs, itemModel);
          break;
        }
      case 669:
        {
          final ActivityComponentImpl component1 = component;
          // Twelve providers go in. Three of them, place loader (17), search controller (43) and
          // planning (91), are checked and wrapped in g_2, and the rest are passed bare.
          Provider<com.google.android.apps.gmm.place.elements.PlaceElementsFactory> elementsFactoryProvider = component1.placeElementsFactoryProvider();
          Provider placeLoaderProvider = component1.placeLoaderProvider;
          if (placeLoaderProvider == null) {
            placeLoaderProvider = new SwitchingProvider27<>(component1, 17);
            component1.placeLoaderProvider = (Provider) placeLoaderProvider;
          }
          if (placeLoaderProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 placeLoaderLazyProvider = new dagger.internal.g_2<>(placeLoaderProvider);
          Provider searchControllerProvider = component1.searchControllerProvider;
          if (searchControllerProvider == null) {
            searchControllerProvider = new SwitchingProvider27<>(component1, 43);
            component1.searchControllerProvider = (f.b.b_2) searchControllerProvider;
          }
          if (searchControllerProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 searchControllerLazyProvider = new dagger.internal.g_2<>(searchControllerProvider);
          Provider planningProvider = component1.planningEntrySheetControllerProvider;
          if (planningProvider == null) {
            planningProvider = new SwitchingProvider27<>(component1, 91);
            component1.planningEntrySheetControllerProvider = (Provider) planningProvider;
          }
          if (planningProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 planningLazyProvider = new dagger.internal.g_2<>(planningProvider);
          Provider activityProvider = component1.activityProvider;
          Provider<com.google.android.libraries.curvular.bg> curvularBgProvider = component1.curvularBgProvider;
          if (curvularBgProvider == null) {
            curvularBgProvider = new SwitchingProvider27<>(component1, 108);
            component1.curvularBgProvider = (f.b.b_2) curvularBgProvider;
          }
          Provider<com.google.android.libraries.curvular.az> viewFactoryProvider = component1.viewFactoryProvider;
          if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<>(component1, 22);
            component1.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
          }
          // serverParameters, locationService and distanceFormatter providers are cached on the
          // application component (ids 72, 3 and 332). They are shared with other activity
          // components on the same AppComponentImpl.
          AppComponentImpl appComponent1 = component1.appComponent;
          Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider = appComponent1.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new SwitchingProvider32<>(appComponent1, 72);
            appComponent1.serverParametersProvider = (Provider) serverParametersProvider;
          }
          Provider<com.google.android.apps.gmm.shared.util.TimeUtil> timeUtilProvider = component1.timeUtilProvider();
          Provider<com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory> scrollTrackerFactoryProvider = component1.scrollTrackerFactoryProvider();
          AppComponentImpl appComponent2 = component1.appComponent;
          Provider<com.google.android.apps.gmm.location.api.LocationService> locationServiceProvider = appComponent2.locationServiceProvider;
          if (locationServiceProvider == null) {
            locationServiceProvider = new SwitchingProvider32<>(appComponent2, 3);
            appComponent2.locationServiceProvider = (Provider) locationServiceProvider;
          }
          AppComponentImpl appComponent3 = component1.appComponent;
          Provider<com.google.android.apps.gmm.shared.util.time.DistanceFormatter> distanceFormatterProvider = appComponent3.distanceFormatterProvider;
          if (distanceFormatterProvider == null) {
            distanceFormatterProvider = new SwitchingProvider32<>(appComponent3, 332);
            appComponent3.distanceFormatterProvider = (Provider) distanceFormatterProvider;
          }
          result = new com.google.android.apps.gmm.explore.impl.ExploreListPresenterFactory(elementsFactoryProvider, placeLoaderLazyProvider,
              searchControllerLazyProvider, planningLazyProvider, activityProvider, curvularBgProvider, viewFactoryProvider,
              serverParametersProvider, timeUtilProvider, scrollTrackerFactoryProvider, locationServiceProvider,
              distanceFormatterProvider);
          break;
        }
      case 670:
        {
          final ActivityComponentImpl component1 = component;
          // Same shape as case 668, with a list card model instead of a carousel.
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          com.google.android.apps.gmm.explore.library.ui.ListCardModelFactory modelFactory = component1.listCardModelFactory();
          com.google.common.base.Optional absent = com.google.common.base.Optional.absent();
          com.google.android.apps.gmm.home.cards.places.ListCardModel itemModel = new com.google.android.apps.gmm.home.cards.places.ListCardModel(modelFactory,
              absent);
          result = new com.google.android.apps.gmm.home.cards.places.ListHomeCard(settings, passiveAssistPrefs, itemModel);
          break;
        }
      case 671:
        {
          final ActivityComponentImpl component1 = component;
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          // The teaser card's model comes lazily from id 672, which requires a
          // BaseFragmentActivity. A wrong activity type therefore fails only when the teaser first
          // reads it.
          Provider exploreLauncherProvider = component1.exploreLauncherProvider;
          if (exploreLauncherProvider == null) {
            exploreLauncherProvider = new SwitchingProvider27<>(component1, 672);
            component1.exploreLauncherProvider = (f.b.b_2) exploreLauncherProvider;
          }
          Lazy modelLazy = DoubleCheck.lazy(exploreLauncherProvider);
          AppCompatActivity activity = component1.activity;
          com.google.android.libraries.curvular.az viewFactory = new com.google.android.libraries.curvular.az();
          com.google.android.libraries.curvular.dh binder = component1.curvularBinder();
          // The executor comes from parentComponent and is checked before the teaser is built.
          Executor executor = component1.appComponent.parentComponent.executor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.home.cards.places.ExploreTeaserCard teaserCard = new com.google.android.apps.gmm.home.cards.places.ExploreTeaserCard(modelLazy,
              activity, viewFactory, binder, executor);
          result = new com.google.android.apps.gmm.home.cards.places.PlacesCardsProvider2(settings, passiveAssistPrefs, teaserCard);
          break;
        }
      case 672:
        {
          // The cast throws ClassCastException for other activity types. A null activity passes
          // the cast and is caught by the check.
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          result = new com.google.android.apps.gmm.explore.visual.ExploreLauncher(activity);
          break;
        }
      case 673:
        {
          // cardFactory.create gets new layouts, true, and absent.orNull(), which is null, as the
          // HomeHost. The result is checked because this binding must not be null.
          com.google.android.apps.gmm.majorevents.cards.impl.MajorEventCardFactory cardFactory = component.majorEventCardFactory();
          com.google.common.base.Optional absent = com.google.common.base.Optional.absent();
          com.google.android.apps.gmm.majorevents.cards.impl.CardsProviderImpl cardsProvider = cardFactory.create(new com.google.android.apps.gmm.majorevents.cards.layouts.MajorEventCardLayouts(),
              true, (com.google.android.apps.gmm.home.HomeHost) absent.orNull());
          if (cardsProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          result = (com.google.android.apps.gmm.majorevents.cards.model.CardsProvider) cardsProvider;
          break;
        }
      case 674:
        {
          final ActivityComponentImpl component1 = component;
          // The activity provider (21) is shared with cases 666 and 667. eventFormProvider() must
          // be non-null and is wrapped in g_2.
          Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> activityProvider = component1.baseFragmentActivityProvider;
          if (activityProvider == null) {
            activityProvider = new SwitchingProvider27<>(component1, 21);
            component1.baseFragmentActivityProvider = (f.b.b_2) activityProvider;
          }
          Provider eventFormProvider = component1.eventFormProvider();
          if (eventFormProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 eventFormLazyProvider = new dagger.internal.g_2<>(eventFormProvider);
          result = new com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory(activityProvider, eventFormLazyProvider);
          break;
        }
      case 675:
        {
          // Same cast-and-check rule as case 672.
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          result = new com.google.android.apps.gmm.ugc.events.UgcEventsLauncher(activity);
          break;
        }
      case 676:
        {
          final ActivityComponentImpl component1 = component;
          // homeHostProvider is passed as it stands. ExplorePlacesCardModelFactory is built
          // inline, so each call makes a new model factory.
          com.google.android.apps.gmm.explore.api.ExploreSettings settings = component1.appComponent.exploreSettings();
          Provider<com.google.common.base.Optional<com.google.android.apps.gmm.home.HomeHost>> homeHostProvider = component1.homeHostProvider;
          Provider viewFactoryProvider = component1.viewFactoryProvider;
          if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<>(component1, 22);
            component1.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
          }
          Provider<com.google.android.apps.gmm.explore.library.ui.SuggestionListFactory> suggestionListFactoryProvider = component1.suggestionListFactoryProvider();
          AppComponentImpl appComponent1 = component1.appComponent;
          Provider passiveAssistPrefsProvider = appComponent1.passiveAssistPrefsProvider;
          if (passiveAssistPrefsProvider == null) {
            passiveAssistPrefsProvider = new SwitchingProvider32<>(appComponent1, 331);
            appComponent1.passiveAssistPrefsProvider = (Provider) passiveAssistPrefsProvider;
          }
          Provider<com.google.android.apps.gmm.explore.library.ui.ListModelFactory> listModelFactoryProvider = component1.listModelFactoryProvider();
          AppComponentImpl appComponent2 = component1.appComponent;
          Provider eventBusProvider = appComponent2.eventBusProvider;
          if (eventBusProvider == null) {
            eventBusProvider = new SwitchingProvider32<>(appComponent2, 2);
            appComponent2.eventBusProvider = (Provider) eventBusProvider;
          }
          com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardModelFactory cardModelFactory = new com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardModelFactory(homeHostProvider,
              viewFactoryProvider, suggestionListFactoryProvider, passiveAssistPrefsProvider, listModelFactoryProvider, eventBusProvider);
          com.google.android.apps.gmm.home.prefs.PassiveAssistPrefs passiveAssistPrefs = component1.appComponent.passiveAssistPrefs();
          result = new com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardFactory(settings, cardModelFactory, passiveAssistPrefs);
          break;
        }
      case 677:
        {
          final ActivityComponentImpl component1 = component;
          // Memoized on component.suggestionListFactory. The loader-factory provider holds id 678,
          // and the fetcher provider comes from suggestionsFetcherProvider().
          com.google.android.apps.gmm.explore.library.ui.SuggestionListFactory suggestionListFactory = component1.suggestionListFactory;
          if (suggestionListFactory == null) {
            Provider activityProvider = component1.activityProvider;
            Provider<com.google.android.apps.gmm.explore.impl.SuggestionsLoaderFactory> loaderFactoryProvider = component1.suggestionsLoaderFactoryProvider;
            if (loaderFactoryProvider == null) {
              loaderFactoryProvider = new SwitchingProvider27<>(component1, 678);
              component1.suggestionsLoaderFactoryProvider = (Provider) loaderFactoryProvider;
            }
            Provider<com.google.android.apps.gmm.explore.impl.SuggestionsFetcher> suggestionProvider = component1.suggestionsFetcherProvider();
            suggestionListFactory = new com.google.android.apps.gmm.explore.impl.SuggestionListFactoryImpl(activityProvider, loaderFactoryProvider, suggestionProvider);
            component1.suggestionListFactory = (com.google.android.apps.gmm.explore.library.ui.SuggestionListFactory) suggestionListFactory;
          }
          result = suggestionListFactory;
          break;
        }
      case 678:
        {
          // suggestionsAccessorProvider() must be non-null. It is wrapped in g_2 and passed to a
          // new loader factory.
          Provider accessorProvider = component.suggestionsAccessorProvider();
          if (accessorProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 accessorLazyProvider = new dagger.internal.g_2<>(accessorProvider);
          result = new com.google.android.apps.gmm.explore.impl.SuggestionsLoaderFactory(accessorLazyProvider);
          break;
        }
      case 679:
        {
          final ActivityComponentImpl component1 = component;
          // Search controller (43), native quick-action model (58), prefs (app 331) and shortcut
          // manager (app 14) are checked and wrapped in g_2. The executor provider comes from an
          // app method, and the scheduler factory (680) is passed bare.
          Provider searchControllerProvider = component1.searchControllerProvider;
          if (searchControllerProvider == null) {
            searchControllerProvider = new SwitchingProvider27<>(component1, 43);
            component1.searchControllerProvider = (f.b.b_2) searchControllerProvider;
          }
          if (searchControllerProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 searchControllerLazyProvider = new dagger.internal.g_2<>(searchControllerProvider);
          Provider nativeQuickActionModel = component1.nativeQuickActionModelProvider;
          if (nativeQuickActionModel == null) {
            nativeQuickActionModel = new SwitchingProvider27<>(component1, 58);
            component1.nativeQuickActionModelProvider = (Provider) nativeQuickActionModel;
          }
          if (nativeQuickActionModel == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 nativeQuickActionLazyProvider = new dagger.internal.g_2<>(nativeQuickActionModel);
          AppComponentImpl appComponent1 = component1.appComponent;
          Provider passiveAssistPrefsProvider = appComponent1.passiveAssistPrefsProvider;
          if (passiveAssistPrefsProvider == null) {
            passiveAssistPrefsProvider = new SwitchingProvider32<>(appComponent1, 331);
            appComponent1.passiveAssistPrefsProvider = (Provider) passiveAssistPrefsProvider;
          }
          if (passiveAssistPrefsProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 passiveAssistPrefsLazyProvider = new dagger.internal.g_2<>(passiveAssistPrefsProvider);
          Provider<Executor> executorProvider = component1.appComponent.executorProvider();
          AppComponentImpl appComponent2 = component1.appComponent;
          Provider shortcutManagerProvider = appComponent2.shortcutManagerProvider;
          if (shortcutManagerProvider == null) {
            shortcutManagerProvider = new SwitchingProvider32<>(appComponent2, 14);
            appComponent2.shortcutManagerProvider = (Provider) shortcutManagerProvider;
          }
          if (shortcutManagerProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 shortcutManagerLazyProvider = new dagger.internal.g_2<>(shortcutManagerProvider);
          Provider schedulerFactoryProvider = component1.schedulerFactoryProvider;
          if (schedulerFactoryProvider == null) {
            schedulerFactoryProvider = new SwitchingProvider27<>(component1, 680);
            component1.schedulerFactoryProvider = (Provider) schedulerFactoryProvider;
          }
          result = new com.google.android.apps.gmm.explore.impl.SuggestionsFetcher(searchControllerLazyProvider, nativeQuickActionLazyProvider,
              passiveAssistPrefsLazyProvider, executorProvider, shortcutManagerLazyProvider, schedulerFactoryProvider);
          break;
        }
      case 680:
        {
          final ActivityComponentImpl component1 = component;
          // Two executor providers go in: one from executorProvider() and a secondary one from the
          // app-level field filled with SwitchingProvider32 id 105.
          Provider<Executor> executorProvider = component1.appComponent.executorProvider();
          AppComponentImpl appComponent1 = component1.appComponent;
          Provider<Executor> secondaryExecutorProvider = appComponent1.secondaryExecutorProvider;
          if (secondaryExecutorProvider == null) {
            secondaryExecutorProvider = new SwitchingProvider32<>(appComponent1, 105);
            appComponent1.secondaryExecutorProvider = (Provider) secondaryExecutorProvider;
          }
          result = new com.google.android.apps.gmm.home.prefetch.SchedulerFactory(executorProvider, secondaryExecutorProvider);
          break;
        }
      case 681:
        {
          final ActivityComponentImpl component1 = component;
          // Memoized on component.listModelFactory. The collection-factory provider holds id 682.
          com.google.android.apps.gmm.explore.library.ui.ListModelFactory listModelFactory = component1.listModelFactory;
          if (listModelFactory == null) {
            Provider<com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory> scrollTracker = component1.scrollTrackerFactoryProvider();
            Provider<com.google.android.apps.gmm.shared.util.TimeUtil> timeUtilProvider = component1.timeUtilProvider();
            Provider<com.google.android.apps.gmm.explore.library.ui.CollectionModelFactory> collectionProvider = component1.collectionModelFactoryProvider;
            if (collectionProvider == null) {
              collectionProvider = new SwitchingProvider27<>(component1, 682);
              component1.collectionModelFactoryProvider = (Provider) collectionProvider;
            }
            listModelFactory = new com.google.android.apps.gmm.explore.impl.ListModelFactoryImpl(scrollTracker, timeUtilProvider, collectionProvider);
            component1.listModelFactory = (com.google.android.apps.gmm.explore.library.ui.ListModelFactory) listModelFactory;
          }
          result = listModelFactory;
          break;
        }
      case 682:
        {
          final ActivityComponentImpl component1 = component;
          // Memoized on component.collectionModelFactory. The first build wraps
          // searchSetsLoaderProvider().
          result = component1.collectionModelFactory;
          if (result == null) {
            Provider<com.google.android.apps.gmm.search.sets.SearchSetsLoader> searchSetsLoaderProvider = component1.searchSetsLoaderProvider();
            com.google.android.apps.gmm.explore.impl.CollectionModelFactoryImpl collectionModelFactory = new com.google.android.apps.gmm.explore.impl.CollectionModelFactoryImpl(searchSetsLoaderProvider);
            component1.collectionModelFactory = (com.google.android.apps.gmm.explore.library.ui.CollectionModelFactory) collectionModelFactory;
            result = collectionModelFactory;
          }
          break;
        }
      case 683:
        {
          final ActivityComponentImpl component1 = component;
          // A new SearchSetsLoader per call. Its two providers are shared with cases 679 and 669.
          Provider nativeQuickActionModel = component1.nativeQuickActionModelProvider;
          if (nativeQuickActionModel == null) {
            nativeQuickActionModel = new SwitchingProvider27<>(component1, 58);
            component1.nativeQuickActionModelProvider = (Provider) nativeQuickActionModel;
          }
          if (nativeQuickActionModel == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 nativeQuickActionLazyProvider = new dagger.internal.g_2<>(nativeQuickActionModel);
          Provider searchControllerProvider = component1.searchControllerProvider;
          if (searchControllerProvider == null) {
            searchControllerProvider = new SwitchingProvider27<>(component1, 43);
            component1.searchControllerProvider = (f.b.b_2) searchControllerProvider;
          }
          if (searchControllerProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.g_2 searchControllerLazyProvider = new dagger.internal.g_2<>(searchControllerProvider);
          result = new com.google.android.apps.gmm.search.sets.SearchSetsLoader(nativeQuickActionLazyProvider, searchControllerLazyProvider);
          break;
        }
      case 684:
        {
          final ActivityComponentImpl component1 = component;
          // PlaceSheetComponents takes server parameters eagerly and checked, twenty-seven Lazy
          // sections, and three eager values at the end. No section is built until the sheet reads
          // it.
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component1.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Sections built in this block (685, 687, 688, 689, 690, 691, 692) get providers cached
          // on component fields. The rest come from component methods.
          Provider addPlaceProvider = component1.addPlaceSheetPresenterProvider;
          if (addPlaceProvider == null) {
            addPlaceProvider = new SwitchingProvider27<>(component1, 685);
            component1.addPlaceSheetPresenterProvider = (Provider) addPlaceProvider;
          }
          Lazy addPlaceLazy = DoubleCheck.lazy(addPlaceProvider);
          Lazy gridLazy = DoubleCheck.lazy(component1.gridSectionProvider());
          Lazy animationLazy = DoubleCheck.lazy(component1.animationSectionProvider());
          Provider attributesProvider = component1.attributesSectionProvider;
          if (attributesProvider == null) {
            attributesProvider = new SwitchingProvider27<>(component1, 687);
            component1.attributesSectionProvider = (Provider) attributesProvider;
          }
          Lazy attributesLazy = DoubleCheck.lazy(attributesProvider);
          Lazy gridOffsetLazy = DoubleCheck.lazy(component1.gridOffsetSectionProvider());
          Provider weatherProvider = component1.weatherPresenterProvider;
          if (weatherProvider == null) {
            weatherProvider = new SwitchingProvider27<>(component1, 688);
            component1.weatherPresenterProvider = (Provider) weatherProvider;
          }
          Lazy weatherLazy = DoubleCheck.lazy(weatherProvider);
          Provider localTimeProvider = component1.localTimePresenterProvider;
          if (localTimeProvider == null) {
            localTimeProvider = new SwitchingProvider27<>(component1, 689);
            component1.localTimePresenterProvider = (Provider) localTimeProvider;
          }
          Lazy localTimeLazy = DoubleCheck.lazy(localTimeProvider);
          Provider coordinatesProvider = component1.coordinatesBinderProvider;
          if (coordinatesProvider == null) {
            coordinatesProvider = new SwitchingProvider27<>(component1, 690);
            component1.coordinatesBinderProvider = (Provider) coordinatesProvider;
          }
          Lazy coordinatesLazy = DoubleCheck.lazy(coordinatesProvider);
          Provider placeInfoProvider = component1.placeInfoLoaderProvider;
          if (placeInfoProvider == null) {
            placeInfoProvider = new SwitchingProvider27<>(component1, 691);
            component1.placeInfoLoaderProvider = (Provider) placeInfoProvider;
          }
          Lazy placeInfoLazy = DoubleCheck.lazy(placeInfoProvider);
          Lazy swipeLazy = DoubleCheck.lazy(component1.swipeSectionProvider());
          Provider distanceToolProvider = component1.distanceToolCardPresenterProvider;
          if (distanceToolProvider == null) {
            distanceToolProvider = new SwitchingProvider27<>(component1, 692);
            component1.distanceToolCardPresenterProvider = (Provider) distanceToolProvider;
          }
          Lazy distanceToolLazy = DoubleCheck.lazy(distanceToolProvider);
          Lazy adapterLazy = DoubleCheck.lazy(component1.adapterSectionProvider());
          Lazy secondaryAdapterLazy = DoubleCheck.lazy(component1.secondaryAdapterSectionProvider());
          Lazy expandedAdapterLazy = DoubleCheck.lazy(component1.expandedAdapterSectionProvider());
          Lazy placeControllerLazy = DoubleCheck.lazy(component1.placeControllerProvider());
          Lazy messageCardLazy = DoubleCheck.lazy(component1.messageCardProvider());
          Lazy reportsCardLazy = DoubleCheck.lazy(component1.reportsCardProvider());
          Lazy categoryCardLazy = DoubleCheck.lazy(component1.categoryCardProvider());
          Lazy lookupCardLazy = DoubleCheck.lazy(component1.lookupCardProvider());
          Lazy homeSectionLazy = DoubleCheck.lazy(component1.homeSectionProvider());
          Lazy nativeSectionLazy = DoubleCheck.lazy(component1.nativeSectionProvider());
          Lazy imageSectionLazy = DoubleCheck.lazy(component1.imageSectionProvider());
          Lazy avatarSectionLazy = DoubleCheck.lazy(component1.avatarSectionProvider());
          Lazy attributionSectionLazy = DoubleCheck.lazy(component1.attributionSectionProvider());
          Lazy boldListSectionLazy = DoubleCheck.lazy(component1.boldListSectionProvider());
          Lazy compassSectionLazy = DoubleCheck.lazy(component1.compassSectionProvider());
          Lazy componentSectionLazy = DoubleCheck.lazy(component1.componentSectionProvider());
          com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager personalPlacesManager = component1.appComponent.personalPlacesManager();
          com.google.android.apps.gmm.place.timeline.model.TimelineCalendar timelineCalendar = component1.timelineCalendar();
          com.google.android.apps.gmm.place.placeqa.data.PlaceUtil placeUtil = component1.appComponent.placeUtil();
          result = new com.google.android.apps.gmm.place.detail.PlaceSheetComponents(serverParameters, addPlaceLazy, gridLazy, animationLazy,
              attributesLazy, gridOffsetLazy, weatherLazy, localTimeLazy, coordinatesLazy, placeInfoLazy,
              swipeLazy, distanceToolLazy, adapterLazy, secondaryAdapterLazy, expandedAdapterLazy, placeControllerLazy,
              messageCardLazy, reportsCardLazy, categoryCardLazy, lookupCardLazy, homeSectionLazy, nativeSectionLazy,
              imageSectionLazy, avatarSectionLazy, attributionSectionLazy, boldListSectionLazy, compassSectionLazy,
              componentSectionLazy, personalPlacesManager, timelineCalendar, placeUtil);
          break;
        }
      case 685:
        {
          final ActivityComponentImpl component1 = component;
          // The add-place launcher comes lazily from id 100. Server parameters are checked. The
          // view model and presenter are new per call.
          AppCompatActivity activity = component1.activity;
          Provider addPlaceLauncherProvider = component1.addPlaceLauncherProvider;
          if (addPlaceLauncherProvider == null) {
            addPlaceLauncherProvider = new SwitchingProvider27<>(component1, 100);
            component1.addPlaceLauncherProvider = (Provider) addPlaceLauncherProvider;
          }
          Lazy addPlaceLauncherLazy = DoubleCheck.lazy(addPlaceLauncherProvider);
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component1.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.place.addplace.model.AddPlaceViewModelImpl viewModel = new com.google.android.apps.gmm.place.addplace.model.AddPlaceViewModelImpl(activity,
              addPlaceLauncherLazy, serverParameters);
          result = new com.google.android.apps.gmm.place.addplace.AddPlaceSheetPresenter(viewModel);
          break;
        }
      case 686:
        {
          final ActivityComponentImpl component1 = component;
          // The card-loader (65) and report-problem-handler (79) providers are cached and wrapped
          // lazily into the new ReportProblemItem.
          AppCompatActivity activity = component1.activity;
          Provider cardLoaderProvider = component1.cardLoaderProvider;
          if (cardLoaderProvider == null) {
            cardLoaderProvider = new SwitchingProvider27<>(component1, 65);
            component1.cardLoaderProvider = (f.b.b_2) cardLoaderProvider;
          }
          Lazy cardLoaderLazy = DoubleCheck.lazy(cardLoaderProvider);
          Provider reportProblemHandlerProvider = component1.reportProblemHandlerProvider;
          if (reportProblemHandlerProvider == null) {
            reportProblemHandlerProvider = new SwitchingProvider27<>(component1, 79);
            component1.reportProblemHandlerProvider = (Provider) reportProblemHandlerProvider;
          }
          Lazy reportProblemHandlerLazy = DoubleCheck.lazy(reportProblemHandlerProvider);
          com.google.android.apps.gmm.place.rap.model.ReportProblemItem reportProblemItem = new com.google.android.apps.gmm.place.rap.model.ReportProblemItem(activity,
              cardLoaderLazy, reportProblemHandlerLazy);
          result = new com.google.android.apps.gmm.place.rap.ReportProblemSection(reportProblemItem);
          break;
        }
      case 687:
        {
          final ActivityComponentImpl component1 = component;
          // buildPlaceCardsController() is the method case 612 returns. Here its result serves as
          // the PlaceElementsFactory.
          AppCompatActivity activity = component1.activity;
          Provider placeLoaderProvider = component1.placeLoaderProvider;
          if (placeLoaderProvider == null) {
            placeLoaderProvider = new SwitchingProvider27<>(component1, 17);
            component1.placeLoaderProvider = (Provider) placeLoaderProvider;
          }
          Lazy placeLoaderLazy = DoubleCheck.lazy(placeLoaderProvider);
          com.google.android.apps.gmm.place.elements.PlaceElementsFactory elementsFactory = component1.buildPlaceCardsController();
          com.google.android.apps.gmm.place.attributes.AttributesViewModel viewModel = new com.google.android.apps.gmm.place.attributes.AttributesViewModel(activity, placeLoaderLazy,
              elementsFactory);
          result = new com.google.android.apps.gmm.place.attributes.AttributesSection(viewModel);
          break;
        }
      case 688:
        {
          // A new view model and presenter per call over the raw activity.
          AppCompatActivity activity = component.activity;
          com.google.android.apps.gmm.place.placefacts.impl.WeatherViewModel viewModel = new com.google.android.apps.gmm.place.placefacts.impl.WeatherViewModel(activity);
          result = new com.google.android.apps.gmm.place.placefacts.WeatherPlaceFactsPresenter(viewModel);
          break;
        }
      case 689:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          // The clock comes from parentComponent and is checked before the view model is built.
          com.google.android.libraries.d.a_2 clock = component1.appComponent.parentComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.place.placefacts.impl.LocalTimeViewModel viewModel = new com.google.android.apps.gmm.place.placefacts.impl.LocalTimeViewModel(activity,
              clock);
          result = new com.google.android.apps.gmm.place.placefacts.LocalTimePlaceFactsPresenter(viewModel);
          break;
        }
      case 690:
        {
          AppCompatActivity activity = component.activity;
          com.google.android.apps.gmm.place.coordinates.viewmodel.CoordinatesViewModel viewModel = new com.google.android.apps.gmm.place.coordinates.viewmodel.CoordinatesViewModel(activity);
          result = new com.google.android.apps.gmm.place.coordinates.CoordinatesSectionBinder(viewModel);
          break;
        }
      case 691:
        {
          // plusCodeCardFactory() is taken unchecked.
          com.google.android.apps.gmm.place.placeinfo.pluscode.PlusCodeCardFactory plusCodeCardFactory = component.plusCodeCardFactory();
          result = new com.google.android.apps.gmm.place.placeinfo.PlaceInfoLoader(plusCodeCardFactory);
          break;
        }
      case 692:
        {
          final ActivityComponentImpl component1 = component;
          // The launcher comes lazily from id 693, cached on distanceToolLauncherProvider.
          Provider launcherProvider = component1.distanceToolLauncherProvider;
          if (launcherProvider == null) {
            launcherProvider = new SwitchingProvider27<>(component1, 693);
            component1.distanceToolLauncherProvider = (Provider) launcherProvider;
          }
          Lazy launcherLazy = DoubleCheck.lazy(launcherProvider);
          AppCompatActivity activity = component1.activity;
          com.google.android.apps.gmm.place.distancetool.card.DistanceToolViewModel viewModel = new com.google.android.apps.gmm.place.distancetool.card.DistanceToolViewModel(launcherLazy,
              activity);
          result = new com.google.android.apps.gmm.place.distancetool.DistanceToolCardPresenter(viewModel);
          break;
        }
      case 693:
        {
          // Same cast-and-check rule as case 672.
          com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          result = new com.google.android.apps.gmm.distancetool.DistanceToolLauncher(activity);
          break;
        }
      case 694:
        {
          final ActivityComponentImpl component1 = component;
          // Same Lazy-section pattern as case 684, adding departures sections from ids 695, 696
          // and 697 plus nearby stations. It omits add-place, attributes, weather, local time,
          // coordinates, place info and distance tool.
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component1.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Lazy gridLazy = DoubleCheck.lazy(component1.gridSectionProvider());
          Lazy animationLazy = DoubleCheck.lazy(component1.animationSectionProvider());
          Lazy adapterLazy = DoubleCheck.lazy(component1.adapterSectionProvider());
          Lazy secondaryAdapterLazy = DoubleCheck.lazy(component1.secondaryAdapterSectionProvider());
          Lazy expandedAdapterLazy = DoubleCheck.lazy(component1.expandedAdapterSectionProvider());
          Lazy messageCardLazy = DoubleCheck.lazy(component1.messageCardProvider());
          Lazy categoryCardLazy = DoubleCheck.lazy(component1.categoryCardProvider());
          Lazy placeControllerLazy = DoubleCheck.lazy(component1.placeControllerProvider());
          Provider departuresProvider = component1.departuresPresenterProvider;
          if (departuresProvider == null) {
            departuresProvider = new SwitchingProvider27<>(component1, 695);
            component1.departuresPresenterProvider = (Provider) departuresProvider;
          }
          Lazy departuresLazy = DoubleCheck.lazy(departuresProvider);
          Provider departuresCardProvider = component1.departuresCardPresenterProvider;
          if (departuresCardProvider == null) {
            departuresCardProvider = new SwitchingProvider27<>(component1, 696);
            component1.departuresCardPresenterProvider = (Provider) departuresCardProvider;
          }
          Lazy departuresCardLazy = DoubleCheck.lazy(departuresCardProvider);
          Provider departuresSectionProvider = component1.departuresSectionProvider;
          if (departuresSectionProvider == null) {
            departuresSectionProvider = new SwitchingProvider27<>(component1, 697);
            component1.departuresSectionProvider = (Provider) departuresSectionProvider;
          }
          Lazy departuresSectionLazy = DoubleCheck.lazy(departuresSectionProvider);
          Lazy lookupCardLazy = DoubleCheck.lazy(component1.lookupCardProvider());
          Lazy homeSectionLazy = DoubleCheck.lazy(component1.homeSectionProvider());
          Lazy nativeSectionLazy = DoubleCheck.lazy(component1.nativeSectionProvider());
          Lazy reportsCardLazy = DoubleCheck.lazy(component1.reportsCardProvider());
          Lazy imageSectionLazy = DoubleCheck.lazy(component1.imageSectionProvider());
          Lazy avatarSectionLazy = DoubleCheck.lazy(component1.avatarSectionProvider());
          Lazy attributionSectionLazy = DoubleCheck.lazy(component1.attributionSectionProvider());
          Lazy compassSectionLazy = DoubleCheck.lazy(component1.compassSectionProvider());
          Lazy nearbyStationsLazy = DoubleCheck.lazy(component1.nearbyStationsSectionProvider());
          Lazy boldListSectionLazy = DoubleCheck.lazy(component1.boldListSectionProvider());
          Lazy componentSectionLazy = DoubleCheck.lazy(component1.componentSectionProvider());
          com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager personalPlacesManager = component1.appComponent.personalPlacesManager();
          com.google.android.apps.gmm.place.timeline.model.TimelineCalendar timelineCalendar = component1.timelineCalendar();
          result = new com.google.android.apps.gmm.place.detail.PlaceSheetComponents2(serverParameters, gridLazy, animationLazy, adapterLazy,
              secondaryAdapterLazy, expandedAdapterLazy, messageCardLazy, categoryCardLazy, placeControllerLazy, departuresLazy,
              departuresCardLazy, departuresSectionLazy, lookupCardLazy, homeSectionLazy, nativeSectionLazy, reportsCardLazy,
              imageSectionLazy, avatarSectionLazy, attributionSectionLazy, compassSectionLazy, nearbyStationsLazy,
              boldListSectionLazy, componentSectionLazy, personalPlacesManager, timelineCalendar);
          break;
        }
      case 695:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          // StationDetailsLoader is built inline from the activity provider and an app-level
          // station-data provider. directionsController() is taken unchecked.
          com.google.android.apps.gmm.directions.routing2.DirectionsController directionsController = component1.appComponent.directionsController();
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component1.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Provider activityProvider = component1.activityProvider;
          Provider stationDataProvider = component1.appComponent.stationDataProvider();
          com.google.android.apps.gmm.directions.station.viewmodel.StationDetailsLoader stationDetailsLoader = new com.google.android.apps.gmm.directions.station.viewmodel.StationDetailsLoader(activityProvider,
              stationDataProvider);
          com.google.android.apps.gmm.directions.station.viewmodel.StationDetailsViewModel viewModel = new com.google.android.apps.gmm.directions.station.viewmodel.StationDetailsViewModel(activity,
              directionsController, serverParameters, stationDetailsLoader);
          result = new com.google.android.apps.gmm.place.transit.DeparturesPresenter(viewModel);
          break;
        }
      case 696:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          // screenState() is taken unchecked. The directions-API Lazy wraps a provider cached on
          // directionsApiProvider.
          com.google.android.apps.gmm.base.layout.state.ScreenState screenState = component1.screenState();
          com.google.android.apps.gmm.directions.routing2.DirectionsController directionsController = component1.appComponent.directionsController();
          Provider directionsApiProvider = component1.directionsApiProvider;
          if (directionsApiProvider == null) {
            directionsApiProvider = new SwitchingProvider27<>(component1, 46);
            component1.directionsApiProvider = (f.b.b_2) directionsApiProvider;
          }
          Lazy directionsApiLazy = DoubleCheck.lazy(directionsApiProvider);
          com.google.android.apps.gmm.directions.station.viewmodel.StationsSectionPresenter sectionPresenter = new com.google.android.apps.gmm.directions.station.viewmodel.StationsSectionPresenter(activity,
              screenState, directionsController, directionsApiLazy);
          result = new com.google.android.apps.gmm.place.transit.DeparturesCardPresenter(sectionPresenter);
          break;
        }
      case 697:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          // agencyInfoFactoryProvider() is passed into a new StationsItemFactory per call.
          Provider<com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFactory> agencyInfoProvider = component1.agencyInfoFactoryProvider();
          com.google.android.apps.gmm.directions.station.viewmodel.StationsItemFactory itemFactory = new com.google.android.apps.gmm.directions.station.viewmodel.StationsItemFactory(agencyInfoProvider);
          result = new com.google.android.apps.gmm.place.transit.DeparturesSection(activity, itemFactory);
          break;
        }
      case 698:
        {
          final ActivityComponentImpl component1 = component;
          // The My Maps footer comes from id 699. The footer binder, section and card come from
          // ids 700, 701 and 702, which createById handles. All five are Lazy.
          Provider myMapsFooterProvider = component1.myMapsFooterBinderProvider;
          if (myMapsFooterProvider == null) {
            myMapsFooterProvider = new SwitchingProvider27<>(component1, 699);
            component1.myMapsFooterBinderProvider = (Provider) myMapsFooterProvider;
          }
          Lazy myMapsFooterLazy = DoubleCheck.lazy(myMapsFooterProvider);
          Provider footerBinderProvider = component1.footerBinderProvider;
          if (footerBinderProvider == null) {
            footerBinderProvider = new SwitchingProvider27<>(component1, 700);
            component1.footerBinderProvider = (Provider) footerBinderProvider;
          }
          Lazy footerBinderLazy = DoubleCheck.lazy(footerBinderProvider);
          Provider footerSectionProvider = component1.footerSectionProvider;
          if (footerSectionProvider == null) {
            footerSectionProvider = new SwitchingProvider27<>(component1, 701);
            component1.footerSectionProvider = (Provider) footerSectionProvider;
          }
          Lazy footerSectionLazy = DoubleCheck.lazy(footerSectionProvider);
          Provider footerCardProvider = component1.footerCardProvider;
          if (footerCardProvider == null) {
            footerCardProvider = new SwitchingProvider27<>(component1, 702);
            component1.footerCardProvider = (Provider) footerCardProvider;
          }
          Lazy footerCardLazy = DoubleCheck.lazy(footerCardProvider);
          Lazy compassSectionLazy = DoubleCheck.lazy(component1.compassSectionProvider());
          result = new com.google.android.apps.gmm.place.sheet.PlaceSheetFooters(myMapsFooterLazy, footerBinderLazy, footerSectionLazy, footerCardLazy, compassSectionLazy);
          break;
        }
      case 699:
        {
          final ActivityComponentImpl component1 = component;
          AppCompatActivity activity = component1.activity;
          // myMapsEntryPointsProvider holds id 54, in group 0, and is wrapped lazily into a new
          // LegendCard.
          Provider myMapsEntryPoints = component1.myMapsEntryPointsProvider;
          if (myMapsEntryPoints == null) {
            myMapsEntryPoints = new SwitchingProvider27<>(component1, 54);
            component1.myMapsEntryPointsProvider = (Provider) myMapsEntryPoints;
          }
          Lazy myMapsLazy = DoubleCheck.lazy(myMapsEntryPoints);
          com.google.android.apps.gmm.mymaps.place.viewmodel.LegendCard legendCard = new com.google.android.apps.gmm.mymaps.place.viewmodel.LegendCard(activity,
              myMapsLazy);
          result = new com.google.android.apps.gmm.mymaps.place.binder.MyMapsFooterBinder(legendCard);
          break;
        }
      default:
        // a() sends only 600 to 699 here, and each of those has a case above.
        throw new AssertionError(providerId1);
    }
    // Unchecked cast, as in the other blocks.
    return (T) result;
  }

	// Builds the instance bound to this provider's key; keys 700 to 799 are handled here.
	private final T createById() {
		// Every case returns directly. Ids 700 to 799 arrive from a(). The default also receives
		// any id whose hundreds digit has no case label in a(), such as 512 or 950, and throws
		// AssertionError.
		int id = providerId;
		switch (id) {
		// The only static call in this switch. instanceFor700 is called on the class, not on
		// component, so its result cannot depend on this provider's component.
		case 700: return (T) ActivityComponentImpl.instanceFor700();
		case 701: return (T) component.instanceFor701();
		case 702: return (T) component.instanceFor702();
		case 703: return (T) component.instanceFor703();
		case 704: return (T) component.instanceFor704();
		case 705: return (T) component.instanceFor705();
		case 706: {
			// The value is held as a dagger.Lazy built over detailsSourceProvider(), so
			// PlaceDetailsController gets a deferred source.
			dagger.Lazy detailsSource = dagger.internal.a_2.a(component.detailsSourceProvider());
			return (T) new com.google.android.apps.gmm.place.details.PlaceDetailsController(detailsSource);
		}
		case 707: return (T) component.instanceFor707();
		case 708: return (T) component.instanceFor708();
		case 709: return (T) component.instanceFor709();
		case 710: return (T) component.instanceFor710();
		case 711: {
			// A new view model per call around the raw activity.
			android.support.v7.app.AppCompatActivity activity = component.activity;
			return (T) new com.google.android.apps.gmm.place.attributes.viewmodel.AttributesHeaderViewModel(activity);
		}
		case 712: {
			// Client parameters and the event logger come from appComponent.parentComponent and
			// are checked. iAmHereController() and photoUploadOptions() are not.
			com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters = component.appComponent.parentComponent.clientParameters();
			if (clientParameters == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			android.support.v7.app.AppCompatActivity activity = component.activity;
			com.google.android.apps.gmm.ai.events.EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
			if (eventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.iamhere.api.IAmHereController iAmHereController = component.iAmHereController();
			com.google.android.apps.gmm.photo.api.PhotoUploadOptions photoUploadOptions = component.photoUploadOptions();
			return (T) new com.google.android.apps.gmm.place.attributes.viewmodel.AttributesPhotoViewModel(clientParameters, activity, eventLogger, iAmHereController, photoUploadOptions);
		}
		case 713: return (T) component.instanceFor713();
		case 714: {
			// Five providers are passed unresolved: the activity field as it stands, layout binder
			// (22), app-level event logger (AppSwitchingProvider 56), place-sheet controller (17),
			// and a method-supplied place-model store.
			f.b.b_2 activityProvider = component.activityProvider;
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider eventLoggerProvider = appComponent.eventLoggerProvider;
			if (eventLoggerProvider == null) {
				eventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
				appComponent.eventLoggerProvider = eventLoggerProvider;
			}
			f.provide.Provider placeSheetControllerProvider = component.placeSheetControllerProvider;
			if (placeSheetControllerProvider == null) {
				placeSheetControllerProvider = new SwitchingProvider27<>(component, 17);
				component.placeSheetControllerProvider = placeSheetControllerProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.base.model.PlaceModelStore> placeModelStoreProvider = component.placeModelStoreProvider();
			return (T) new com.google.android.apps.gmm.place.tabs.viewmodel.TabsViewModelFactory(activityProvider, layoutBinderProvider, eventLoggerProvider, placeSheetControllerProvider, placeModelStoreProvider);
		}
		case 715: return (T) component.instanceFor715();
		case 716: return (T) component.instanceFor716();
		case 717: {
			// Nineteen providers, none resolved. The app-level ones (1, 9, 101, 90, 72, 362) are
			// created on first need and stored on appComponent. bindingContextProvider holds id
			// 108. layoutBinderProvider (22) is shared with cases 714, 718, 722, 741, 758 and 759.
			f.b.b_2 activityProvider = component.activityProvider;
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider clockProvider = appComponent.clockProvider;
			if (clockProvider == null) {
				clockProvider = new AppSwitchingProvider<>(appComponent, 1);
				appComponent.clockProvider = clockProvider;
			}
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			f.provide.Provider accountSettingsProvider = appComponent.accountSettingsProvider;
			if (accountSettingsProvider == null) {
				accountSettingsProvider = new AppSwitchingProvider<>(appComponent, 101);
				appComponent.accountSettingsProvider = accountSettingsProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.base.model.PlaceModelStore> placeModelStoreProvider = component.placeModelStoreProvider();
			f.provide.Provider<com.google.android.apps.gmm.place.reservation.api.ReservationController> reservationControllerProvider = component.reservationControllerProvider();
			f.provide.Provider headerExtrasProvider = component.headerExtrasProvider();
			f.provide.Provider timelineControllerProvider = appComponent.timelineControllerProvider;
			if (timelineControllerProvider == null) {
				timelineControllerProvider = new AppSwitchingProvider<>(appComponent, 90);
				appComponent.timelineControllerProvider = timelineControllerProvider;
			}
			f.provide.Provider clientParametersProvider = appComponent.clientParametersProvider;
			if (clientParametersProvider == null) {
				clientParametersProvider = new AppSwitchingProvider<>(appComponent, 72);
				appComponent.clientParametersProvider = clientParametersProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.place.header.viewmodel.HeaderActionsFactory> headerActionsFactoryProvider = component.headerActionsFactoryProvider();
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			f.provide.Provider bindingContextProvider = component.bindingContextProvider;
			if (bindingContextProvider == null) {
				bindingContextProvider = new SwitchingProvider27<>(component, 108);
				component.bindingContextProvider = bindingContextProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.place.snippets.api.SnippetController> snippetControllerProvider = component.snippetControllerProvider();
			f.provide.Provider<com.google.android.apps.gmm.ads.api.AdController> adControllerProvider = component.adControllerProvider();
			f.provide.Provider reportingControllerProvider = appComponent.reportingControllerProvider;
			if (reportingControllerProvider == null) {
				reportingControllerProvider = new AppSwitchingProvider<>(appComponent, 362);
				appComponent.reportingControllerProvider = reportingControllerProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.place.ads.viewmodel.AdViewModelFactory> adViewModelFactoryProvider = component.adViewModelFactoryProvider();
			f.provide.Provider<com.google.android.apps.gmm.place.header.viewmodel.HeaderTitleFactory> headerTitleFactoryProvider = component.headerTitleFactoryProvider();
			f.provide.Provider<com.google.android.apps.gmm.place.follow.viewmodel.FollowViewModelFactory> followViewModelFactoryProvider = component.followViewModelFactoryProvider();
			f.provide.Provider<com.google.android.apps.gmm.place.follow.controller.FollowController> followControllerProvider = component.followControllerProvider();
			return (T) new com.google.android.apps.gmm.place.header.viewmodel.HeaderViewModelFactory(activityProvider, clockProvider, loginControllerProvider, accountSettingsProvider, placeModelStoreProvider, reservationControllerProvider, headerExtrasProvider, timelineControllerProvider, clientParametersProvider, headerActionsFactoryProvider,
					layoutBinderProvider, bindingContextProvider, snippetControllerProvider, adControllerProvider, reportingControllerProvider, adViewModelFactoryProvider, headerTitleFactoryProvider, followViewModelFactoryProvider, followControllerProvider);
		}
		case 718: {
			// Same four-provider pattern. It shares the clock, place-sheet-controller and
			// layout-binder fields with cases 714 and 717.
			f.b.b_2 activityProvider = component.activityProvider;
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider clockProvider = appComponent.clockProvider;
			if (clockProvider == null) {
				clockProvider = new AppSwitchingProvider<>(appComponent, 1);
				appComponent.clockProvider = clockProvider;
			}
			f.provide.Provider placeSheetControllerProvider = component.placeSheetControllerProvider;
			if (placeSheetControllerProvider == null) {
				placeSheetControllerProvider = new SwitchingProvider27<>(component, 17);
				component.placeSheetControllerProvider = placeSheetControllerProvider;
			}
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			return (T) new com.google.android.apps.gmm.place.header.viewmodel.HeaderActionsFactory(activityProvider, clockProvider, placeSheetControllerProvider, layoutBinderProvider);
		}
		case 719: return (T) component.instanceFor719();
		case 720: return (T) component.instanceFor720();
		case 721: {
			f.b.b_2 activityProvider = component.activityProvider;
			// The activity field and textFormatterProvider() are passed unresolved into a new
			// factory.
			f.provide.Provider<com.google.android.apps.gmm.shared.util.format.TextFormatter> textFormatterProvider = component.textFormatterProvider();
			return (T) new com.google.android.apps.gmm.place.header.viewmodel.HeaderTitleFactory(activityProvider, textFormatterProvider);
		}
		case 722: {
			// Builds five helpers inline before the factory: tooltip controller, button factory,
			// chip factory, promo factory and dialog controller. followController() is called
			// separately for the factory, tooltip, promo and dialog.
			AppComponentImpl appComponent = component.appComponent;
			android.support.v7.app.AppCompatActivity activity = component.activity;
			com.google.android.libraries.curvular.LayoutBinder layoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			com.google.android.apps.gmm.place.follow.controller.FollowController followController = component.followController();
			com.google.android.apps.gmm.place.follow.controller.FollowController tooltipFollowController = component.followController();
			com.google.android.apps.gmm.base.fragments.api.GmmActivity tooltipActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (tooltipActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			// component.tooltipManager is created once and stored. The tooltip controller here,
			// the dialog controller below and case 731 therefore share one TooltipManager per
			// component.
			com.google.android.apps.gmm.base.views.tooltip.TooltipManager tooltipManager = component.tooltipManager;
			if (tooltipManager == null) {
				tooltipManager = new com.google.android.apps.gmm.base.views.tooltip.TooltipManager();
				component.tooltipManager = tooltipManager;
			}
			com.google.android.apps.gmm.tutorial.contract.TutorialManager tutorialManager = appComponent.tutorialManager();
			com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.eventLogger();
			if (eventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.place.follow.controller.FollowTooltipController tooltipController = new com.google.android.apps.gmm.place.follow.controller.FollowTooltipController(tooltipFollowController,
					tooltipActivity, tooltipManager, tutorialManager, eventLogger);

			// The button factory gets bare providers plus tutorial (app 290) and event logger (app
			// 56) wrapped in g_2. The layout registry holds id 99.
			f.provide.Provider buttonActivityProvider = component.activityProvider;
			f.provide.Provider<com.google.android.apps.gmm.ugc.contributions.api.ContributionsController> contributionsControllerProvider = component.contributionsControllerProvider;
			if (contributionsControllerProvider == null) {
				contributionsControllerProvider = new SwitchingProvider27<>(component, 49);
				component.contributionsControllerProvider = contributionsControllerProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.place.follow.controller.FollowController> buttonFollowControllerProvider = component.followControllerProvider();
			f.provide.Provider<com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor> buttonExecutorProvider = appComponent.backgroundExecutorProvider;
			if (buttonExecutorProvider == null) {
				buttonExecutorProvider = new AppSwitchingProvider<>(appComponent, 5);
				appComponent.backgroundExecutorProvider = buttonExecutorProvider;
			}
			f.provide.Provider buttonTutorialProvider = appComponent.tutorialManagerProvider;
			if (buttonTutorialProvider == null) {
				buttonTutorialProvider = new AppSwitchingProvider<>(appComponent, 290);
				appComponent.tutorialManagerProvider = buttonTutorialProvider;
			}
			if (buttonTutorialProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 buttonLazyTutorial = new dagger.internal.g_2<>(buttonTutorialProvider);
			f.provide.Provider buttonEventLoggerProvider = appComponent.eventLoggerProvider;
			if (buttonEventLoggerProvider == null) {
				buttonEventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
				appComponent.eventLoggerProvider = buttonEventLoggerProvider;
			}
			if (buttonEventLoggerProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 buttonLazyEventLogger = new dagger.internal.g_2<>(buttonEventLoggerProvider);
			f.provide.Provider<com.google.android.libraries.curvular.LayoutRegistry> layoutRegistryProvider = component.layoutRegistryProvider;
			if (layoutRegistryProvider == null) {
				layoutRegistryProvider = new SwitchingProvider27<>(component, 99);
				component.layoutRegistryProvider = layoutRegistryProvider;
			}
			com.google.android.apps.gmm.place.follow.viewmodel.FollowButtonFactory followButtonFactory = new com.google.android.apps.gmm.place.follow.viewmodel.FollowButtonFactory(buttonActivityProvider,
					contributionsControllerProvider, buttonFollowControllerProvider, buttonExecutorProvider, buttonLazyTutorial, buttonLazyEventLogger, layoutRegistryProvider);

			// The chip factory reuses layout binder (22), binding context (108) and GmmActivity
			// (21) from component fields, and the clock and background executor from appComponent.
			f.provide.Provider chipActivityProvider = component.activityProvider;
			f.provide.Provider<com.google.android.libraries.clock.Clock> clockProvider = appComponent.clockProvider;
			if (clockProvider == null) {
				clockProvider = new AppSwitchingProvider<>(appComponent, 1);
				appComponent.clockProvider = clockProvider;
			}
			f.provide.Provider<com.google.android.libraries.curvular.LayoutBinder> layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			f.provide.Provider<com.google.android.libraries.curvular.BindingContext> bindingContextProvider = component.bindingContextProvider;
			if (bindingContextProvider == null) {
				bindingContextProvider = new SwitchingProvider27<>(component, 108);
				component.bindingContextProvider = bindingContextProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.place.follow.controller.FollowController> chipFollowControllerProvider = component.followControllerProvider();
			f.provide.Provider<com.google.android.apps.gmm.base.fragments.api.GmmActivity> gmmActivityProvider = component.gmmActivityProvider;
			if (gmmActivityProvider == null) {
				gmmActivityProvider = new SwitchingProvider27<>(component, 21);
				component.gmmActivityProvider = gmmActivityProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor> chipExecutorProvider = appComponent.backgroundExecutorProvider;
			if (chipExecutorProvider == null) {
				chipExecutorProvider = new AppSwitchingProvider<>(appComponent, 5);
				appComponent.backgroundExecutorProvider = chipExecutorProvider;
			}
			f.provide.Provider chipTutorialProvider = appComponent.tutorialManagerProvider;
			if (chipTutorialProvider == null) {
				chipTutorialProvider = new AppSwitchingProvider<>(appComponent, 290);
				appComponent.tutorialManagerProvider = chipTutorialProvider;
			}
			if (chipTutorialProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 chipLazyTutorial = new dagger.internal.g_2<>(chipTutorialProvider);
			f.provide.Provider chipEventLoggerProvider = appComponent.eventLoggerProvider;
			if (chipEventLoggerProvider == null) {
				chipEventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
				appComponent.eventLoggerProvider = chipEventLoggerProvider;
			}
			if (chipEventLoggerProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 chipLazyEventLogger = new dagger.internal.g_2<>(chipEventLoggerProvider);
			com.google.android.apps.gmm.place.follow.viewmodel.FollowChipFactory followChipFactory = new com.google.android.apps.gmm.place.follow.viewmodel.FollowChipFactory(chipActivityProvider,
					clockProvider, layoutBinderProvider, bindingContextProvider, chipFollowControllerProvider, gmmActivityProvider, chipExecutorProvider, chipLazyTutorial, chipLazyEventLogger);

			// The promo factory gets a fresh LayoutBinder and BindingContext built here, not the
			// provider-supplied ones the chip factory uses.
			android.support.v7.app.AppCompatActivity promoActivity = component.activity;
			com.google.android.libraries.curvular.LayoutBinder promoLayoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			com.google.android.libraries.curvular.BindingContext promoBindingContext = new com.google.android.libraries.curvular.BindingContext();
			com.google.android.apps.gmm.place.follow.controller.FollowController promoFollowController = component.followController();
			com.google.android.apps.gmm.base.mod.api.ModFeatureFlags modFeatureFlags = appComponent.modFeatureFlags();
			dagger.Lazy promoSharedState = dagger.internal.a_2.a(component.sharedStateProvider());
			f.provide.Provider promoTutorialProvider = appComponent.tutorialManagerProvider;
			if (promoTutorialProvider == null) {
				promoTutorialProvider = new AppSwitchingProvider<>(appComponent, 290);
				appComponent.tutorialManagerProvider = promoTutorialProvider;
			}
			dagger.Lazy promoLazyTutorial = dagger.internal.a_2.a(promoTutorialProvider);
			f.provide.Provider promoEventLoggerProvider = appComponent.eventLoggerProvider;
			if (promoEventLoggerProvider == null) {
				promoEventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
				appComponent.eventLoggerProvider = promoEventLoggerProvider;
			}
			dagger.Lazy promoLazyEventLogger = dagger.internal.a_2.a(promoEventLoggerProvider);
			com.google.android.apps.gmm.place.follow.viewmodel.FollowPromoFactory followPromoFactory = new com.google.android.apps.gmm.place.follow.viewmodel.FollowPromoFactory(promoActivity,
					promoLayoutBinder, promoBindingContext, promoFollowController, modFeatureFlags, promoSharedState, promoLazyTutorial, promoLazyEventLogger);

			// The activity is cast and checked again for the dialog controller. Failure here
			// aborts the whole factory build.
			com.google.android.apps.gmm.base.fragments.api.GmmActivity dialogActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (dialogActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			com.google.android.apps.gmm.place.follow.controller.FollowController dialogFollowController = component.followController();
			com.google.android.apps.gmm.place.follow.personal.controller.PersonalFollowHelper personalFollowHelper = new com.google.android.apps.gmm.place.follow.personal.controller.PersonalFollowHelper();
			// Reads the TooltipManager set at the start of this case, so the tooltip and dialog
			// controllers hold the same instance.
			com.google.android.apps.gmm.base.views.tooltip.TooltipManager dialogTooltipManager = component.tooltipManager;
			if (dialogTooltipManager == null) {
				dialogTooltipManager = new com.google.android.apps.gmm.base.views.tooltip.TooltipManager();
				component.tooltipManager = dialogTooltipManager;
			}
			com.google.android.apps.gmm.tutorial.contract.TutorialManager dialogTutorialManager = appComponent.tutorialManager();
			com.google.android.apps.gmm.ai.events.EventLogger dialogEventLogger = appComponent.parentComponent.eventLogger();
			if (dialogEventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.place.follow.controller.FollowDialogController followDialogController = new com.google.android.apps.gmm.place.follow.controller.FollowDialogController(dialogActivity,
					dialogFollowController, personalFollowHelper, dialogTooltipManager, dialogTutorialManager, dialogEventLogger);

			// The factory's own login, tutorial and timeline controllers come through Lazy
			// wrappers over app-level providers 9, 290 and 90. The background executor and event
			// logger are checked eagerly.
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			dagger.Lazy lazyLoginController = dagger.internal.a_2.a(loginControllerProvider);
			com.google.android.apps.gmm.login.LoginPromptHelper loginPromptHelper = component.loginPromptHelper();
			f.provide.Provider tutorialManagerProvider = appComponent.tutorialManagerProvider;
			if (tutorialManagerProvider == null) {
				tutorialManagerProvider = new AppSwitchingProvider<>(appComponent, 290);
				appComponent.tutorialManagerProvider = tutorialManagerProvider;
			}
			dagger.Lazy lazyTutorialManager = dagger.internal.a_2.a(tutorialManagerProvider);
			com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor backgroundExecutor = appComponent.parentComponent.backgroundExecutor();
			if (backgroundExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.ai.events.EventLogger factoryEventLogger = appComponent.parentComponent.eventLogger();
			if (factoryEventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			f.provide.Provider timelineControllerProvider = appComponent.timelineControllerProvider;
			if (timelineControllerProvider == null) {
				timelineControllerProvider = new AppSwitchingProvider<>(appComponent, 90);
				appComponent.timelineControllerProvider = timelineControllerProvider;
			}
			dagger.Lazy lazyTimelineController = dagger.internal.a_2.a(timelineControllerProvider);
			return (T) new com.google.android.apps.gmm.place.follow.viewmodel.FollowViewModelFactory(activity, layoutBinder, followController, tooltipController, followButtonFactory, followChipFactory, followPromoFactory, followDialogController, lazyLoginController, loginPromptHelper,
					lazyTutorialManager, backgroundExecutor, factoryEventLogger, lazyTimelineController);
		}
		// Returns followController(), the method case 722 calls for its sub-objects. Sharing
		// depends on that method.
		case 723: return (T) component.followController();
		case 724: return (T) component.headerSubtitleViewModel();
		case 725: {
			// Builds RiddlerQuestionFactory first, then RiddlerViewModelFactory. Both fetch the
			// login provider (app 9), background executor and client-parameters provider (app 72)
			// separately, and each fetch is filled or checked on its own.
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider questionLoginProvider = appComponent.loginControllerProvider;
			if (questionLoginProvider == null) {
				questionLoginProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = questionLoginProvider;
			}
			dagger.Lazy questionLazyLogin = dagger.internal.a_2.a(questionLoginProvider);
			com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor questionExecutor = appComponent.parentComponent.backgroundExecutor();
			if (questionExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.place.riddler.api.RiddlerClient riddlerClient = appComponent.riddlerClient();
			f.provide.Provider questionParametersProvider = appComponent.clientParametersProvider;
			if (questionParametersProvider == null) {
				questionParametersProvider = new AppSwitchingProvider<>(appComponent, 72);
				appComponent.clientParametersProvider = questionParametersProvider;
			}
			dagger.Lazy questionLazyParameters = dagger.internal.a_2.a(questionParametersProvider);
			com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerQuestionFactory questionFactory = new com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerQuestionFactory(questionLazyLogin,
					questionExecutor, riddlerClient, questionLazyParameters);
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			dagger.Lazy lazyLoginController = dagger.internal.a_2.a(loginControllerProvider);
			com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor backgroundExecutor = appComponent.parentComponent.backgroundExecutor();
			if (backgroundExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.eventLogger();
			if (eventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			// The riddler dependency is deferred through a Lazy. The place-sheet controller is id
			// 17, shared with cases 714 and 718.
			dagger.Lazy lazyRiddlerDependency = dagger.internal.a_2.a(component.riddlerDependencyProvider());
			f.provide.Provider placeSheetControllerProvider = component.placeSheetControllerProvider;
			if (placeSheetControllerProvider == null) {
				placeSheetControllerProvider = new SwitchingProvider27<>(component, 17);
				component.placeSheetControllerProvider = placeSheetControllerProvider;
			}
			dagger.Lazy lazyPlaceSheetController = dagger.internal.a_2.a(placeSheetControllerProvider);
			com.google.android.apps.gmm.util.logging.api.PerformanceLogger performanceLogger = appComponent.parentComponent.performanceLogger();
			if (performanceLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			f.provide.Provider clientParametersProvider = appComponent.clientParametersProvider;
			if (clientParametersProvider == null) {
				clientParametersProvider = new AppSwitchingProvider<>(appComponent, 72);
				appComponent.clientParametersProvider = clientParametersProvider;
			}
			dagger.Lazy lazyClientParameters = dagger.internal.a_2.a(clientParametersProvider);
			// webViewHandler() is cast to WebViewLauncher, so any other type throws
			// ClassCastException.
			com.google.android.apps.gmm.shared.webview.api.WebViewLauncher webViewLauncher = (com.google.android.apps.gmm.shared.webview.api.WebViewLauncher) component.webViewHandler();
			com.google.android.libraries.curvular.LayoutBinder layoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			com.google.android.apps.gmm.util.intents.IntentHelper intentHelper = appComponent.parentComponent.intentHelper();
			if (intentHelper == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return (T) new com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerViewModelFactory(questionFactory, lazyLoginController, backgroundExecutor, eventLogger, lazyRiddlerDependency, lazyPlaceSheetController, performanceLogger, lazyClientParameters, webViewLauncher,
					layoutBinder, intentHelper);
		}
		case 726: {
			// Service-registry lookup. A missing RiddlerController throws at injection time.
			com.google.android.apps.gmm.place.riddler.a.RiddlerController riddlerController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.place.riddler.a.RiddlerController.class);
			if (riddlerController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) riddlerController;
		}
		case 727: {
			// A new launcher per call around the raw activity.
			android.support.v7.app.AppCompatActivity activity = component.activity;
			return (T) new com.google.android.apps.gmm.place.editing.EditPlaceLauncher(activity);
		}
		case 728: return (T) component.instanceFor728();
		case 729: return (T) component.instanceFor729();
		case 730: return (T) component.instanceFor730();
		case 731: {
			// Shares the component-level TooltipManager with case 722. Whichever runs first
			// creates it.
			com.google.android.apps.gmm.base.views.tooltip.TooltipManager tooltipManager = component.tooltipManager;
			if (tooltipManager == null) {
				tooltipManager = new com.google.android.apps.gmm.base.views.tooltip.TooltipManager();
				component.tooltipManager = tooltipManager;
			}
			return (T) tooltipManager;
		}
		case 732: {
			// A new VideoUploadHelper per call from the photo repository and upload options.
			com.google.android.apps.gmm.photo.PhotoRepository photoRepository = component.appComponent.photoRepository();
			com.google.android.apps.gmm.photo.api.PhotoUploadOptions photoUploadOptions = component.photoUploadOptions();
			return (T) new com.google.android.apps.gmm.video.upload.VideoUploadHelper(photoRepository, photoUploadOptions);
		}
		case 733: return (T) component.instanceFor733();
		case 734: {
			// Memoized on component.fragmentLauncher around component.activity. A later change to
			// the activity field does not reach the cached launcher.
			com.google.android.apps.gmm.base.fragments.api.FragmentLauncher fragmentLauncher = component.fragmentLauncher;
			if (fragmentLauncher == null) {
				android.support.v7.app.AppCompatActivity activity = component.activity;
				fragmentLauncher = new com.google.android.apps.gmm.base.fragments.api.FragmentLauncher(activity);
				component.fragmentLauncher = fragmentLauncher;
			}
			return (T) fragmentLauncher;
		}
		case 735: return (T) component.instanceFor735();
		case 736: return (T) component.instanceFor736();
		case 737: {
			// mapRenderer is typed as Object and cast to T. A null throws before the cast.
			Object mapRenderer = component.mapServices().mapRenderer();
			if (mapRenderer == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) mapRenderer;
		}
		case 738: {
			// Service-registry lookup with an injection-time null check.
			com.google.android.apps.gmm.reportmissingroad.api.ReportMissingRoadController reportMissingRoadController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.reportmissingroad.api.ReportMissingRoadController.class);
			if (reportMissingRoadController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) reportMissingRoadController;
		}
		case 739: return (T) component.instanceFor739();
		case 740: return (T) component.instanceFor740();
		case 741: {
			// Fourteen arguments. Shared state, login (app 9), feed source (app 59), local-stream
			// actions (48) and feed cache (app 15) are checked and wrapped in g_2. The rest are
			// passed as bare providers.
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			f.provide.Provider gmmActivityProvider = component.gmmActivityProvider;
			if (gmmActivityProvider == null) {
				gmmActivityProvider = new SwitchingProvider27<>(component, 21);
				component.gmmActivityProvider = gmmActivityProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.base.support.SupportHelper> supportHelperProvider = component.supportHelperProvider();
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider preferencesProvider = appComponent.preferencesProvider;
			if (preferencesProvider == null) {
				preferencesProvider = new AppSwitchingProvider<>(appComponent, 7);
				appComponent.preferencesProvider = preferencesProvider;
			}
			// sharedStateProvider() must be non-null. Null throws a NullPointerException without a
			// message, unlike the message-bearing checks on resolved values.
			f.provide.Provider sharedStateProvider = component.sharedStateProvider();
			if (sharedStateProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazySharedStateProvider = new dagger.internal.g_2<>(sharedStateProvider);
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			if (loginControllerProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyLoginControllerProvider = new dagger.internal.g_2<>(loginControllerProvider);
			f.provide.Provider feedSourceProvider = appComponent.feedSourceProvider;
			if (feedSourceProvider == null) {
				feedSourceProvider = new AppSwitchingProvider<>(appComponent, 59);
				appComponent.feedSourceProvider = feedSourceProvider;
			}
			if (feedSourceProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyFeedSourceProvider = new dagger.internal.g_2<>(feedSourceProvider);
			f.provide.Provider localStreamActionsProvider = component.localStreamActionsProvider;
			if (localStreamActionsProvider == null) {
				localStreamActionsProvider = new SwitchingProvider27<>(component, 48);
				component.localStreamActionsProvider = localStreamActionsProvider;
			}
			if (localStreamActionsProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyLocalStreamActionsProvider = new dagger.internal.g_2<>(localStreamActionsProvider);
			f.provide.Provider feedCacheProvider = appComponent.feedCacheProvider;
			if (feedCacheProvider == null) {
				feedCacheProvider = new AppSwitchingProvider<>(appComponent, 15);
				appComponent.feedCacheProvider = feedCacheProvider;
			}
			if (feedCacheProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyFeedCacheProvider = new dagger.internal.g_2<>(feedCacheProvider);
			f.provide.Provider<com.google.android.apps.gmm.base.lists.ListItemFactory> listItemFactoryProvider = component.listItemFactoryProvider();
			f.provide.Provider localStreamRepositoryProvider = appComponent.localStreamRepositoryProvider;
			if (localStreamRepositoryProvider == null) {
				localStreamRepositoryProvider = new AppSwitchingProvider<>(appComponent, 78);
				appComponent.localStreamRepositoryProvider = localStreamRepositoryProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.shared.util.format.TextFormatter> textFormatterProvider = component.textFormatterProvider();
			f.provide.Provider mainExecutorProvider = appComponent.mainExecutorProvider;
			if (mainExecutorProvider == null) {
				mainExecutorProvider = new AppSwitchingProvider<>(appComponent, 119);
				appComponent.mainExecutorProvider = mainExecutorProvider;
			}
			f.provide.Provider backgroundExecutorServiceProvider = appComponent.backgroundExecutorServiceProvider;
			if (backgroundExecutorServiceProvider == null) {
				backgroundExecutorServiceProvider = new AppSwitchingProvider<>(appComponent, 318);
				appComponent.backgroundExecutorServiceProvider = backgroundExecutorServiceProvider;
			}
			return (T) new com.google.android.apps.gmm.localstream.viewmodel.LocalStreamViewModelFactory(layoutBinderProvider, gmmActivityProvider, supportHelperProvider, preferencesProvider, lazySharedStateProvider, lazyLoginControllerProvider, lazyFeedSourceProvider, lazyLocalStreamActionsProvider, lazyFeedCacheProvider,
					listItemFactoryProvider, localStreamRepositoryProvider, textFormatterProvider, mainExecutorProvider, backgroundExecutorServiceProvider);
		}
		case 742: return (T) component.instanceFor742();
		case 743: return (T) component.instanceFor743();
		case 744: return (T) component.instanceFor744();
		case 745: return (T) component.instanceFor745();
		case 746: return (T) component.instanceFor746();
		case 747: {
			// Memoized on component.directionsStateHolder, so there is one holder per component.
			com.google.android.apps.gmm.directions.state.DirectionsStateHolder directionsStateHolder = component.directionsStateHolder;
			if (directionsStateHolder == null) {
				directionsStateHolder = new com.google.android.apps.gmm.directions.state.DirectionsStateHolder();
				component.directionsStateHolder = directionsStateHolder;
			}
			return (T) directionsStateHolder;
		}
		case 748: return (T) component.instanceFor748();
		case 749: return (T) component.instanceFor749();
		case 750: {
			// Service-registry lookup with an injection-time null check.
			com.google.android.apps.gmm.parkinglocation.api.ParkingLocationController parkingLocationController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.parkinglocation.api.ParkingLocationController.class);
			if (parkingLocationController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) parkingLocationController;
		}
		case 751: {
			// Memoized on component.parkingLocationState, so there is one state object per
			// component.
			com.google.android.apps.gmm.parkinglocation.state.ParkingLocationState parkingLocationState = component.parkingLocationState;
			if (parkingLocationState == null) {
				parkingLocationState = new com.google.android.apps.gmm.parkinglocation.state.ParkingLocationState();
				component.parkingLocationState = parkingLocationState;
			}
			return (T) parkingLocationState;
		}
		case 752: {
			// navigationState() is typed as Object. A null throws with the @Provides message.
			Object navigationState = component.navigationServices().navigationState();
			if (navigationState == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) navigationState;
		}
		case 753: return (T) component.instanceFor753();
		case 754: {
			// Service-registry lookup with an injection-time null check.
			com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupController commuteSetupController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupController.class);
			if (commuteSetupController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) commuteSetupController;
		}
		case 755: return (T) component.planningVoteViewModelFactory();
		case 756: {
			AppComponentImpl appComponent = component.appComponent;
			// Seventeen arguments. HeaderTitleFactory and PlaceCardActionsFactory are built inline
			// rather than taken from cases 721 and 765, so this factory gets its own instances.
			// PlaceSheetController comes from the service registry and must be present.
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			com.google.android.apps.gmm.place.editing.EditPlaceHelper editPlaceHelper = component.editPlaceHelper();
			com.google.android.apps.gmm.search.placecards.viewmodel.PlaceCardViewModelFactory placeCardViewModelFactory = component.placeCardViewModelFactory();
			com.google.android.apps.gmm.search.placecards.viewmodel.PlaceCardActionsFactory placeCardActionsFactory = new com.google.android.apps.gmm.search.placecards.viewmodel.PlaceCardActionsFactory();
			com.google.android.apps.gmm.place.header.viewmodel.HeaderSubtitleViewModel headerSubtitleViewModel = component.headerSubtitleViewModel();
			f.b.b_2 activityProvider = component.activityProvider;
			f.provide.Provider<com.google.android.apps.gmm.shared.util.format.TextFormatter> textFormatterProvider = component.textFormatterProvider();
			com.google.android.apps.gmm.place.header.viewmodel.HeaderTitleFactory headerTitleFactory = new com.google.android.apps.gmm.place.header.viewmodel.HeaderTitleFactory(activityProvider,
					textFormatterProvider);
			com.google.android.apps.gmm.location.updates.LocationProvider locationProvider = appComponent.locationProvider();
			com.google.android.libraries.curvular.LayoutBinder layoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			// listeningExecutor comes from parentComponent and is checked.
			com.google.common.util.a.cg listeningExecutor = appComponent.parentComponent.listeningExecutor();
			if (listeningExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.personalplaces.lists.SavedListsManager savedListsManager = appComponent.savedListsManager();
			com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardState planningCardState = new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardState();
			com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningShareHelper planningShareHelper = component.planningShareHelper();
			com.google.android.apps.gmm.personalplaces.planning.data.PlanningRepository planningRepository = appComponent.planningRepository();
			com.google.android.apps.gmm.place.api.PlaceSheetController placeSheetController = component.serviceRegistry().getService(com.google.android.apps.gmm.place.api.PlaceSheetController.class);
			if (placeSheetController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			dagger.Lazy lazyLoginController = dagger.internal.a_2.a(loginControllerProvider);
			com.google.android.apps.gmm.account.AccountSettings accountSettings = appComponent.parentComponent.accountSettings();
			if (accountSettings == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			PlaceSheetHelper placeSheetHelper = component.placeSheetHelper();
			return (T) new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardViewModelFactory(gmmActivity, editPlaceHelper, placeCardViewModelFactory, placeCardActionsFactory, headerSubtitleViewModel, headerTitleFactory, locationProvider, layoutBinder,
					listeningExecutor, savedListsManager, planningCardState, planningShareHelper, planningRepository, placeSheetController, lazyLoginController, accountSettings, placeSheetHelper);
		}
		case 757: {
			// planningItemSourceProvider() is passed unresolved into a new PlanningItemFactory.
			f.provide.Provider planningItemSourceProvider = component.planningItemSourceProvider();
			return (T) new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningItemFactory(planningItemSourceProvider);
		}
		case 758: {
			// planningItemFactoryProvider holds id 757, the case above. The planning-actions
			// provider (56) and login (app 9) are checked and wrapped in g_2.
			f.provide.Provider gmmActivityProvider = component.gmmActivityProvider;
			if (gmmActivityProvider == null) {
				gmmActivityProvider = new SwitchingProvider27<>(component, 21);
				component.gmmActivityProvider = gmmActivityProvider;
			}
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider accountSettingsProvider = appComponent.accountSettingsProvider;
			if (accountSettingsProvider == null) {
				accountSettingsProvider = new AppSwitchingProvider<>(appComponent, 101);
				appComponent.accountSettingsProvider = accountSettingsProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.personalplaces.planning.data.PlanningRepository> planningRepositoryProvider = appComponent.planningRepositoryProvider();
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			f.provide.Provider planningItemFactoryProvider = component.planningItemFactoryProvider;
			if (planningItemFactoryProvider == null) {
				planningItemFactoryProvider = new SwitchingProvider27<>(component, 757);
				component.planningItemFactoryProvider = planningItemFactoryProvider;
			}
			f.provide.Provider planningActionsProvider = component.planningActionsProvider;
			if (planningActionsProvider == null) {
				planningActionsProvider = new SwitchingProvider27<>(component, 56);
				component.planningActionsProvider = planningActionsProvider;
			}
			if (planningActionsProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyPlanningActionsProvider = new dagger.internal.g_2<>(planningActionsProvider);
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			if (loginControllerProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyLoginControllerProvider = new dagger.internal.g_2<>(loginControllerProvider);
			return (T) new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningListViewModelFactory(gmmActivityProvider, accountSettingsProvider, planningRepositoryProvider, layoutBinderProvider, planningItemFactoryProvider, lazyPlanningActionsProvider, lazyLoginControllerProvider);
		}
		case 759: {
			// planningVoteViewModelFactoryProvider holds id 755, which returns
			// component.planningVoteViewModelFactory().
			f.provide.Provider gmmActivityProvider = component.gmmActivityProvider;
			if (gmmActivityProvider == null) {
				gmmActivityProvider = new SwitchingProvider27<>(component, 21);
				component.gmmActivityProvider = gmmActivityProvider;
			}
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			if (loginControllerProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyLoginControllerProvider = new dagger.internal.g_2<>(loginControllerProvider);
			f.provide.Provider<com.google.android.apps.gmm.personalplaces.planning.data.PlanningRepository> planningRepositoryProvider = appComponent.planningRepositoryProvider();
			f.provide.Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningController> planningControllerProvider = component.planningControllerProvider();
			f.provide.Provider savedListsManagerProvider = appComponent.savedListsManagerProvider;
			if (savedListsManagerProvider == null) {
				savedListsManagerProvider = new AppSwitchingProvider<>(appComponent, 372);
				appComponent.savedListsManagerProvider = savedListsManagerProvider;
			}
			f.provide.Provider planningVoteViewModelFactoryProvider = component.planningVoteViewModelFactoryProvider;
			if (planningVoteViewModelFactoryProvider == null) {
				planningVoteViewModelFactoryProvider = new SwitchingProvider27<>(component, 755);
				component.planningVoteViewModelFactoryProvider = planningVoteViewModelFactoryProvider;
			}
			f.provide.Provider backgroundExecutorServiceProvider = appComponent.backgroundExecutorServiceProvider;
			if (backgroundExecutorServiceProvider == null) {
				backgroundExecutorServiceProvider = new AppSwitchingProvider<>(appComponent, 318);
				appComponent.backgroundExecutorServiceProvider = backgroundExecutorServiceProvider;
			}
			f.provide.Provider accountSettingsProvider = appComponent.accountSettingsProvider;
			if (accountSettingsProvider == null) {
				accountSettingsProvider = new AppSwitchingProvider<>(appComponent, 101);
				appComponent.accountSettingsProvider = accountSettingsProvider;
			}
			f.provide.Provider planningPageExtrasProvider = component.planningPageExtrasProvider();
			return (T) new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningPageViewModelFactory(gmmActivityProvider, layoutBinderProvider, lazyLoginControllerProvider, planningRepositoryProvider, planningControllerProvider, savedListsManagerProvider, planningVoteViewModelFactoryProvider, backgroundExecutorServiceProvider,
					accountSettingsProvider, planningPageExtrasProvider);
		}
		case 760: {
			// A fresh LayoutBinder, the planning repository and the checked GmmActivity go into a
			// new header view model.
			com.google.android.libraries.curvular.LayoutBinder layoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			com.google.android.apps.gmm.personalplaces.planning.data.PlanningRepository planningRepository = component.appComponent.planningRepository();
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningHeaderViewModel(layoutBinder, planningRepository, gmmActivity);
		}
		case 761: {
			// The activity cast and account-settings check come before the preference and login
			// Lazy wrappers are made.
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			AppComponentImpl appComponent = component.appComponent;
			com.google.android.apps.gmm.account.AccountSettings accountSettings = appComponent.parentComponent.accountSettings();
			if (accountSettings == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			f.provide.Provider preferencesProvider = appComponent.preferencesProvider;
			if (preferencesProvider == null) {
				preferencesProvider = new AppSwitchingProvider<>(appComponent, 7);
				appComponent.preferencesProvider = preferencesProvider;
			}
			dagger.Lazy lazyPreferences = dagger.internal.a_2.a(preferencesProvider);
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			dagger.Lazy lazyLoginController = dagger.internal.a_2.a(loginControllerProvider);
			return (T) new com.google.android.apps.gmm.personalscore.exemplars.ExemplarsViewModelFactory(gmmActivity, accountSettings, lazyPreferences, lazyLoginController);
		}
		case 762: {
			// peekStateStore() is the method case 791 returns. Whether the two share an instance
			// depends on that method.
			com.google.android.apps.gmm.peek.state.PeekStateStore peekStateStore = component.peekStateStore();
			return (T) new com.google.android.apps.gmm.peek.PeekController(peekStateStore);
		}
		case 763: {
			// Memoized on component.photoCache. Account settings are fetched and checked only on
			// the first build.
			com.google.android.apps.gmm.photo.media.PhotoCache photoCache = component.photoCache;
			if (photoCache == null) {
				com.google.android.apps.gmm.account.AccountSettings accountSettings = component.appComponent.parentComponent.accountSettings();
				if (accountSettings == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				photoCache = new com.google.android.apps.gmm.photo.media.PhotoCache(accountSettings);
				component.photoCache = photoCache;
			}
			return (T) photoCache;
		}
		case 764: return (T) component.instanceFor764();
		// A new PlaceCardActionsFactory per call with no inputs.
		case 765: return (T) new com.google.android.apps.gmm.search.placecards.viewmodel.PlaceCardActionsFactory();
		case 766: return (T) component.placeCardViewModelFactory();
		case 767: return (T) component.instanceFor767();
		case 768: return (T) component.instanceFor768();
		case 769: return (T) component.instanceFor769();
		case 770: return (T) component.instanceFor770();
		case 771: return (T) component.instanceFor771();
		case 772: return (T) component.instanceFor772();
		case 773: return (T) component.instanceFor773();
		case 774: return (T) component.instanceFor774();
		case 775: return (T) component.instanceFor775();
		case 776: {
			// PhotoMetadataReader and UploadScheduler are built inline and new on every call, so
			// each UploadViewModelFactory has its own scheduler.
			AppComponentImpl appComponent = component.appComponent;
			android.support.v7.app.AppCompatActivity activity = component.activity;
			com.google.android.apps.gmm.photo.PhotoRepository photoRepository = appComponent.photoRepository();
			Application application = appComponent.parentComponent.application();
			if (application == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.photo.metadata.PhotoMetadataReader photoMetadataReader = new com.google.android.apps.gmm.photo.metadata.PhotoMetadataReader(application);
			com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor backgroundExecutor = appComponent.parentComponent.backgroundExecutor();
			if (backgroundExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.photo.upload.UploadScheduler uploadScheduler = new com.google.android.apps.gmm.photo.upload.UploadScheduler(backgroundExecutor);
			return (T) new com.google.android.apps.gmm.photo.upload.UploadViewModelFactory(activity, photoRepository, photoMetadataReader, uploadScheduler);
		}
		case 777: {
			// Service-registry lookup with an injection-time null check.
			com.google.android.apps.gmm.promotion.api.PromotionController promotionController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.promotion.api.PromotionController.class);
			if (promotionController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) promotionController;
		}
		case 778: return (T) component.instanceFor778();
		case 779: return (T) component.instanceFor779();
		case 780: {
			AppComponentImpl appComponent = component.appComponent;
			// The login controller is wrapped lazily. A fresh LayoutBinder is built per call.
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			dagger.Lazy lazyLoginController = dagger.internal.a_2.a(loginControllerProvider);
			com.google.android.libraries.curvular.LayoutBinder layoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			return (T) new com.google.android.apps.gmm.sharing.viewmodel.ShareViewModelFactory(lazyLoginController, layoutBinder);
		}
		case 781: return (T) component.instanceFor781();
		case 782: return (T) component.instanceFor782();
		case 783: return (T) component.instanceFor783();
		case 784: return (T) component.instanceFor784();
		case 785: {
			AppComponentImpl appComponent = component.appComponent;
			// zeroSuggestSource() is cast to ZeroSuggestSource, so another type throws
			// ClassCastException. The executor is checked.
			com.google.android.apps.gmm.passiveassist.model.PassiveAssistModel passiveAssistModel = appComponent.passiveAssistModel();
			Executor executor = appComponent.parentComponent.executor();
			if (executor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestSource zeroSuggestSource = (com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestSource) appComponent.zeroSuggestSource();
			return (T) new com.google.android.apps.gmm.suggest.zerosuggest.ZeroSuggestController(passiveAssistModel, executor, zeroSuggestSource);
		}
		case 786: {
			// Service-registry lookup with an injection-time null check.
			com.google.android.apps.gmm.experiences.api.ExperiencesController experiencesController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.experiences.api.ExperiencesController.class);
			if (experiencesController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) experiencesController;
		}
		case 787: return (T) component.instanceFor787();
		case 788: return (T) component.instanceFor788();
		case 789: {
			// Service-registry lookup with an injection-time null check.
			com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPickerController placePhotoPickerController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPickerController.class);
			if (placePhotoPickerController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) placePhotoPickerController;
		}
		case 790: {
			// The cast and check make a non-GmmActivity or null activity fail before the launcher
			// is built.
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) new com.google.android.apps.gmm.booking.BookingLauncher(gmmActivity);
		}
		case 791: return (T) component.peekStateStore();
		case 792: {
			// The event logger is checked. A new PeekLogger is built per call.
			com.google.android.apps.gmm.ai.events.EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
			if (eventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return (T) new com.google.android.apps.gmm.peek.ui.PeekLogger(eventLogger);
		}
		case 793: {
			// Service-registry lookup with an injection-time null check.
			com.google.android.apps.gmm.quicksettings.api.QuickSettingsController quickSettingsController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.quicksettings.api.QuickSettingsController.class);
			if (quickSettingsController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) quickSettingsController;
		}
		// A new TimelineViewFactory per call with no inputs.
		case 794: return (T) new com.google.android.apps.gmm.mapsactivity.ui.TimelineViewFactory();
		case 795: return (T) component.instanceFor795();
		case 796: {
			// Memoized on component.downloader. The first build wires a Lazy over the app-level
			// request-queue provider (AppSwitchingProvider 6) and a checked background executor
			// into DownloadService, which DownloaderImpl then wraps.
			com.google.android.apps.gmm.shared.net.v2.fetch.download.Downloader downloader = component.downloader;
			if (downloader == null) {
				AppComponentImpl appComponent = component.appComponent;
				f.provide.Provider requestQueueProvider = appComponent.requestQueueProvider;
				if (requestQueueProvider == null) {
					requestQueueProvider = new AppSwitchingProvider<>(appComponent, 6);
					appComponent.requestQueueProvider = requestQueueProvider;
				}
				dagger.Lazy lazyRequestQueue = dagger.internal.a_2.a(requestQueueProvider);
				com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor backgroundExecutor = appComponent.parentComponent.backgroundExecutor();
				if (backgroundExecutor == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				com.google.android.apps.gmm.shared.net.v2.fetch.download.DownloadService downloadService = new com.google.android.apps.gmm.shared.net.v2.fetch.download.DownloadService(lazyRequestQueue,
						backgroundExecutor);
				downloader = new com.google.android.apps.gmm.shared.net.v2.fetch.download.DownloaderImpl(downloadService);
				component.downloader = downloader;
			}
			return (T) downloader;
		}
		case 797: {
			AppComponentImpl appComponent = component.appComponent;
			// The report-abuse options object is created and then given an AbuseReportHelper by
			// field assignment before it is passed on. The feedback client and API availability
			// objects are built fresh from the app context.
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			com.google.android.apps.gmm.place.placeqa.viewmodel.QuestionStore questionStore = appComponent.questionStore();
			com.google.android.apps.gmm.voice.api.VoiceController voiceController = component.voiceController();
			com.google.android.apps.gmm.place.placeqa.viewmodel.AnswerFormatter answerFormatter = component.answerFormatter();
			Context context = appComponent.context();
			com.google.android.libraries.gcoreclient.feedback.FeedbackClient feedbackClient = new com.google.android.libraries.gcoreclient.feedback.impl.FeedbackClientImpl(context);
			com.google.android.libraries.gcoreclient.common.ApiAvailability apiAvailability = new com.google.android.libraries.gcoreclient.common.impl.ApiAvailabilityImpl();
			com.google.android.libraries.abuse.reporting.ReportAbuseOptions reportAbuseOptions = new com.google.android.libraries.abuse.reporting.ReportAbuseOptions();
			reportAbuseOptions.reporter = new com.google.android.apps.gmm.ugc.abuse.AbuseReportHelper(feedbackClient, apiAvailability);
			return (T) new com.google.android.apps.gmm.place.placeqa.viewmodel.PlaceQaViewModelFactory(gmmActivity, questionStore, voiceController, answerFormatter, reportAbuseOptions);
		}
		case 798: {
			AppComponentImpl appComponent = component.appComponent;
			// The activity is cast and checked after the map container. peekMapStateProvider holds
			// id 5 of this class and is resolved by ModuleProvider on the Lazy's first get().
			f.provide.Provider applicationStateProvider = appComponent.applicationStateProvider;
			if (applicationStateProvider == null) {
				applicationStateProvider = new AppSwitchingProvider<>(appComponent, 3);
				appComponent.applicationStateProvider = applicationStateProvider;
			}
			dagger.Lazy lazyApplicationState = dagger.internal.a_2.a(applicationStateProvider);
			com.google.android.apps.gmm.map.MapContainer mapContainer = component.mapServices().mapContainer();
			if (mapContainer == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			f.provide.Provider peekMapStateProvider = component.peekMapStateProvider;
			if (peekMapStateProvider == null) {
				peekMapStateProvider = new SwitchingProvider27<>(component, 5);
				component.peekMapStateProvider = peekMapStateProvider;
			}
			dagger.Lazy lazyPeekMapState = dagger.internal.a_2.a(peekMapStateProvider);
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) new com.google.android.apps.gmm.peek.ui.PeekMapController(lazyApplicationState, mapContainer, lazyPeekMapState, gmmActivity);
		}
		// A new NotificationViewModel per call with no inputs.
		case 799: return (T) new com.google.android.apps.gmm.notification.ui.viewmodel.NotificationViewModel();
		// Reached by ids outside 700 to 799 that a() sends to its default, and by any in-range id
		// without a case.
		default: throw new AssertionError(id);
		}
	}
}
