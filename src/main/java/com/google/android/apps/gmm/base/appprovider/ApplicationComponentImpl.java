/*
 * Builds and hands out the application's shared services. Each getter creates its object on the
 * first call, wiring it from other getters in this class, and returns the cached instance after
 * that. Most singletons live in Object fields that each start with their own dagger.internal.e_2
 * instance. A getter reads such a field, locks on the object it finds, reads again and only then
 * constructs, so concurrent first calls build one instance. Dependencies that must not be built up
 * front are passed as ComponentProvider handles, created once per field. Many getters also
 * register listeners or start background work while building, so first calls have side effects.
 */
package com.google.android.apps.gmm.base.appprovider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.google.ag.ay;
import com.google.android.apps.gmm.ads.impl.AdsProvider;
import com.google.android.apps.gmm.analytics.EventSequenceValidator;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.analytics.timing.TimingCallbacks;
import com.google.android.apps.gmm.analytics.timing.TimingClock;
import com.google.android.apps.gmm.analytics.timing.TimingConfig;
import com.google.android.apps.gmm.analytics.timing.TimingManager;
import com.google.android.apps.gmm.analytics.timing.TimingRecorder;
import com.google.android.apps.gmm.analytics.timing.TimingReporterFactory;
import com.google.android.apps.gmm.analytics.timing.state.TimingStateTracker;
import com.google.android.apps.gmm.base.appprovider.api.ApplicationComponent;
import com.google.android.apps.gmm.base.views.lifecycle.ToastLifecycleCallbacks;
import com.google.android.apps.gmm.car.connection.CarConnectionMonitor;
import com.google.android.apps.gmm.config.AppConstants;
import com.google.android.apps.gmm.device.DeviceInfoProvider;
import com.google.android.apps.gmm.events.listeners.EventsHolder;
import com.google.android.apps.gmm.gcore.apiclient.GoogleApiClientHolder;
import com.google.android.apps.gmm.login.AccountLoginManager;
import com.google.android.apps.gmm.login.AccountStore;
import com.google.android.apps.gmm.login.LoginPreferenceListener;
import com.google.android.apps.gmm.login.UserManagerWrapper;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.daynight.NightModeManagerImpl;
import com.google.android.apps.gmm.nightmode.NightModeSetting;
import com.google.android.apps.gmm.nightmode.NightModeObserver;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.people.PeopleClientHolder;
import com.google.android.apps.gmm.people.PeopleInitializer;
import com.google.android.apps.gmm.people.api.PeopleClient;
import com.google.android.apps.gmm.savedstate.SavedStateFileSupplier;
import com.google.android.apps.gmm.savedstate.SavedStateStorage;
import com.google.android.apps.gmm.savedstate.SavedStateStorageImpl;
import com.google.android.apps.gmm.savedstate.SavedStateStore;
import com.google.android.apps.gmm.savedstate.api.StateStore;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CacheRegistry;
import com.google.android.apps.gmm.shared.datastore.DataStore;
import com.google.android.apps.gmm.shared.datastore.DataStoreEvent;
import com.google.android.apps.gmm.shared.datastore.DataStoreEventHandler;
import com.google.android.apps.gmm.shared.datastore.DataStoreReadyListener;
import com.google.android.apps.gmm.shared.environment.DeviceCapabilities;
import com.google.android.apps.gmm.shared.environment.DeviceEnvironment;
import com.google.android.apps.gmm.shared.environment.DeviceInfo;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.eventbus.EventBusImpl;
import com.google.android.apps.gmm.shared.eventbus.observe.bridge.EventBusBridge;
import com.google.android.apps.gmm.shared.eventbus.observe.core.ObservableEventBus;
import com.google.android.apps.gmm.shared.gcore.GcoreAvailability;
import com.google.android.apps.gmm.shared.net.AccountNetworkHelper;
import com.google.android.apps.gmm.shared.net.ActivityLifecycleAdapter;
import com.google.android.apps.gmm.shared.net.ActivityMonitor;
import com.google.android.apps.gmm.shared.net.ApiKeyLoader;
import com.google.android.apps.gmm.shared.net.ClientInfoFactory;
import com.google.android.apps.gmm.shared.net.DeviceIdProvider;
import com.google.android.apps.gmm.shared.net.NetworkConfig;
import com.google.android.apps.gmm.shared.net.NetworkInfoProvider;
import com.google.android.apps.gmm.shared.net.ServerRequestDecorator;
import com.google.android.apps.gmm.shared.net.ServerUrlProvider;
import com.google.android.apps.gmm.shared.net.UserAgentSupplier;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityMonitorImpl;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.gcore.GcoreLoggerFactory;
import com.google.android.apps.gmm.shared.net.gcore.GcoreNetworkLogger;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ParametersFuture;
import com.google.android.apps.gmm.shared.net.parameters.ParametersUpdate;
import com.google.android.apps.gmm.shared.net.parameters.ParametersUpdatedEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersProviderImpl;
import com.google.android.apps.gmm.shared.net.parameters.impl.LocaleLocalizer;
import com.google.android.apps.gmm.shared.net.callbacks.Localizer;
import com.google.android.apps.gmm.shared.net.parameters.impl.ParametersCache;
import com.google.android.apps.gmm.shared.net.parameters.impl.ParametersFetcher;
import com.google.android.apps.gmm.shared.net.parameters.impl.ParametersFlushTask;
import com.google.android.apps.gmm.shared.net.parameters.impl.ParametersLoadCallback;
import com.google.android.apps.gmm.shared.net.parameters.impl.ParametersLoadTask;
import com.google.android.apps.gmm.shared.net.parameters.impl.ParametersRefreshRunnable;
import com.google.android.apps.gmm.shared.net.parameters.impl.ParametersRequestFactory;
import com.google.android.apps.gmm.shared.net.parameters.impl.PseudonymousIdLoader;
import com.google.android.apps.gmm.shared.net.parameters.impl.ServerParametersManager;
import com.google.android.apps.gmm.shared.net.parameters.impl.ServerParametersManagerImpl;
import com.google.android.apps.gmm.shared.net.request.AltRequestFactory;
import com.google.android.apps.gmm.shared.net.request.DefaultRequestFactory;
import com.google.android.apps.gmm.shared.net.request.DirectRequestFactory;
import com.google.android.apps.gmm.shared.net.request.NetRequestFactory;
import com.google.android.apps.gmm.shared.net.request.NoOpRequestDecorator;
import com.google.android.apps.gmm.shared.net.request.RequestFactoryImpl;
import com.google.android.apps.gmm.shared.net.request.RequestSender;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.backend.BackendTransport;
import com.google.android.apps.gmm.shared.net.v2.backend.BackendUrls;
import com.google.android.apps.gmm.shared.net.v2.client.ClientApiCallFactory;
import com.google.android.apps.gmm.shared.net.v2.client.ClientAuthProvider;
import com.google.android.apps.gmm.shared.net.v2.client.ClientConfiguration;
import com.google.android.apps.gmm.shared.net.v2.client.ClientCredentials;
import com.google.android.apps.gmm.shared.net.v2.client.ClientRequestDecorator;
import com.google.android.apps.gmm.shared.net.v2.client.ClientRequestMetadata;
import com.google.android.apps.gmm.shared.net.v2.client.ClientServerUrlProvider;
import com.google.android.apps.gmm.shared.net.v2.client.CompositeMessageTypeRegistry;
import com.google.android.apps.gmm.shared.net.v2.client.DisabledClientConfiguration;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup01;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup02;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup03;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup04;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup05;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup06;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup07;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup08;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup09;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup10;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup11;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup12;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup13;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup14;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup15;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup16;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup17;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup18;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup19;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup20;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup21;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup22;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup23;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup24;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup25;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup26;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup27;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup28;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup29;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup30;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup31;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup32;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup33;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup34;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup35;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup36;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup37;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup38;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup39;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup40;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup41;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup42;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup43;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup44;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup45;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup46;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup47;
import com.google.android.apps.gmm.shared.net.v2.client.MessageTypeGroup48;
import com.google.android.apps.gmm.shared.net.v2.client.MultiplexRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.client.ProtoClientConfiguration;
import com.google.android.apps.gmm.shared.net.v2.client.types.MessageTypeRegistry;
import com.google.android.apps.gmm.shared.net.v2.impl.ApiClientFactory;
import com.google.android.apps.gmm.shared.net.v2.impl.CronetApiClientFactory;
import com.google.android.apps.gmm.shared.net.v2.impl.CronetEngineResolver;
import com.google.android.apps.gmm.shared.net.v2.impl.NetworkConditionTracker;
import com.google.android.apps.gmm.shared.net.v2.impl.NetworkConditionTrackerImpl;
import com.google.android.apps.gmm.shared.net.v2.impl.RpcClientImpl;
import com.google.android.apps.gmm.shared.net.v2.impl.cronet.CronetStreamFactory;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.ApiTokenProvider;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.ClockHeaderProvider;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.ConnectivityHeaderProvider;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.EventHeaderProvider;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.GeoHeaderProvider;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.HeaderProviderFactory;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.HeaderSources;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.LiveGeoHeaderProvider;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.LocationHeaderProvider;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.NetworkHeaderProvider;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.TimeHeaderProvider;
import com.google.android.apps.gmm.shared.net.v2.binding.ApiCallFactory;
import com.google.android.apps.gmm.shared.net.v2.impl.transport.CronetTransport;
import com.google.android.apps.gmm.shared.net.v2.impl.transport.RequestManager;
import com.google.android.apps.gmm.shared.net.v2.impl.transport.helper.ApiClientHelper;
import com.google.android.apps.gmm.shared.net.v2.impl.transport.helper.ApiClientHelperImpl;
import com.google.android.apps.gmm.shared.net.v2.maps.MapsRequestDecorator;
import com.google.android.apps.gmm.shared.net.v2.maps.MapsServerUrlProvider;
import com.google.android.apps.gmm.shared.net.v2.maps.MapsTransport;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcConfig;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcConfigUpdater;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcInvokerProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcInvokerProviderImpl;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.tracking.AnalyticsTracker;
import com.google.android.apps.gmm.shared.tracking.TrackingSettings;
import com.google.android.apps.gmm.shared.util.GmmClock;
import com.google.android.apps.gmm.shared.util.PackageInfoReader;
import com.google.android.apps.gmm.shared.util.RandomSource;
import com.google.android.apps.gmm.shared.util.SystemClockImpl;
import com.google.android.apps.gmm.shared.util.memory.MemoryPressureHandler;
import com.google.android.apps.gmm.shared.util.platform.PlatformUtil;
import com.google.android.apps.gmm.shared.util.threading.CountingRunnable;
import com.google.android.apps.gmm.shared.util.threading.FutureCallbackAdapter;
import com.google.android.apps.gmm.shared.util.threading.GmmThreadFactory;
import com.google.android.apps.gmm.shared.util.threading.GmmThreadPoolExecutor;
import com.google.android.apps.gmm.shared.util.threading.ThreadPoolExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadPoolProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.threading.ThreadTypeExecutor;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.MetricRegistry;
import com.google.android.apps.gmm.util.logging.MetricsLoggerImpl;
import com.google.android.apps.gmm.util.logging.api.MetricsLogger;
import com.google.android.apps.gmm.util.replay.ReplayRecorder;
import com.google.android.apps.gmm.util.replay.ReplayRecorderImpl;
import com.google.android.apps.gmm.util.systemhealth.api.SpanTrackerFactory;
import com.google.android.apps.gmm.util.systemhealth.api.SystemHealthEvent;
import com.google.android.apps.gmm.util.systemhealth.impl.SpanTrackerFactoryImpl;
import com.google.android.apps.gmm.util.systemhealth.impl.SpanTrackerHolder;
import com.google.android.apps.gmm.util.systemhealth.impl.SystemHealthEventHandler;
import com.google.android.apps.gmm.util.systemhealth.impl.SystemHealthEventListener;
import com.google.android.apps.gmm.util.systemhealth.impl.SystemHealthMonitor;
import com.google.android.gms.common.api.internal.ci;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.s;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.environment.Environment;
import com.google.android.libraries.gcoreclient.clearcut.ClearcutCounters;
import com.google.android.libraries.gcoreclient.clearcut.ClearcutEventBuilder;
import com.google.android.libraries.gcoreclient.clearcut.ClearcutLoggerFactory;
import com.google.android.libraries.gcoreclient.clearcut.impl.ClearcutCountersImpl;
import com.google.android.libraries.gcoreclient.clearcut.impl.ClearcutEventBuilderImpl;
import com.google.android.libraries.gcoreclient.clearcut.impl.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.gcoreclient.common.api.GcoreClientFactory;
import com.google.android.libraries.gcoreclient.common.api.impl.GcoreClientFactoryImpl;
import com.google.android.libraries.memorymonitor.MemoryMonitor;
import com.google.android.libraries.monitors.battery.BatteryMonitor;
import com.google.android.libraries.monitors.network.NetworkMonitor;
import com.google.android.libraries.netlog.NetLogConfig;
import com.google.android.libraries.netstack.NetstackClient;
import com.google.android.libraries.netstack.NetworkContext;
import com.google.android.libraries.observable.executor.ObservableExecutor;
import com.google.android.libraries.observable.value.ObservableValue;
import com.google.android.libraries.observable.value.ObservableHolder;
import com.google.android.libraries.view.toast.Toaster;
import com.google.clientproto.gmm.params.AdsParameters;
import com.google.clientproto.gmm.params.CacheParameters;
import com.google.clientproto.gmm.params.ClientInfoBuilder;
import com.google.clientproto.gmm.params.ClientInfoProto;
import com.google.android.apps.gmm.shared.net.parameters.ClientParameters;
import com.google.clientproto.gmm.params.DirectionsPageParameters;
import com.google.clientproto.gmm.params.DisplayMetricsBuilder;
import com.google.clientproto.gmm.params.DisplayMetricsProto;
import com.google.clientproto.gmm.params.HotelBookingModuleParameters;
import com.google.clientproto.gmm.params.LoggingParameters;
import com.google.clientproto.gmm.params.NetstackParameters;
import com.google.clientproto.gmm.params.PassiveAssistParameters;
import com.google.clientproto.gmm.params.RequestHeaderParameters;
import com.google.clientproto.gmm.params.SavedStateExpirationParameters;
import com.google.clientproto.gmm.params.ScreenDensity;
import com.google.clientproto.gmm.params.SearchParameters;
import com.google.clientproto.gmm.params.SqliteTileCacheParameters;
import com.google.clientproto.gmm.params.TimingParameters;
import com.google.clientproto.gmm.params.VectorMapsParameters;
import com.google.clientproto.gmm.params.aey;
import com.google.common.base.Optional;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.cf;
import com.google.common.util.a.cg;
import com.google.common.util.a.cl;
import com.google.common.util.a.cx;
import com.google.maps.fuel.FormatList;
import com.google.maps.fuel.NetworkSettings;
import com.google.maps.rendering.config.RenderConfig;

import java.net.URL;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;

/**
 * Implements ApplicationComponent for the whole process. One instance is made from an
 * ApplicationComponentBuilder. Its getters either return a cached object or build one from the
 * Application, the builder values and other getters in this class, so the call graph between the
 * getters is also the construction order of the services.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Fields of type f.b.b_2 start as null. The first getter that needs a dependency as a provider
     * stores a new ComponentProvider here, and every later getter reads the field and reuses that
     * same object instead of creating another.
     */
    public volatile f.b.b_2<CronetEngine> cronetEngineProvider;
    public volatile f.b.b_2<TimeHeaderProvider> timeHeaderProvider;
    public volatile f.b.b_2<ThreadPoolExecutorProvider> lazyAppLifecycle;
    public volatile f.b.b_2<RequestFactoryImpl> lazyRequestFactoryProvider;
    public volatile f.b.b_2<TimingManager> timingManagerProvider;
    public volatile f.b.b_2<NetworkHeaderProvider> networkHeaderProvider;
    public volatile f.b.b_2<EventHeaderProvider> eventHeaderProvider;
    private volatile f.b.b_2<CarConnectionMonitor> carConnectionMonitorProvider;
    /**
     * Used only by getFileLocator. It caches a SystemClockImpl that is a separate object from the
     * one in clockProvider, so getFileLocator and getClock return different clock instances.
     */
    private volatile GmmClock lazyClock;
    private volatile f.b.b_2<ClientCredentials> clientCredentialsProvider;
    private volatile f.b.b_2<ApiCallFactory> apiCallFactoryProvider;
    private volatile f.b.b_2 lazyCache2;
    private volatile f.b.b_2 parametersStoreProvider;
    /**
     * The ObservableExecutor fields are filled by the ticker getters without locking, each with
     * one ThreadTypeExecutor for a fixed ThreadType.
     */
    private volatile ObservableExecutor backgroundObservableExecutor;
    public volatile f.b.b_2<ApiTokenProvider> apiTokenProvider;
    /**
     * Each cached pool belongs to one ThreadType: lazyNetworkThreadPool holds NETWORK_THREADPOOL,
     * downloaderExecutor DOWNLOADER_THREADPOOL, lowPriorityExecutor
     * LOW_PRIORITY_BACKGROUND_THREADPOOL, tilePrepExecutor TILE_PREP_THREADPOOL, uiThreadExecutor
     * UI_THREAD, backgroundThreadExecutor BACKGROUND_THREADPOOL and navigationExecutor
     * NAVIGATION_INTERNAL. Read the getter before reusing one of these fields, because the field
     * name alone does not tell which pool it holds.
     */
    private volatile cg lazyNetworkThreadPool;
    private volatile cg downloaderExecutor;
    private volatile cg lowPriorityExecutor;
    private volatile cg tilePrepExecutor;
    private volatile cg uiThreadExecutor;
    private volatile cg backgroundThreadExecutor;
    private volatile cg navigationExecutor;
    private volatile f.b.b_2<TimingStateTracker> lazyTracker;
    private volatile f.b.b_2<AdsParameters> lazyTransitConfig;
    private volatile f.b.b_2<ServerParametersManager> lazyCallbackProvider;
    private volatile f.b.b_2<ServerParameters> lazyAccountLock;
    private volatile f.b.b_2<TrackingSettings> trackingSettingsProvider;
    private volatile f.b.b_2<TimingParameters> lazyRouteOptions;
    private volatile f.b.b_2<CacheParameters> lazyOptions3b;
    private volatile f.b.b_2<NetstackParameters> netstackParametersProvider;
    private volatile f.b.b_2<NetworkSettings> lazyOptions3;
    private volatile f.b.b_2<RenderConfig> lazyTransportImpl2;
    private volatile f.b.b_2<PseudonymousIdToken> lazyTokenProvider;
    private volatile f.b.b_2<SavedStateExpirationParameters> savedStateExpirationParametersProvider;
    private volatile f.b.b_2<RequestHeaderParameters> lazyTokenProvider2;
    private volatile f.b.b_2<FormatList> lazyFormatList;
    private volatile f.b.b_2<VectorMapsParameters> lazyVectorMapsParameters;
    private volatile f.b.b_2<BackendTransport> backendTransportProvider;
    private volatile ObservableExecutor labelingObservableExecutor;
    private volatile ObservableExecutor locationObservableExecutor;
    private volatile ObservableExecutor lazyUiTicker;
    private volatile ObservableExecutor pickerObservableExecutor;
    private volatile ObservableExecutor tilePrepObservableExecutor;
    private volatile f.b.b_2<MetricsLogger> metricsLoggerProvider;
    private volatile f.b.b_2<ServerParametersProviderImpl> lazyAlarmHolder;
    private volatile f.b.b_2<ClientInfoFactory> clientInfoFactoryProvider;
    private volatile f.b.b_2<AltRequestFactory> lazyAltRequestFactory;
    private volatile f.b.b_2<DefaultRequestFactory> lazyDefaultRequestFactory;
    private volatile f.b.b_2<PeopleClientHolder> lazyUserInfo;
    private volatile f.b.b_2<LocaleLocalizer> lazyMapCache;
    private volatile f.b.b_2<ImageLoader> lazyHeaderProviderObj2;
    private volatile f.b.b_2<CronetEngine> lazyCronetProvider2;
    private volatile f.b.b_2<ClientConfiguration> lazyTransportRequest2;
    /**
     * Holds the DeviceIdProvider built by provideDeviceIdProvider. It is filled without a lock and
     * then shared by getApiCallFactory and getRequestManager.
     */
    private volatile DeviceIdProvider tokenHolder;
    private volatile f.b.b_2<LocationHeaderProvider> lazyTransportFactory2;
    private volatile f.b.b_2<RequestManager> lazyTransportImpl;
    private volatile f.b.b_2<DataStore> lazyClockProvider;
    private volatile f.b.b_2<SystemHealthMonitor> lazyHealthMonitor2;
    /**
     * Holds the ClientConfiguration chosen by getServerParametersProviderImpl. That is a
     * ProtoClientConfiguration when nightModeEnabled is true and a DisabledClientConfiguration
     * when it is false.
     */
    private volatile ClientConfiguration serverParametersProvider;
    private volatile f.b.b_2 imageSourceProvider;
    private volatile f.b.b_2<PreferenceStore> lazyInitializer;
    /**
     * Memo for isAuthenticated. It stays null until the first call and then keeps the demo-user
     * answer for the life of the component.
     */
    private volatile Boolean demoUserFlag;
    private volatile f.b.b_2<ClientRequestMetadata> lazyMetadataProvider;
    private volatile f.b.b_2<ObservableEventBus> lazyWebViewProvider;
    private volatile f.b.b_2<ProtoClientConfiguration> protoClientConfigurationProvider;
    private volatile f.b.b_2<ActivityMonitor> activityMonitorProvider;
    public volatile f.b.b_2<HeaderProviderFactory> headerProviderFactoryProvider;
    private volatile f.b.b_2<TimingCallbacks> timingCallbacks;
    public volatile f.b.b_2<Optional<com.google.android.gms.h.g_2<Integer>>> optionalTaskProvider;
    public volatile f.b.b_2<GeoHeaderProvider> geoHeaderProvider;
    public volatile f.b.b_2<MetricsLoggerImpl> threadPoolProvider;
    /**
     * The shared Clock. Each getter that needs a Clock reads this field and stores a new
     * SystemClockImpl when it is still null. Once the field is set, all those getters pass the
     * same instance to the objects they build.
     */
    public volatile Clock clockProvider;
    public volatile f.b.b_2<ConnectivityHeaderProvider> connectivityHeaderProvider;
    public volatile f.b.b_2<RequestSender> requestSenderProvider;
    public volatile f.b.b_2<RpcClient> rpcClientProvider;
    public volatile f.b.b_2<TimingRecorder> timingRecorderProvider;
    public volatile Executor executor;
    public volatile f.b.b_2<cg> listeningExecutorProvider;
    public volatile f.b.b_2<Clock> clockProviderProvider;
    public volatile f.b.b_2<ClientParameters> loggerProvider;
    public volatile f.b.b_2<Executor> executorProvider;
    public volatile f.b.b_2<LoggingParameters> parametersProvider;
    public volatile f.b.b_2 untypedProvider;
    public volatile f.b.b_2<EventBusImpl> eventBusProvider;
    /**
     * Serves as the switch in provideNetRequestFactory, provideApiClientFactory and
     * getServerParametersProviderImpl: true picks AltRequestFactory, CronetApiClientFactory and
     * the proto configuration; false picks DirectRequestFactory, ApiClientFactory and
     * DisabledClientConfiguration. This class writes only true into it, the first time one of
     * those methods finds it null.
     */
    public volatile Boolean nightModeEnabled;
    public volatile f.b.b_2<LiveGeoHeaderProvider> liveGeoHeaderProvider;
    public volatile f.b.b_2<AccountLoginManager> prefsProvider;
    public volatile f.b.b_2<HeaderSources> headerSourcesProvider;
    public volatile f.b.b_2<MetricRegistry> lazyLoggingHelper;
    public volatile f.b.b_2<ClockHeaderProvider> clockHeaderProvider;
    public volatile f.b.b_2<Boolean> booleanFlagProvider;
    /**
     * Each Object field from here on starts as its own new dagger.internal.e_2 instance. Its
     * getter builds only while the field still holds an e_2 instance and synchronizes on that
     * instance. Different getters therefore hold different locks, and a builder can call other
     * getters while it holds its own lock.
     */
    private volatile Object lazyNightMode = new dagger.internal.e_2();
    private volatile Object lazyEventBus = new dagger.internal.e_2();
    private volatile Object lazyThreads = new dagger.internal.e_2();
    private volatile Object lazyEvents = new dagger.internal.e_2();
    private volatile Object lazyStorageManager = new dagger.internal.e_2();
    private volatile Object lazyNetworkMonitor = new dagger.internal.e_2();
    private volatile Object lazyMapRenderer = new dagger.internal.e_2();
    private volatile Object lazyActivityMonitor = new dagger.internal.e_2();
    private volatile Object lazyCacheComponent = new dagger.internal.e_2();
    private volatile Object lazyLoginManager = new dagger.internal.e_2();
    private volatile Object lazyPeopleHolder = new dagger.internal.e_2();
    private volatile Object lazyAlarmHolderObj = new dagger.internal.e_2();
    private volatile Object lazySystemHealth = new dagger.internal.e_2();
    private volatile Object lazyUserPrefsObj = new dagger.internal.e_2();
    private volatile Object lazyApiClientHelper = new dagger.internal.e_2();
    private volatile Object lazyRpcClient = new dagger.internal.e_2();
    private volatile Object lazyRequestManager2 = new dagger.internal.e_2();
    private volatile Object lazyRequestSender = new dagger.internal.e_2();
    private volatile Object lazyRequestScheduler = new dagger.internal.e_2();
    private volatile Object apiKeyHolder = new dagger.internal.e_2();
    private volatile Object lazyApiCallFactory = new dagger.internal.e_2();
    private volatile Object lazyTransportClientObj = new dagger.internal.e_2();
    private volatile Object lazyRequestHandlerObj = new dagger.internal.e_2();
    private volatile Object lazyCronetEngineObj = new dagger.internal.e_2();
    private volatile Object lazyApiClientFactory = new dagger.internal.e_2();
    private volatile Object lazyRpcConfig = new dagger.internal.e_2();
    private volatile Object lazyLocalTransport = new dagger.internal.e_2();
    private volatile Object lazyProductionTransport = new dagger.internal.e_2();
    private volatile Object lazyClientInfo2 = new dagger.internal.e_2();
    private volatile Object lazyCronetProviderObj = new dagger.internal.e_2();
    private volatile Object lazyCloudMessaging = new dagger.internal.e_2();
    private volatile Object lazyParserProvider = new dagger.internal.e_2();
    private volatile Object lazyPseudonymousTokenObj = new dagger.internal.e_2();
    private volatile Object lazyPseudonymousClient2 = new dagger.internal.e_2();
    private volatile Object lazyHeaderSources = new dagger.internal.e_2();
    private volatile Object lazyClockHeader = new dagger.internal.e_2();
    private volatile Object apiTokenProviderObj = new dagger.internal.e_2();
    private volatile Object lazyHeaderNetwork = new dagger.internal.e_2();
    private volatile Object lazyLiveGeo = new dagger.internal.e_2();
    private volatile Object lazyNetworkHeader = new dagger.internal.e_2();
    private volatile Object lazyTimeHeader = new dagger.internal.e_2();
    private volatile Object lazyGeoHeader = new dagger.internal.e_2();
    private volatile Object lazyConnectivityHeader = new dagger.internal.e_2();
    private volatile Object lazyTimeoutTask = new dagger.internal.e_2();
    private volatile Object lazyEventValidator = new dagger.internal.e_2();
    private volatile Object lazyCacheManager2 = new dagger.internal.e_2();
    private volatile Object lazyConfig = new dagger.internal.e_2();
    private volatile Object lazyMetricRegistry = new dagger.internal.e_2();
    private volatile Object lazyAppStateTracker2 = new dagger.internal.e_2();
    private volatile Object lazyLocalStorage = new dagger.internal.e_2();
    private volatile Object lazyBatteryMonitor2 = new dagger.internal.e_2();
    private volatile Object lazyMemoryMonitor2 = new dagger.internal.e_2();
    private volatile Object lazyNetworkMonitor3 = new dagger.internal.e_2();
    private volatile Object lazyBatteryThreads = new dagger.internal.e_2();
    private volatile Object lazyTimingState2 = new dagger.internal.e_2();
    private volatile Object lazyReplay = new dagger.internal.e_2();
    private volatile Object lazyToaster = new dagger.internal.e_2();
    private volatile Object lazyAdsProvider = new dagger.internal.e_2();
    private volatile Object lazyDataStore2 = new dagger.internal.e_2();
    private volatile Object lazyCarConnection = new dagger.internal.e_2();
    private volatile Object lazyImageLoader2 = new dagger.internal.e_2();
    private volatile Object lazyAnalyticsTracker = new dagger.internal.e_2();
    /**
     * The Application from the builder. getApplication and getContext both return it, and most
     * builders here pass it on as the application or as a Context.
     */
    public final Application application;
    /**
     * Wraps the builder's Application in dagger.internal.b_2. getAccountLoginManager hands this
     * wrapper to AccountNetworkHelper, and getTimeoutTask reads the Application back through its
     * a().
     */
    private final f.b.b_2<Application> applicationProvider;
    /**
     * Context from the builder. Only provideApiClientFactory reads it, as the base context for
     * both ApiClientFactory variants.
     */
    private final Context context;
    /**
     * String from the builder. getClientInfo writes it into ClientInfoProto and rejects null
     * there, getMetricRegistry passes it to MetricsLoggerImpl, and getVersionName returns it
     * unchanged.
     */
    private final String apiKey;
    /**
     * PlatformUtil from the builder, returned unchanged by getPlatformUtil.
     */
    private final PlatformUtil action;

    /**
     * Copies the builder's values and wraps the Application. No service is built here; all of them
     * are created later, on the first call to their getter.
     */
    ApplicationComponentImpl(ApplicationComponentBuilder builder) {
        application = builder.application;
        Application instance = builder.application;
        // A null application stops construction with NullPointerException before
        // applicationProvider is created, so no wrapper ever exists around a missing Application.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        applicationProvider = new dagger.internal.b_2<>(instance);
        context = builder.context;
        apiKey = builder.apiKey;
        action = builder.action;
    }

    /**
     * Builds the ThreadPoolExecutorProvider from the Application and the shared clock.
     * getEventBus, getTimingManager, getDataStore, getAppStateTracker and getPoolConfig receive
     * this same object; the GmmThreadPoolExecutor pools receive it through a handle.
     */
    final ThreadPoolExecutorProvider getThreadPoolProvider() {
        // The first read takes no lock. Only while the field still holds an e_2 instance does the
        // method lock on that instance and read again, because another thread may have finished
        // building between the two reads.
        Object threads = this.lazyThreads;
        if (threads instanceof dagger.internal.e_2) {
            synchronized (threads) {
                threads = this.lazyThreads;
                if (threads instanceof dagger.internal.e_2) {
                    Application app = application;
                    // The clock comes from the shared clockProvider field and is created there
                    // when missing, so the pool provider and later Clock users get one instance.
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    ThreadPoolExecutorProvider provider = new ThreadPoolExecutorProvider(app, clock);
                    // The field is replaced by what a_2.a returns. From then on, a call that finds
                    // something other than an e_2 instance skips the lock and returns that value
                    // cast to the return type.
                    this.lazyThreads = dagger.internal.a_2.a(this.lazyThreads, provider);
                    threads = provider;
                }
            }
        }
        return (ThreadPoolExecutorProvider) threads;
    }

    /**
     * Builds the EventBusImpl. System health, RpcConfig, DataStore and the clock, time and
     * live-geo header providers are registered on it or built with it. Building it first builds
     * the pool provider and the ReplayRecorder if they are absent, each under its own lock while
     * this one is held.
     */
    final EventBusImpl getEventBus() {
        Object eventBus = lazyEventBus;
        if (eventBus instanceof dagger.internal.e_2) {
            synchronized (eventBus) {
                eventBus = lazyEventBus;
                if (eventBus instanceof dagger.internal.e_2) {
                    eventBus = new EventBusImpl(getThreadPoolProvider(), getReplayRecorder());
                    lazyEventBus = dagger.internal.a_2.a(lazyEventBus, eventBus);
                }
            }
        }
        return (EventBusImpl) eventBus;
    }

    /**
     * Builds the night mode manager, connects its state to the event bus and sets its first day or
     * night state before caching it.
     */
    private final NightModeManager provideNightModeManager() {
        Object nightMode = this.lazyNightMode;
        Object result;
        if (nightMode instanceof dagger.internal.e_2) {
            synchronized (nightMode) {
                result = this.lazyNightMode;
                if (result instanceof dagger.internal.e_2) {
                    // The manager gets the cached PreferenceStore, a fresh ObservableHolder for
                    // DayNightState and an EventBusBridge over the shared event bus.
                    PreferenceStore preferences = getUserPrefs();
                    ObservableHolder<DayNightState> stateHolder = new ObservableHolder<>();
                    EventBusBridge<DayNightState> bridge = new EventBusBridge<>(getEventBus());
                    NightModeManagerImpl manager = new NightModeManagerImpl(preferences, stateHolder, bridge);
                    result = manager;
                    // When the manager has a pendingSave bridge, that bridge's observer is
                    // subscribed to the state observable with ax.INSTANCE as executor, and the
                    // manager is marked dirty. When pendingSave is null, both steps are skipped.
                    EventBusBridge<DayNightState> eventSource = manager.pendingSave;
                    if (eventSource != null) {
                        manager.getStateObservable().addObserver(eventSource.observer, ax.INSTANCE);
                        manager.dirty = true;
                    }
                    NightModeObserver autoModeSource = manager.detector;
                    DayNightState state;
                    // First state. With no detector the state is DAY unless mode is FORCE_NIGHT.
                    // With a detector it is NIGHT exactly when isNightNow() returns true, whatever
                    // the mode. Examples: no detector and FORCE_NIGHT gives NIGHT; a detector
                    // reporting false gives DAY even with FORCE_NIGHT.
                    if (autoModeSource == null ? manager.mode != NightModeSetting.FORCE_NIGHT : !autoModeSource.isNightNow()) {
                        state = DayNightState.DAY;
                    } else {
                        state = DayNightState.NIGHT;
                    }
                    ObservableValue<DayNightState> value = manager.state.observable;
                    Object current = value.get();
                    // state is never null here, so the test reduces to writing only when the
                    // observable does not already hold an equal value. If it already holds DAY and
                    // DAY was computed, set is skipped and observers see no change.
                    if ((current != null || state != null) && (state == null || !state.equals(current))) {
                        value.set(state);
                    }
                    // The manager is cached only after its first state has been written, so a
                    // caller that gets it from this field never sees it without that state.
                    this.lazyNightMode = dagger.internal.a_2.a(this.lazyNightMode, result);
                }
            }
        } else {
            result = nightMode;
        }
        return (NightModeManager) result;
    }

    /**
     * Builds the ConnectivityMonitorImpl from the Application, PreferenceStore and event bus.
     * getStorageManager passes it into DeviceEnvironment, and getConnectivityMonitor returns it.
     */
    private final ConnectivityMonitorImpl provideNetworkMonitor() {
        Object networkMonitor = this.lazyNetworkMonitor;
        Object result;
        if (networkMonitor instanceof dagger.internal.e_2) {
            synchronized (networkMonitor) {
                result = this.lazyNetworkMonitor;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    PreferenceStore preferences = getUserPrefs();
                    EventBusImpl eventBus = getEventBus();
                    ConnectivityMonitorImpl monitor = new ConnectivityMonitorImpl(app, preferences, eventBus);
                    result = monitor;
                    // The boolean preference under SettingKey.eH decides how the monitor starts,
                    // with false as the default. When no value is stored, or it is false,
                    // startMonitoring runs; when it is true, applyForcedState runs instead. Either
                    // call happens once, on the building thread, before the monitor is cached.
                    if (!monitor.preferences.getBoolean(SettingKey.eH, false)) {
                        monitor.startMonitoring();
                    } else {
                        monitor.applyForcedState();
                    }
                    this.lazyNetworkMonitor = dagger.internal.a_2.a(this.lazyNetworkMonitor, result);
                }
            }
        } else {
            result = networkMonitor;
        }
        return (ConnectivityMonitorImpl) result;
    }

    /**
     * Builds the ActivityMonitor and attaches it to the Application's activity lifecycle.
     * provideMapRenderer, getRequestManager and provideApiClientFactory get it later through a
     * handle, and getNetworkMonitor2 builds it directly.
     */
    final ActivityMonitor provideActivityMonitor() {
        Object activityMonitor = this.lazyActivityMonitor;
        Object result;
        if (activityMonitor instanceof dagger.internal.e_2) {
            synchronized (activityMonitor) {
                result = this.lazyActivityMonitor;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    // The MetricsLogger comes from calling a() on the provider in
                    // threadPoolProvider, so the logger is obtained now rather than passed as a
                    // handle. The provider field is created once and shared by every getter that
                    // fetches a logger this way. A null logger stops the build with
                    // NullPointerException.
                    f.b.b_2<MetricsLoggerImpl> loggers = threadPoolProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 64);
                        threadPoolProvider = loggers;
                    }
                    if (lazyLoggingHelper == null) {
                        lazyLoggingHelper = new ComponentProvider<>(this, 65);
                    }
                    MetricsLogger logger = loggers.a();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // The LoggingParameters provider field, not a value, goes to the monitor, so
                    // later reads go through the provider.
                    f.b.b_2<LoggingParameters> loggingParameters = parametersProvider;
                    if (loggingParameters == null) {
                        loggingParameters = new ComponentProvider<>(this, 1);
                        parametersProvider = loggingParameters;
                    }
                    ActivityMonitor monitor = new ActivityMonitor(app, clock, logger, loggingParameters);
                    result = monitor;
                    // Registration happens only in the build branch. Calls that find the monitor
                    // already cached do not register a second adapter.
                    application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter(monitor));
                    this.lazyActivityMonitor = dagger.internal.a_2.a(this.lazyActivityMonitor, result);
                }
            }
        } else {
            result = activityMonitor;
        }
        return (ActivityMonitor) result;
    }

    /**
     * Builds the PeopleClientHolder. When Google Play services are reported available, it also
     * connects a people API client to the holder.
     */
    final PeopleClientHolder getPeopleHolder() {
        Object peopleHolder = this.lazyPeopleHolder;
        Object result;
        if (peopleHolder instanceof dagger.internal.e_2) {
            synchronized (peopleHolder) {
                result = this.lazyPeopleHolder;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    PeopleClientHolder holder = new PeopleClientHolder(app);
                    result = holder;
                    // When GcoreAvailability.isAvailable is false, the holder is cached without
                    // this method setting an apiClient on it.
                    if (GcoreAvailability.isAvailable(holder.context)) {
                        com.google.android.gms.people.l optionsBuilder = new com.google.android.gms.people.l();
                        optionsBuilder.a = 137;
                        // The client application ID set on the line above must not be negative. A
                        // negative value would throw IllegalArgumentException before any options
                        // or client are built.
                        if (optionsBuilder.a < 0) {
                            throw new IllegalArgumentException(String.valueOf("Must provide valid client application ID!"));
                        }
                        com.google.android.gms.people.k_2 peopleOptions = new com.google.android.gms.people.k_2(optionsBuilder);
                        GoogleApiClientHolder clientHolder = GoogleApiClientHolder.get(holder.context);
                        p client;
                        if (clientHolder != null) {
                            com.google.android.gms.common.api.a_2 peopleApi = com.google.android.gms.people.j_2.a;
                            // The people API is added to the shared builder only while the holder
                            // does not report addApi(options) as already built. The client is
                            // built only when clientHolder.client is still null, so other users of
                            // the same GoogleApiClientHolder share this client.
                            if (!clientHolder.isAlreadyBuilt("addApi(options)")) {
                                clientHolder.builder.a(peopleApi, peopleOptions);
                            }
                            if (clientHolder.client == null) {
                                clientHolder.client = clientHolder.builder.b();
                            }
                            client = clientHolder.client;
                        } else {
                            client = null;
                        }
                        // A missing GoogleApiClientHolder leaves client null. The build then fails
                        // here with NullPointerException instead of caching a holder that has no
                        // client.
                        if (client == null) {
                            throw new NullPointerException();
                        }
                        // The holder is registered on the client through both listener overloads,
                        // cast as r and as s, before it is stored as apiClient.
                        client.a((com.google.android.gms.common.api.r) holder);
                        client.a((s) holder);
                        holder.apiClient = client;
                        new PeopleInitializer();
                    }
                    this.lazyPeopleHolder = dagger.internal.a_2.a(this.lazyPeopleHolder, result);
                }
            }
        } else {
            result = peopleHolder;
        }
        return (PeopleClientHolder) result;
    }

    /**
     * Builds one ServerParametersProviderImpl with no dependencies. getConfig and getDataStore
     * pass it on, and getServerParametersProvider returns it.
     */
    final ServerParametersProviderImpl getAlarmHolder() {
        Object provider = lazyAlarmHolderObj;
        if (provider instanceof dagger.internal.e_2) {
            synchronized (provider) {
                provider = lazyAlarmHolderObj;
                if (provider instanceof dagger.internal.e_2) {
                    provider = new ServerParametersProviderImpl();
                    lazyAlarmHolderObj = dagger.internal.a_2.a(lazyAlarmHolderObj, provider);
                }
            }
        }
        return (ServerParametersProviderImpl) provider;
    }

    /**
     * Builds the AccountLoginManager. The account store, preferences and two executors are real
     * objects built now. Server parameters, logger, people holder, observable event bus and
     * parameters provider are passed as handles made by dagger.internal.a_2.a. Nothing here calls
     * a() on them, so building the manager does not itself build those services.
     */
    final AccountLoginManager getAccountLoginManager() {
        Object loginManager = lazyLoginManager;
        Object result;
        if (loginManager instanceof dagger.internal.e_2) {
            synchronized (loginManager) {
                result = lazyLoginManager;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    PreferenceStore preferences = getUserPrefs();
                    // AccountStore and the manager get the same PreferenceStore, because
                    // getUserPrefs returns its cached store on every call after the first.
                    AccountStore accountStore = new AccountStore(app, preferences);
                    PreferenceStore loginPreferences = getUserPrefs();
                    // uiExecutor is the UI_THREAD pool from getNetworkListeningExecutor and
                    // backgroundExecutor is the BACKGROUND_THREADPOOL pool from
                    // getDiskListeningExecutor. Both are built here if they do not exist yet.
                    cg uiExecutor = getNetworkListeningExecutor();
                    cg backgroundExecutor = getDiskListeningExecutor();
                    f.b.b_2 serverParameters = this.lazyAccountLock;
                    if (serverParameters == null) {
                        serverParameters = new ComponentProvider<>(this, 3);
                        this.lazyAccountLock = serverParameters;
                    }
                    dagger.b_2 lazyServerParameters = dagger.internal.a_2.a(serverParameters);
                    f.b.b_2<Application> appProvider = applicationProvider;
                    f.b.b_2 clocks = clockProviderProvider;
                    if (clocks == null) {
                        clocks = new ComponentProvider<>(this, 4);
                        clockProviderProvider = clocks;
                    }
                    f.b.b_2 loggers = metricsLoggerProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 5);
                        metricsLoggerProvider = loggers;
                    }
                    f.b.b_2 eventBuses = eventBusProvider;
                    if (eventBuses == null) {
                        eventBuses = new ComponentProvider<>(this, 6);
                        eventBusProvider = eventBuses;
                    }
                    // AccountNetworkHelper takes raw provider objects for the Application, clock,
                    // logger and event bus, not a_2.a handles. The logger provider is read twice
                    // because the manager separately receives a handle built from the same field.
                    AccountNetworkHelper networkHelper = new AccountNetworkHelper(appProvider, clocks,
                            loggers, eventBuses);
                    f.b.b_2 loggersForLazy = metricsLoggerProvider;
                    if (loggersForLazy == null) {
                        loggersForLazy = new ComponentProvider<>(this, 5);
                        metricsLoggerProvider = loggersForLazy;
                    }
                    dagger.b_2 lazyLogger = dagger.internal.a_2.a(loggersForLazy);
                    f.b.b_2 peopleHolders = this.lazyUserInfo;
                    if (peopleHolders == null) {
                        peopleHolders = new ComponentProvider<>(this, 7);
                        this.lazyUserInfo = peopleHolders;
                    }
                    dagger.b_2 lazyPeopleHolder = dagger.internal.a_2.a(peopleHolders);
                    f.b.b_2 observableBuses = lazyWebViewProvider;
                    if (observableBuses == null) {
                        observableBuses = new ComponentProvider<>(this, 8);
                        lazyWebViewProvider = observableBuses;
                    }
                    dagger.b_2 lazyObservableBus = dagger.internal.a_2.a(observableBuses);
                    f.b.b_2 parametersProviders = lazyAlarmHolder;
                    if (parametersProviders == null) {
                        parametersProviders = new ComponentProvider<>(this, 9);
                        lazyAlarmHolder = parametersProviders;
                    }
                    dagger.b_2 lazyParametersProvider = dagger.internal.a_2.a(parametersProviders);
                    AccountLoginManager manager = new AccountLoginManager(app, accountStore, loginPreferences,
                            uiExecutor, backgroundExecutor, lazyServerParameters, networkHelper, lazyLogger,
                            lazyPeopleHolder, lazyObservableBus, lazyParametersProvider);
                    result = manager;
                    // If the preference store already reports loaded, onPreferencesReady runs at
                    // once on the calling thread. Otherwise a LoginPreferenceListener is kept in
                    // preferenceListener and registered on the underlying SharedPreferences, and
                    // the ready step is left to that listener.
                    if (manager.preferences.isLoaded()) {
                        manager.onPreferencesReady();
                    } else {
                        manager.preferenceListener = new LoginPreferenceListener(manager);
                        PreferenceStore store = manager.preferences;
                        SharedPreferences.OnSharedPreferenceChangeListener listener = manager.preferenceListener;
                        store.sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    }
                    lazyLoginManager = dagger.internal.a_2.a(lazyLoginManager, result);
                }
            }
        } else {
            result = loginManager;
        }
        return (AccountLoginManager) result;
    }

    /**
     * Not cached. Each call returns a new SpanTrackerFactoryImpl, though the image loader and
     * health monitor provider fields it wraps are created once and shared.
     */
    private final SpanTrackerFactoryImpl provideSystemHealthTrackerFactory() {
        f.b.b_2 imageLoaders = this.lazyHeaderProviderObj2;
        if (imageLoaders == null) {
            imageLoaders = new ComponentProvider<>(this, 14);
            this.lazyHeaderProviderObj2 = imageLoaders;
        }
        f.b.b_2 healthMonitors = this.lazyHealthMonitor2;
        if (healthMonitors == null) {
            healthMonitors = new ComponentProvider<>(this, 15);
            this.lazyHealthMonitor2 = healthMonitors;
        }
        return new SpanTrackerFactoryImpl(imageLoaders, healthMonitors);
    }

    final SystemHealthMonitor getSystemHealthMonitor() {
        Object systemHealth = this.lazySystemHealth;
        Object result;
        if (systemHealth instanceof dagger.internal.e_2) {
            synchronized (systemHealth) {
                result = this.lazySystemHealth;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    f.b.b_2<MetricsLoggerImpl> loggers = threadPoolProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 64);
                        threadPoolProvider = loggers;
                    }
                    if (lazyLoggingHelper == null) {
                        lazyLoggingHelper = new ComponentProvider<>(this, 65);
                    }
                    // The monitor gets a real MetricsLogger, fetched from the shared provider and
                    // checked for null like the other getters that fetch one.
                    MetricsLogger logger = loggers.a();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Two factories are built here. One goes to the SpanTrackerHolder constructor,
                    // and a second one is then assigned to holder.spanTrackerFactory. Both wrap
                    // the same two provider fields.
                    SpanTrackerFactoryImpl trackerFactory = provideSystemHealthTrackerFactory();
                    SpanTrackerHolder trackerHolder = new SpanTrackerHolder(trackerFactory);
                    trackerHolder.spanTrackerFactory = provideSystemHealthTrackerFactory();
                    SystemHealthMonitor monitor = new SystemHealthMonitor(app, logger, trackerHolder);
                    EventBus eventBus = getEventBus();
                    // The monitor's lifecycle callbacks are registered on the Application. Then
                    // its eventListener is registered on the event bus with a handler table
                    // holding one entry: SystemHealthEvent.class mapped to a
                    // SystemHealthEventHandler for that listener.
                    monitor.application.registerActivityLifecycleCallbacks(monitor.lifecycleCallbacks);
                    SystemHealthEventListener listener = monitor.eventListener;
                    fn handlers = new gf<>();
                    handlers.a(SystemHealthEvent.class, new SystemHealthEventHandler(SystemHealthEvent.class, listener));
                    eventBus.register(listener, (ge) handlers.a());
                    this.lazySystemHealth = dagger.internal.a_2.a(this.lazySystemHealth, monitor);
                    result = monitor;
                }
            }
        } else {
            result = systemHealth;
        }
        return (SystemHealthMonitor) result;
    }

    /**
     * Builds the TimingManager, which getEventLogger also returns. Despite the field name, the
     * result is cached in lazyCacheComponent, and timingManagerProvider hands it to
     * AnalyticsTracker as a handle.
     */
    final TimingManager getTimingManager() {
        Object timingManager = this.lazyCacheComponent;
        Object result;
        if (timingManager instanceof dagger.internal.e_2) {
            synchronized (timingManager) {
                result = this.lazyCacheComponent;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    // Building this forces, in order: the cache manager, clock, event bus, thread
                    // pool provider, car connection monitor, BACKGROUND_THREADPOOL pool, system
                    // health monitor, event sequence validator and analytics tracker. The login
                    // manager, preferences, timing state, data store, logger and RpcClient arrive
                    // only as handles.
                    CacheManager cacheManager = getCacheManager();
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    EventBusImpl eventBus = getEventBus();
                    f.b.b_2 loggingParameters = parametersProvider;
                    if (loggingParameters == null) {
                        loggingParameters = new ComponentProvider<>(this, 1);
                        parametersProvider = loggingParameters;
                    }
                    f.b.b_2 loginManagers = prefsProvider;
                    if (loginManagers == null) {
                        loginManagers = new ComponentProvider<>(this, 2);
                        prefsProvider = loginManagers;
                    }
                    dagger.b_2 lazyLoginManager = dagger.internal.a_2.a(loginManagers);
                    f.b.b_2 preferenceStores = this.lazyInitializer;
                    if (preferenceStores == null) {
                        preferenceStores = new ComponentProvider<>(this, 10);
                        this.lazyInitializer = preferenceStores;
                    }
                    dagger.b_2 lazyPreferences = dagger.internal.a_2.a(preferenceStores);
                    f.b.b_2 timingStates = this.lazyTracker;
                    if (timingStates == null) {
                        timingStates = new ComponentProvider<>(this, 11);
                        this.lazyTracker = timingStates;
                    }
                    dagger.b_2 lazyTimingState = dagger.internal.a_2.a(timingStates);
                    f.b.b_2 dataStores = this.lazyClockProvider;
                    if (dataStores == null) {
                        dataStores = new ComponentProvider<>(this, 12);
                        this.lazyClockProvider = dataStores;
                    }
                    dagger.b_2 lazyDataStore = dagger.internal.a_2.a(dataStores);
                    f.b.b_2 loggers = metricsLoggerProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 5);
                        metricsLoggerProvider = loggers;
                    }
                    dagger.b_2 lazyLogger = dagger.internal.a_2.a(loggers);
                    f.b.b_2 rpcClients = rpcClientProvider;
                    if (rpcClients == null) {
                        rpcClients = new ComponentProvider<>(this, 13);
                        rpcClientProvider = rpcClients;
                    }
                    dagger.b_2 lazyRpcClient = dagger.internal.a_2.a(rpcClients);
                    ThreadPoolExecutorProvider threads = getThreadPoolProvider();
                    // RpcInvokerProviderImpl gets the RpcClient only as a handle, together with
                    // the thread pool provider, so the whole RPC stack is not built when timing
                    // starts.
                    RpcInvokerProvider invokerProvider = new RpcInvokerProviderImpl(lazyRpcClient, threads);
                    CarConnectionMonitor carConnection = getCarConnection();
                    cg backgroundExecutor = getDiskListeningExecutor();
                    SystemHealthMonitor healthMonitor = getSystemHealthMonitor();
                    // Optional.of needs a non-null monitor, so this path always hands
                    // TimingManager a present Optional.
                    if (healthMonitor == null) {
                        throw new NullPointerException();
                    }
                    Optional optionalHealthMonitor = Optional.of(healthMonitor);
                    Application packageApp = application;
                    // PackageInfoReader is built fresh for this manager over the Application.
                    // getAnalyticsTracker builds its own separate reader.
                    PackageInfoReader packageInfoReader = new PackageInfoReader(packageApp);
                    f.b.b_2 listeningExecutors = listeningExecutorProvider;
                    if (listeningExecutors == null) {
                        listeningExecutors = new ComponentProvider<>(this, 16);
                        listeningExecutorProvider = listeningExecutors;
                    }
                    f.b.b_2<TimingCallbacks> callbacks = this.timingCallbacks;
                    if (callbacks == null) {
                        callbacks = new ComponentProvider<>(this, 17);
                        this.timingCallbacks = callbacks;
                    }
                    // TimingReporterFactory gets the listening executor provider and the
                    // TimingCallbacks provider, both shared fields, rather than built values.
                    TimingReporterFactory reporterFactory = new TimingReporterFactory(listeningExecutors, callbacks);
                    // The shared clock field is read again. It was already set above, so
                    // TimingClock wraps the same instance that the manager receives directly as
                    // clock.
                    Clock timingClockSource = this.clockProvider;
                    if (timingClockSource == null) {
                        timingClockSource = new SystemClockImpl();
                        this.clockProvider = timingClockSource;
                    }
                    TimingClock timingClock = new TimingClock(timingClockSource);
                    EventSequenceValidator validator = provideEventSequenceValidator();
                    f.b.b_2 adsParameters = this.lazyTransitConfig;
                    if (adsParameters == null) {
                        adsParameters = new ComponentProvider<>(this, 19);
                        this.lazyTransitConfig = adsParameters;
                    }
                    f.b.b_2 timingParameters = this.lazyRouteOptions;
                    if (timingParameters == null) {
                        timingParameters = new ComponentProvider<>(this, 20);
                        this.lazyRouteOptions = timingParameters;
                    }
                    // In getAnalyticsTracker the TimingManager reaches the tracker only through a
                    // handle, and that getter calls nothing on it.
                    AnalyticsTracker analyticsTracker = getAnalyticsTracker();
                    TimingConfig timingConfig = new TimingConfig();
                    result = new TimingManager(app, cacheManager, clock, eventBus, loggingParameters, lazyLoginManager,
                            lazyPreferences, lazyTimingState, lazyDataStore, lazyLogger, invokerProvider, carConnection,
                            backgroundExecutor, optionalHealthMonitor, packageInfoReader, reporterFactory, timingClock,
                            validator, adsParameters, timingParameters, analyticsTracker, timingConfig);
                    this.lazyCacheComponent = dagger.internal.a_2.a(this.lazyCacheComponent, result);
                }
            }
        } else {
            result = timingManager;
        }
        return (TimingManager) result;
    }

    /**
     * Not cached. Each call makes a new GcoreClientFactoryImpl over the Application; the null
     * check stops the build if the application field is null.
     */
    private final GcoreClientFactory provideGcoreClientFactory() {
        Application app = application;
        if (app == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Context appContext = app;
        return new GcoreClientFactoryImpl(appContext);
    }

    /**
     * Builds the DeviceInfoProvider that getCacheProvider returns as DeviceInfo. Building it
     * forces the DeviceEnvironment, memory monitor, TimingManager and ServerParametersManager if
     * they are not built yet.
     */
    private final DeviceInfoProvider provideMapRenderer() {
        Object mapRenderer = lazyMapRenderer;
        Object result;
        if (mapRenderer instanceof dagger.internal.e_2) {
            synchronized (mapRenderer) {
                result = lazyMapRenderer;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    // getStorageManager builds the DeviceEnvironment, which needs the connectivity
                    // monitor. A first call here can therefore start connectivity monitoring as a
                    // side effect.
                    DeviceEnvironment environment = getStorageManager();
                    f.b.b_2 activityMonitors = this.activityMonitorProvider;
                    if (activityMonitors == null) {
                        activityMonitors = new ComponentProvider<>(this, 0);
                        this.activityMonitorProvider = activityMonitors;
                    }
                    dagger.b_2 lazyActivityMonitor = dagger.internal.a_2.a(activityMonitors);
                    MemoryMonitor memoryMonitor = getMemoryMonitor();
                    TimingManager timingManager = getTimingManager();
                    f.b.b_2<MetricsLoggerImpl> loggers = threadPoolProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 64);
                        threadPoolProvider = loggers;
                    }
                    if (lazyLoggingHelper == null) {
                        lazyLoggingHelper = new ComponentProvider<>(this, 65);
                    }
                    MetricsLogger logger = loggers.a();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    f.b.b_2 dataStores = this.lazyClockProvider;
                    if (dataStores == null) {
                        dataStores = new ComponentProvider<>(this, 12);
                        this.lazyClockProvider = dataStores;
                    }
                    dagger.b_2 lazyDataStore = dagger.internal.a_2.a(dataStores);
                    GcoreClientFactory clientFactory = provideGcoreClientFactory();
                    // The three Clearcut helpers are fresh objects for this logger factory.
                    // provideApiClientFactory makes its own separate set.
                    ClearcutLoggerFactory<Object> loggerFactory = (ClearcutLoggerFactory) new ClearcutLoggerFactoryImpl();
                    ClearcutCounters counters = new ClearcutCountersImpl();
                    ClearcutEventBuilder eventBuilder = new ClearcutEventBuilderImpl();
                    // LoggingParameters are read once, from the manager's ServerParameters at this
                    // moment, and fixed inside GcoreLoggerFactory. A null ServerParameters or
                    // LoggingParameters stops the build with NullPointerException.
                    // DeviceInfoProvider also gets the provider field, so it can read
                    // LoggingParameters again later.
                    ServerParameters serverParameters = getConfig().a();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    LoggingParameters loggingParameters = serverParameters.getLoggingParameters();
                    if (loggingParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    GcoreLoggerFactory gcoreLoggerFactory = new GcoreLoggerFactory(clientFactory,
                            loggerFactory, counters, eventBuilder, loggingParameters);
                    f.b.b_2 loggingParametersProviders = parametersProvider;
                    if (loggingParametersProviders == null) {
                        loggingParametersProviders = new ComponentProvider<>(this, 1);
                        parametersProvider = loggingParametersProviders;
                    }
                    DeviceInfoProvider deviceInfo = new DeviceInfoProvider(app, clock, environment,
                            lazyActivityMonitor, memoryMonitor, timingManager, logger, lazyDataStore, gcoreLoggerFactory,
                            loggingParametersProviders);
                    lazyMapRenderer = dagger.internal.a_2.a(lazyMapRenderer, deviceInfo);
                    result = deviceInfo;
                }
            }
        } else {
            result = mapRenderer;
        }
        return (DeviceInfoProvider) result;
    }

    /**
     * Not cached. Each call returns a new AltRequestFactory over the CronetEngine provider and the
     * RequestFactoryImpl provider, both shared fields.
     */
    final AltRequestFactory provideAltRequestFactory() {
        f.b.b_2 cronetEngines = this.lazyCronetProvider2;
        if (cronetEngines == null) {
            cronetEngines = new ComponentProvider<>(this, 22);
            this.lazyCronetProvider2 = cronetEngines;
        }
        f.b.b_2<RequestFactoryImpl> requestFactories = lazyRequestFactoryProvider;
        if (requestFactories == null) {
            requestFactories = new ComponentProvider<>(this, 23);
            lazyRequestFactoryProvider = requestFactories;
        }
        return new AltRequestFactory(cronetEngines, requestFactories);
    }

    /**
     * Chooses the NetRequestFactory shared by provideRequestSender, provideLocalTransportClient
     * and getProductionTransportClient, and caches the choice.
     */
    private final NetRequestFactory provideNetRequestFactory() {
        Object requestScheduler = this.lazyRequestScheduler;
        Object result;
        if (requestScheduler instanceof dagger.internal.e_2) {
            synchronized (requestScheduler) {
                result = this.lazyRequestScheduler;
                if (result instanceof dagger.internal.e_2) {
                    AltRequestFactory altFactory = provideAltRequestFactory();
                    f.b.b_2<RequestFactoryImpl> requestFactories = lazyRequestFactoryProvider;
                    if (requestFactories == null) {
                        requestFactories = new ComponentProvider<>(this, 23);
                        lazyRequestFactoryProvider = requestFactories;
                    }
                    // Both candidates are constructed before the choice: the AltRequestFactory
                    // from provideAltRequestFactory and a DirectRequestFactory over the same
                    // RequestFactoryImpl provider.
                    DirectRequestFactory directFactory = new DirectRequestFactory(requestFactories);
                    // nightModeEnabled is set to true when still null. true selects the
                    // AltRequestFactory and false the DirectRequestFactory.
                    Boolean useCronet = nightModeEnabled;
                    if (useCronet == null) {
                        useCronet = true;
                        nightModeEnabled = useCronet;
                    }
                    Object factory;
                    if (!useCronet) {
                        factory = directFactory;
                    } else {
                        factory = altFactory;
                    }
                    if (factory == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    result = (NetRequestFactory) factory;
                    this.lazyRequestScheduler = dagger.internal.a_2.a(this.lazyRequestScheduler, result);
                }
            }
        } else {
            result = requestScheduler;
        }
        return (NetRequestFactory) result;
    }

    /**
     * Not cached. Each call returns a new ParametersRefreshRunnable that holds an a_2.a handle
     * over the provider field typed for ServerParametersManager. Each RequestSender built in this
     * class gets its own runnable.
     */
    private final Runnable provideRunnable() {
        f.b.b_2 parametersManagers = this.lazyCallbackProvider;
        if (parametersManagers == null) {
            parametersManagers = new ComponentProvider<>(this, 24);
            this.lazyCallbackProvider = parametersManagers;
        }
        dagger.b_2 lazyParametersManager = dagger.internal.a_2.a(parametersManagers);
        return new ParametersRefreshRunnable(lazyParametersManager);
    }

    /**
     * Builds the RequestSender aimed at ServerUrlProvider.getUrl(), with requests decorated by
     * ServerRequestDecorator. CronetTransport is built on it in getRequestManager, and
     * HeaderSources includes it.
     */
    private final RequestSender provideRequestSender() {
        Object requestSender = this.lazyRequestSender;
        Object result;
        if (requestSender instanceof dagger.internal.e_2) {
            synchronized (requestSender) {
                result = this.lazyRequestSender;
                if (result instanceof dagger.internal.e_2) {
                    new ServerUrlProvider(getUserPrefs());
                    NetRequestFactory requestFactory = provideNetRequestFactory();
                    EventBusImpl eventBus = getEventBus();
                    PreferenceStore preferences = getUserPrefs();
                    Runnable runnable = provideRunnable();
                    f.b.b_2<RequestHeaderParameters> headerParameters = this.lazyTokenProvider2;
                    if (headerParameters == null) {
                        headerParameters = new ComponentProvider<>(this, 25);
                        this.lazyTokenProvider2 = headerParameters;
                    }
                    // The decorator gets the RequestHeaderParameters provider field, not a value.
                    // provideTransportClient shares the same field for its ClientRequestDecorator.
                    ServerRequestDecorator decorator = new ServerRequestDecorator(headerParameters);
                    result = new RequestSender(ServerUrlProvider.getUrl(), requestFactory, eventBus, preferences,
                            runnable, decorator);
                    this.lazyRequestSender = dagger.internal.a_2.a(this.lazyRequestSender, result);
                }
            }
        } else {
            result = requestSender;
        }
        return (RequestSender) result;
    }

    /**
     * Built once and kept in tokenHolder. It combines RandomSource.get(),
     * AppConstants.CLIENT_VERSION and a UserAgentSupplier over the Application passed through
     * cv.a. getApiCallFactory and getRequestManager share the result.
     */
    private final DeviceIdProvider provideDeviceIdProvider() {
        DeviceIdProvider deviceIdProvider = this.tokenHolder;
        if (deviceIdProvider == null) {
            Application app = application;
            deviceIdProvider = new DeviceIdProvider(RandomSource.get(), AppConstants.CLIENT_VERSION,
                    cv.a(new UserAgentSupplier(app)));
            this.tokenHolder = deviceIdProvider;
        }
        return deviceIdProvider;
    }

    /**
     * Builds and caches the NETWORK_THREADPOOL pool. getSerialExecutor, getRpcClient and the four
     * transport pieces in getRequestManager all use this same pool.
     */
    private final cg provideNetworkThreadPool() {
        cg networkExecutor = this.lazyNetworkThreadPool;
        if (networkExecutor == null) {
            f.b.b_2 threadPools = lazyAppLifecycle;
            if (threadPools == null) {
                threadPools = new ComponentProvider<>(this, 27);
                lazyAppLifecycle = threadPools;
            }
            dagger.b_2 lazyThreadPools = dagger.internal.a_2.a(threadPools);
            Clock clock = this.clockProvider;
            if (clock == null) {
                clock = new SystemClockImpl();
                this.clockProvider = clock;
            }
            ThreadType threadType = ThreadType.NETWORK_THREADPOOL;
            // GmmThreadPoolExecutor gets the thread pool provider as an a_2.a handle, the thread
            // type and the shared clock. If it already is a cg it is stored as is; otherwise it is
            // wrapped in cl so the cg-typed field can hold it. The other pool getters repeat these
            // steps with their own thread type.
            GmmThreadPoolExecutor poolExecutor = new GmmThreadPoolExecutor(lazyThreadPools, threadType, clock);
            if ((Object) poolExecutor instanceof cg) {
                networkExecutor = (cg) (Object) poolExecutor;
            } else {
                networkExecutor = new cl(poolExecutor);
            }
            this.lazyNetworkThreadPool = networkExecutor;
        }
        return networkExecutor;
    }

    /**
     * ApiKeyLoader.load() runs only in the build branch, while apiKeyHolder still holds an e_2
     * instance. getRequestManager passes whatever this method returns to CronetTransport and
     * MapsTransport.
     */
    private final String provideApiKey() {
        Object result = null;
        Object holder = this.apiKeyHolder;
        if (holder instanceof dagger.internal.e_2) {
            synchronized (holder) {
                Object current = this.apiKeyHolder;
                if (current instanceof dagger.internal.e_2) {
                    ApiKeyLoader.load();
                    this.apiKeyHolder = dagger.internal.a_2.a(this.apiKeyHolder, null);
                } else {
                    result = current;
                }
            }
        } else {
            result = holder;
        }
        return (String) result;
    }

    /**
     * Builds the API client factory. getCronetEngine and getCronetProvider derive their engines
     * from it, and provideNetRequestFactoryImpl passes it to MultiplexRequestFactory. It is built
     * once and cached.
     */
    private final ApiClientFactory provideApiClientFactory() {
        Object clientFactory = lazyApiClientFactory;
        Object result;
        if (clientFactory instanceof dagger.internal.e_2) {
            synchronized (clientFactory) {
                result = lazyApiClientFactory;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    Context baseContext = context;
                    PreferenceStore preferences = getUserPrefs();
                    // Two URL providers are made over the same cached PreferenceStore: a
                    // ServerUrlProvider and a ClientServerUrlProvider. Both go to the factory.
                    ServerUrlProvider serverUrlProvider = new ServerUrlProvider(preferences);
                    PreferenceStore clientPreferences = getUserPrefs();
                    ClientServerUrlProvider clientUrlProvider = new ClientServerUrlProvider(clientPreferences);
                    // The DeviceInfoProvider is built here if absent, which in turn builds the
                    // TimingManager graph. A first call to any Cronet getter is therefore
                    // expensive.
                    DeviceInfoProvider deviceInfo = provideMapRenderer();
                    cg backgroundExecutor = getDiskListeningExecutor();
                    Boolean cronetFlag = nightModeEnabled;
                    if (cronetFlag == null) {
                        cronetFlag = true;
                        nightModeEnabled = cronetFlag;
                    }
                    boolean useCronet = cronetFlag;
                    f.b.b_2 activityMonitors = this.activityMonitorProvider;
                    if (activityMonitors == null) {
                        activityMonitors = new ComponentProvider<>(this, 0);
                        this.activityMonitorProvider = activityMonitors;
                    }
                    dagger.b_2 lazyActivityMonitor = dagger.internal.a_2.a(activityMonitors);
                    f.b.b_2 networkSettings = this.lazyOptions3;
                    if (networkSettings == null) {
                        networkSettings = new ComponentProvider<>(this, 31);
                        this.lazyOptions3 = networkSettings;
                    }
                    GcoreClientFactory gcoreClientFactory = provideGcoreClientFactory();
                    ClearcutLoggerFactory<Object> loggerFactory = (ClearcutLoggerFactory) new ClearcutLoggerFactoryImpl();
                    ClearcutCounters counters = new ClearcutCountersImpl();
                    ClearcutEventBuilder eventBuilder = new ClearcutEventBuilderImpl();
                    NetLogConfig netLogConfig = new NetLogConfig();
                    // As in provideMapRenderer, LoggingParameters are taken from the
                    // ServerParameters current at build time and fixed inside GcoreNetworkLogger.
                    // Building this factory therefore also builds getConfig's manager.
                    ServerParameters serverParameters = getConfig().a();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    LoggingParameters loggingParameters = serverParameters.getLoggingParameters();
                    if (loggingParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    GcoreNetworkLogger networkLogger = new GcoreNetworkLogger(gcoreClientFactory,
                            loggerFactory, counters, eventBuilder, netLogConfig, loggingParameters);
                    f.b.b_2 loggingParametersProviders = parametersProvider;
                    if (loggingParametersProviders == null) {
                        loggingParametersProviders = new ComponentProvider<>(this, 1);
                        parametersProvider = loggingParametersProviders;
                    }
                    f.b.b_2<MetricsLoggerImpl> loggers = threadPoolProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 64);
                        threadPoolProvider = loggers;
                    }
                    if (lazyLoggingHelper == null) {
                        lazyLoggingHelper = new ComponentProvider<>(this, 65);
                    }
                    MetricsLogger logger = loggers.a();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // nightModeEnabled picks the class: false gives the plain ApiClientFactory and
                    // true gives CronetApiClientFactory. Both take the same eleven arguments in
                    // the same order.
                    if (!useCronet) {
                        result = new ApiClientFactory(app, baseContext, serverUrlProvider, clientUrlProvider,
                                deviceInfo, backgroundExecutor, lazyActivityMonitor, networkSettings, networkLogger,
                                loggingParametersProviders, logger);
                    } else {
                        result = new CronetApiClientFactory(app, baseContext, serverUrlProvider, clientUrlProvider,
                                deviceInfo, backgroundExecutor, lazyActivityMonitor, networkSettings, networkLogger,
                                loggingParametersProviders, logger);
                    }
                    lazyApiClientFactory = dagger.internal.a_2.a(lazyApiClientFactory, result);
                }
            }
        } else {
            result = clientFactory;
        }
        return (ApiClientFactory) result;
    }

    /**
     * Asks the API client factory to build an ExperimentalCronetEngine and caches it. A null
     * engine stops the build with NullPointerException. This cache is separate from the one behind
     * getCronetProvider.
     */
    final CronetEngine getCronetEngine() {
        Object cronetEngine = lazyCronetEngineObj;
        if (cronetEngine instanceof dagger.internal.e_2) {
            synchronized (cronetEngine) {
                cronetEngine = lazyCronetEngineObj;
                if (cronetEngine instanceof dagger.internal.e_2) {
                    ExperimentalCronetEngine engine = provideApiClientFactory().buildCronetEngine();
                    if (engine == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    cronetEngine = engine;
                    lazyCronetEngineObj = dagger.internal.a_2.a(lazyCronetEngineObj, cronetEngine);
                }
            }
        }
        return (CronetEngine) cronetEngine;
    }

    /**
     * Builds the MultiplexRequestFactory used by provideTransportClient. It combines the request
     * metadata, DefaultRequestFactory and AltRequestFactory providers with the built API client
     * factory, and caches the result.
     */
    private final NetRequestFactory provideNetRequestFactoryImpl() {
        Object requestFactory = this.lazyRequestHandlerObj;
        Object result;
        if (requestFactory instanceof dagger.internal.e_2) {
            synchronized (requestFactory) {
                result = this.lazyRequestHandlerObj;
                if (result instanceof dagger.internal.e_2) {
                    f.b.b_2 requestMetadata = lazyMetadataProvider;
                    if (requestMetadata == null) {
                        requestMetadata = new ComponentProvider<>(this, 29);
                        lazyMetadataProvider = requestMetadata;
                    }
                    f.b.b_2 defaultFactories = this.lazyDefaultRequestFactory;
                    if (defaultFactories == null) {
                        defaultFactories = new ComponentProvider<>(this, 33);
                        this.lazyDefaultRequestFactory = defaultFactories;
                    }
                    f.b.b_2<AltRequestFactory> altFactories = lazyAltRequestFactory;
                    if (altFactories == null) {
                        altFactories = new ComponentProvider<>(this, 34);
                        lazyAltRequestFactory = altFactories;
                    }
                    ApiClientFactory clientFactory = provideApiClientFactory();
                    d.a.e.a.b_2.a(ay.c());
                    result = new MultiplexRequestFactory(requestMetadata, defaultFactories, altFactories, clientFactory);
                    this.lazyRequestHandlerObj = dagger.internal.a_2.a(this.lazyRequestHandlerObj, result);
                }
            }
        } else {
            result = requestFactory;
        }
        return (NetRequestFactory) result;
    }

    /**
     * Builds the RequestSender aimed at ClientServerUrlProvider.getUrl(). It uses the multiplex
     * request factory and a ClientRequestDecorator. getApiCallFactory and getHeaderSources both
     * wrap it in Optional.of.
     */
    private final RequestSender provideTransportClient() {
        Object transportClient = this.lazyTransportClientObj;
        Object result;
        if (transportClient instanceof dagger.internal.e_2) {
            synchronized (transportClient) {
                result = this.lazyTransportClientObj;
                if (result instanceof dagger.internal.e_2) {
                    PreferenceStore preferences = getUserPrefs();
                    new ClientServerUrlProvider(preferences);
                    NetRequestFactory requestFactory = provideNetRequestFactoryImpl();
                    EventBusImpl eventBus = getEventBus();
                    PreferenceStore senderPreferences = getUserPrefs();
                    Runnable runnable = provideRunnable();
                    f.b.b_2 headerParameters = this.lazyTokenProvider2;
                    if (headerParameters == null) {
                        headerParameters = new ComponentProvider<>(this, 25);
                        this.lazyTokenProvider2 = headerParameters;
                    }
                    URL url = ClientServerUrlProvider.getUrl();
                    ClientRequestDecorator decorator = new ClientRequestDecorator(headerParameters);
                    result = new RequestSender(url, requestFactory, eventBus, senderPreferences, runnable, decorator);
                    this.lazyTransportClientObj = dagger.internal.a_2.a(this.lazyTransportClientObj, result);
                }
            }
        } else {
            result = transportClient;
        }
        return (RequestSender) result;
    }

    /**
     * Builds the RpcConfig that getDataProvider puts into ProtoClientConfiguration, and subscribes
     * it to ParametersUpdatedEvent on the event bus.
     */
    private final RpcConfig provideRpcConfig() {
        Object rpcConfig = this.lazyRpcConfig;
        Object result;
        if (rpcConfig instanceof dagger.internal.e_2) {
            synchronized (rpcConfig) {
                result = this.lazyRpcConfig;
                if (result instanceof dagger.internal.e_2) {
                    EventBusImpl eventBus = getEventBus();
                    f.b.b_2 preferenceStores = this.lazyInitializer;
                    if (preferenceStores == null) {
                        preferenceStores = new ComponentProvider<>(this, 10);
                        this.lazyInitializer = preferenceStores;
                    }
                    dagger.b_2 lazyPreferences = dagger.internal.a_2.a(preferenceStores);
                    RpcConfig config = new RpcConfig(eventBus, lazyPreferences);
                    // The registration step runs only when registered.getAndSet(true) returns
                    // false. That keeps the config from being registered on its event bus twice.
                    if (!config.registered.getAndSet(true)) {
                        EventBus configEventBus = config.eventBus;
                        fn handlers = new gf<>();
                        // The handler table holds a single entry, ParametersUpdatedEvent.class
                        // mapped to an RpcConfigUpdater for this config. It is registered with the
                        // config as subscriber.
                        handlers.a(ParametersUpdatedEvent.class,
                                new RpcConfigUpdater(ParametersUpdatedEvent.class, config));
                        configEventBus.register(config, (ge) handlers.a());
                    }
                    this.lazyRpcConfig = dagger.internal.a_2.a(this.lazyRpcConfig, config);
                    result = config;
                }
            }
        } else {
            result = rpcConfig;
        }
        return (RpcConfig) result;
    }

    /**
     * Not cached. Each call allocates all 48 MessageTypeGroup registries, merges them into a
     * CompositeMessageTypeRegistry and pairs that with the cached RpcConfig. gb.a takes six groups
     * as separate arguments and the remaining forty-two in the trailing array.
     */
    final ProtoClientConfiguration getDataProvider() {
        gb registries = gb.a(new MessageTypeGroup01(),
                new MessageTypeGroup02(),
                new MessageTypeGroup03(),
                new MessageTypeGroup04(),
                new MessageTypeGroup05(), new MessageTypeGroup06(),
                new MessageTypeRegistry[]{new MessageTypeGroup07(),
                new MessageTypeGroup08(), new MessageTypeGroup09(), new MessageTypeGroup10(),
                new MessageTypeGroup11(),
                new MessageTypeGroup12(), new MessageTypeGroup13(), new MessageTypeGroup14(),
                new MessageTypeGroup15(), new MessageTypeGroup16(), new MessageTypeGroup17(), new MessageTypeGroup18(),
                new MessageTypeGroup19(), new MessageTypeGroup20(),
                new MessageTypeGroup21(), new MessageTypeGroup22(), new MessageTypeGroup23(), new MessageTypeGroup24(),
                new MessageTypeGroup25(), new MessageTypeGroup26(),
                new MessageTypeGroup27(),
                new MessageTypeGroup28(),
                new MessageTypeGroup29(), new MessageTypeGroup30(), new MessageTypeGroup31(),
                new MessageTypeGroup32(), new MessageTypeGroup33(), new MessageTypeGroup34(), new MessageTypeGroup35(),
                new MessageTypeGroup36(), new MessageTypeGroup37(),
                new MessageTypeGroup38(), new MessageTypeGroup39(), new MessageTypeGroup40(), new MessageTypeGroup41(),
                new MessageTypeGroup42(), new MessageTypeGroup43(), new MessageTypeGroup44(), new MessageTypeGroup45(),
                new MessageTypeGroup46(), new MessageTypeGroup47(),
                new MessageTypeGroup48()});
        // The composite receives the gb collection in the order written here, groups 01 through
        // 48.
        MessageTypeRegistry registry = new CompositeMessageTypeRegistry(registries);
        RpcConfig rpcConfig = provideRpcConfig();
        return new ProtoClientConfiguration(registry, rpcConfig);
    }

    /**
     * Builds the ClientApiCallFactory that RequestManager reaches through a handle. The transport
     * client and device ID provider are built now. The proto configuration, client info factory
     * and credentials are passed as a_2.a handles.
     */
    final ApiCallFactory getApiCallFactory() {
        Object apiCallFactory = this.lazyApiCallFactory;
        Object result;
        if (apiCallFactory instanceof dagger.internal.e_2) {
            synchronized (apiCallFactory) {
                result = this.lazyApiCallFactory;
                if (result instanceof dagger.internal.e_2) {
                    RequestSender transportClient = provideTransportClient();
                    if (transportClient == null) {
                        throw new NullPointerException();
                    }
                    // Optional.of needs a non-null sender, so the factory always receives a
                    // present Optional on this path.
                    Optional optionalTransportClient = Optional.of(transportClient);
                    f.b.b_2 protoConfigurations = protoClientConfigurationProvider;
                    if (protoConfigurations == null) {
                        protoConfigurations = new ComponentProvider<>(this, 35);
                        protoClientConfigurationProvider = protoConfigurations;
                    }
                    dagger.b_2 lazyProtoConfiguration = dagger.internal.a_2.a(protoConfigurations);
                    DeviceIdProvider deviceIdProvider = provideDeviceIdProvider();
                    f.b.b_2 clientInfoFactories = clientInfoFactoryProvider;
                    if (clientInfoFactories == null) {
                        clientInfoFactories = new ComponentProvider<>(this, 26);
                        clientInfoFactoryProvider = clientInfoFactories;
                    }
                    dagger.b_2 lazyClientInfoFactory = dagger.internal.a_2.a(clientInfoFactories);
                    f.b.b_2 credentials = clientCredentialsProvider;
                    if (credentials == null) {
                        credentials = new ComponentProvider<>(this, 36);
                        clientCredentialsProvider = credentials;
                    }
                    dagger.b_2 lazyCredentials = dagger.internal.a_2.a(credentials);
                    PreferenceStore preferences = getUserPrefs();
                    f.b.b_2 preferenceStores = this.lazyInitializer;
                    if (preferenceStores == null) {
                        preferenceStores = new ComponentProvider<>(this, 10);
                        this.lazyInitializer = preferenceStores;
                    }
                    f.b.b_2 authClientInfoFactories = clientInfoFactoryProvider;
                    if (authClientInfoFactories == null) {
                        authClientInfoFactories = new ComponentProvider<>(this, 26);
                        clientInfoFactoryProvider = authClientInfoFactories;
                    }
                    if (authClientInfoFactories == null) {
                        throw new NullPointerException();
                    }
                    // ClientAuthProvider gets the preference-store provider field directly. The
                    // client info factory and logger providers are wrapped in dagger.internal.g_2,
                    // each after a null check on its provider field.
                    dagger.internal.g_2 clientInfoFactoryRef = new dagger.internal.g_2<>(authClientInfoFactories);
                    f.b.b_2 loggers = metricsLoggerProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 5);
                        metricsLoggerProvider = loggers;
                    }
                    if (loggers == null) {
                        throw new NullPointerException();
                    }
                    dagger.internal.g_2 loggerRef = new dagger.internal.g_2<>(loggers);
                    ClientAuthProvider authProvider = new ClientAuthProvider(preferenceStores,
                            clientInfoFactoryRef, loggerRef);
                    // The NetworkSettings, FormatList and ClientParameters provider fields are
                    // passed as they are. The MetricsLogger is fetched now and must be non-null.
                    f.b.b_2<NetworkSettings> networkSettings = this.lazyOptions3;
                    if (networkSettings == null) {
                        networkSettings = new ComponentProvider<>(this, 31);
                        this.lazyOptions3 = networkSettings;
                    }
                    f.b.b_2<FormatList> formatLists = this.lazyFormatList;
                    if (formatLists == null) {
                        formatLists = new ComponentProvider<>(this, 37);
                        this.lazyFormatList = formatLists;
                    }
                    f.b.b_2<ClientParameters> clientParameters = this.loggerProvider;
                    if (clientParameters == null) {
                        clientParameters = new ComponentProvider<>(this, 38);
                        this.loggerProvider = clientParameters;
                    }
                    f.b.b_2<MetricsLoggerImpl> loggerImpls = threadPoolProvider;
                    if (loggerImpls == null) {
                        loggerImpls = new ComponentProvider<>(this, 64);
                        threadPoolProvider = loggerImpls;
                    }
                    if (lazyLoggingHelper == null) {
                        lazyLoggingHelper = new ComponentProvider<>(this, 65);
                    }
                    MetricsLogger logger = loggerImpls.a();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    result = new ClientApiCallFactory(optionalTransportClient, lazyProtoConfiguration,
                            deviceIdProvider, lazyClientInfoFactory, lazyCredentials, preferences, authProvider,
                            networkSettings, formatLists, clientParameters, logger);
                    this.lazyApiCallFactory = dagger.internal.a_2.a(this.lazyApiCallFactory, result);
                }
            }
        } else {
            result = apiCallFactory;
        }
        return (ApiCallFactory) result;
    }

    /**
     * Builds the RequestSender for MapsServerUrlProvider.getUrl(). It shares the NetRequestFactory
     * chosen in provideNetRequestFactory and decorates requests with MapsRequestDecorator over the
     * preferences and the RenderConfig provider. MapsTransport and HeaderSources use it.
     */
    private final RequestSender provideLocalTransportClient() {
        Object localTransport = this.lazyLocalTransport;
        Object result;
        if (localTransport instanceof dagger.internal.e_2) {
            synchronized (localTransport) {
                result = this.lazyLocalTransport;
                if (result instanceof dagger.internal.e_2) {
                    new MapsServerUrlProvider();
                    NetRequestFactory requestFactory = provideNetRequestFactory();
                    EventBusImpl eventBus = getEventBus();
                    PreferenceStore preferences = getUserPrefs();
                    Runnable runnable = provideRunnable();
                    f.b.b_2 renderConfigs = this.lazyTransportImpl2;
                    if (renderConfigs == null) {
                        renderConfigs = new ComponentProvider<>(this, 40);
                        this.lazyTransportImpl2 = renderConfigs;
                    }
                    URL url = MapsServerUrlProvider.getUrl();
                    MapsRequestDecorator decorator = new MapsRequestDecorator(preferences, renderConfigs);
                    result = new RequestSender(url, requestFactory, eventBus, preferences, runnable, decorator);
                    this.lazyLocalTransport = dagger.internal.a_2.a(this.lazyLocalTransport, result);
                }
            }
        } else {
            result = localTransport;
        }
        return (RequestSender) result;
    }

    /**
     * Builds a RequestSender for the URL that BackendUrls returns for Environment.PRODUCTION, with
     * a NoOpRequestDecorator. A null URL stops the build with NullPointerException.
     */
    final RequestSender getProductionTransportClient() {
        Object productionTransport = lazyProductionTransport;
        Object result;
        if (productionTransport instanceof dagger.internal.e_2) {
            synchronized (productionTransport) {
                result = lazyProductionTransport;
                if (result instanceof dagger.internal.e_2) {
                    NetRequestFactory requestFactory = provideNetRequestFactory();
                    EventBusImpl eventBus = getEventBus();
                    PreferenceStore preferences = getUserPrefs();
                    Environment environment = Environment.PRODUCTION;
                    if (environment == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    URL url = BackendUrls.forEnvironment(environment);
                    if (url == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    Runnable runnable = provideRunnable();
                    NoOpRequestDecorator decorator = new NoOpRequestDecorator((byte) 0);
                    result = new RequestSender(url, requestFactory, eventBus, preferences, runnable, decorator);
                    lazyProductionTransport = dagger.internal.a_2.a(lazyProductionTransport, result);
                }
            }
        } else {
            result = productionTransport;
        }
        return (RequestSender) result;
    }

    /**
     * Builds the RequestManager from CronetTransport, MapsTransport, NetstackClient,
     * CronetStreamFactory and the ApiClientHelper. The ApiCallFactory, ClientConfiguration and
     * BackendTransport are passed as handles, so RequestManager can be built before those exist.
     */
    final RequestManager getRequestManager() {
        Object requestManager = this.lazyRequestManager2;
        Object result;
        if (requestManager instanceof dagger.internal.e_2) {
            synchronized (requestManager) {
                result = this.lazyRequestManager2;
                if (result instanceof dagger.internal.e_2) {
                    RequestSender requestSender = provideRequestSender();
                    DeviceIdProvider deviceIdProvider = provideDeviceIdProvider();
                    // getCronetProvider and provideNetworkThreadPool are called once per transport
                    // piece. Both cache their result, so all four pieces share one CronetEngine
                    // and one NETWORK_THREADPOOL pool.
                    CronetEngine engine = getCronetProvider();
                    f.b.b_2 clientInfoFactories = clientInfoFactoryProvider;
                    if (clientInfoFactories == null) {
                        clientInfoFactories = new ComponentProvider<>(this, 26);
                        clientInfoFactoryProvider = clientInfoFactories;
                    }
                    dagger.b_2 lazyClientInfoFactory = dagger.internal.a_2.a(clientInfoFactories);
                    f.b.b_2 activityMonitors = this.activityMonitorProvider;
                    if (activityMonitors == null) {
                        activityMonitors = new ComponentProvider<>(this, 0);
                        this.activityMonitorProvider = activityMonitors;
                    }
                    dagger.b_2 lazyActivityMonitor = dagger.internal.a_2.a(activityMonitors);
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    f.b.b_2<MetricsLoggerImpl> loggers = threadPoolProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 64);
                        threadPoolProvider = loggers;
                    }
                    if (lazyLoggingHelper == null) {
                        lazyLoggingHelper = new ComponentProvider<>(this, 65);
                    }
                    MetricsLogger logger = loggers.a();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    cg networkExecutor = provideNetworkThreadPool();
                    String key = provideApiKey();
                    // CronetTransport wraps the sender from provideRequestSender together with the
                    // device ID provider, engine, client info factory handle, activity monitor
                    // handle, clock, logger, network pool and the value from provideApiKey.
                    CronetTransport cronetTransport = new CronetTransport(requestSender,
                            deviceIdProvider, engine, lazyClientInfoFactory, lazyActivityMonitor, clock, logger,
                            networkExecutor, key);
                    f.b.b_2 apiCallFactories = apiCallFactoryProvider;
                    if (apiCallFactories == null) {
                        apiCallFactories = new ComponentProvider<>(this, 28);
                        apiCallFactoryProvider = apiCallFactories;
                    }
                    dagger.b_2 lazyApiCallFactory = dagger.internal.a_2.a(apiCallFactories);
                    f.b.b_2 clientConfigurations = this.lazyTransportRequest2;
                    if (clientConfigurations == null) {
                        clientConfigurations = new ComponentProvider<>(this, 39);
                        this.lazyTransportRequest2 = clientConfigurations;
                    }
                    dagger.b_2 lazyClientConfiguration = dagger.internal.a_2.a(clientConfigurations);
                    RequestSender localTransport = provideLocalTransportClient();
                    CronetEngine mapsEngine = getCronetProvider();
                    f.b.b_2 mapsActivityMonitors = this.activityMonitorProvider;
                    if (mapsActivityMonitors == null) {
                        mapsActivityMonitors = new ComponentProvider<>(this, 0);
                        this.activityMonitorProvider = mapsActivityMonitors;
                    }
                    dagger.b_2 lazyMapsActivityMonitor = dagger.internal.a_2.a(mapsActivityMonitors);
                    Clock mapsClock = this.clockProvider;
                    if (mapsClock == null) {
                        mapsClock = this.clockProvider = new SystemClockImpl();
                    }
                    f.b.b_2<MetricsLoggerImpl> mapsLoggers = threadPoolProvider;
                    if (mapsLoggers == null) {
                        mapsLoggers = new ComponentProvider<>(this, 64);
                        threadPoolProvider = mapsLoggers;
                    }
                    if (lazyLoggingHelper == null) {
                        lazyLoggingHelper = new ComponentProvider<>(this, 65);
                    }
                    MetricsLogger mapsLogger = mapsLoggers.a();
                    if (mapsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    cg mapsExecutor = provideNetworkThreadPool();
                    f.b.b_2<RenderConfig> renderConfigs = this.lazyTransportImpl2;
                    if (renderConfigs == null) {
                        renderConfigs = new ComponentProvider<>(this, 40);
                        this.lazyTransportImpl2 = renderConfigs;
                    }
                    String mapsKey = provideApiKey();
                    // MapsTransport is built on the maps sender from provideLocalTransportClient
                    // and gets the RenderConfig provider field plus its own copies of the shared
                    // engine, clock, logger, pool and key.
                    MapsTransport mapsTransport = new MapsTransport(localTransport,
                            mapsEngine, lazyMapsActivityMonitor, mapsClock, mapsLogger, mapsExecutor, renderConfigs,
                            mapsKey);
                    f.b.b_2 backendTransports = this.backendTransportProvider;
                    if (backendTransports == null) {
                        backendTransports = new ComponentProvider<>(this, 41);
                        this.backendTransportProvider = backendTransports;
                    }
                    dagger.b_2 lazyBackendTransport = dagger.internal.a_2.a(backendTransports);
                    ApiClientHelper clientHelper = provideApiClientHelper();
                    CronetEngine netstackEngine = getCronetProvider();
                    Clock netstackClock = this.clockProvider;
                    if (netstackClock == null) {
                        netstackClock = new SystemClockImpl();
                        this.clockProvider = netstackClock;
                    }
                    cg netstackExecutor = provideNetworkThreadPool();
                    Application app = application;
                    NetworkContext networkContext = new NetworkContext(app);
                    f.b.b_2 netstackParameters = this.netstackParametersProvider;
                    if (netstackParameters == null) {
                        netstackParameters = new ComponentProvider<>(this, 44);
                        this.netstackParametersProvider = netstackParameters;
                    }
                    // NetstackClient gets the shared engine, clock and pool, a new NetworkContext
                    // over the Application, and the NetstackParameters provider field.
                    NetstackClient netstackClient = new NetstackClient(netstackEngine, netstackClock,
                            netstackExecutor, networkContext, netstackParameters);
                    CronetEngine streamEngine = getCronetProvider();
                    cg streamExecutor = provideNetworkThreadPool();
                    // CronetStreamFactory needs only the engine and the pool.
                    CronetStreamFactory streamFactory = new CronetStreamFactory(streamEngine, streamExecutor);
                    RequestManager manager = new RequestManager(cronetTransport,
                            lazyApiCallFactory, lazyClientConfiguration, mapsTransport, lazyBackendTransport,
                            clientHelper, netstackClient, streamFactory);
                    this.lazyRequestManager2 = dagger.internal.a_2.a(this.lazyRequestManager2, manager);
                    result = manager;
                }
            }
        } else {
            result = requestManager;
        }
        return (RequestManager) result;
    }

    /**
     * Groups three senders, building any that are missing: the ServerUrlProvider sender, the
     * ClientServerUrlProvider sender inside Optional.of, and the maps sender. The result is
     * cached.
     */
    final HeaderSources getHeaderSources() {
        Object headerSources = lazyHeaderSources;
        Object result;
        if (headerSources instanceof dagger.internal.e_2) {
            synchronized (headerSources) {
                result = lazyHeaderSources;
                if (result instanceof dagger.internal.e_2) {
                    RequestSender requestSender = provideRequestSender();
                    RequestSender transportClient = provideTransportClient();
                    if (transportClient == null) {
                        throw new NullPointerException();
                    }
                    Optional optionalTransportClient = Optional.of(transportClient);
                    RequestSender localTransport = provideLocalTransportClient();
                    result = new HeaderSources(requestSender, optionalTransportClient, localTransport);
                    lazyHeaderSources = dagger.internal.a_2.a(lazyHeaderSources, result);
                }
            }
        } else {
            result = headerSources;
        }
        return (HeaderSources) result;
    }

    /**
     * Builds the ClockHeaderProvider once, over the shared event bus.
     */
    final ClockHeaderProvider getClockHeaderProvider() {
        Object clockHeader = this.lazyClockHeader;
        if (clockHeader instanceof dagger.internal.e_2) {
            synchronized (clockHeader) {
                clockHeader = this.lazyClockHeader;
                if (clockHeader instanceof dagger.internal.e_2) {
                    clockHeader = new ClockHeaderProvider(getEventBus());
                    this.lazyClockHeader = dagger.internal.a_2.a(this.lazyClockHeader, clockHeader);
                }
            }
        }
        return (ClockHeaderProvider) clockHeader;
    }

    private final NetworkConfig provideHeaderNetworkConfig() {
        Object result = null;
        Object networkConfig = lazyHeaderNetwork;
        if (networkConfig instanceof dagger.internal.e_2) {
            synchronized (networkConfig) {
                Object current = lazyHeaderNetwork;
                if (current instanceof dagger.internal.e_2) {
                    lazyHeaderNetwork = dagger.internal.a_2.a(lazyHeaderNetwork, null);
                } else {
                    result = current;
                }
            }
        } else {
            result = networkConfig;
        }
        return (NetworkConfig) result;
    }

    /**
     * Builds the ApiTokenProvider once, around what provideHeaderNetworkConfig returns.
     */
    final ApiTokenProvider getApiTokenProvider() {
        Object tokenProvider = apiTokenProviderObj;
        if (tokenProvider instanceof dagger.internal.e_2) {
            synchronized (tokenProvider) {
                tokenProvider = apiTokenProviderObj;
                if (tokenProvider instanceof dagger.internal.e_2) {
                    tokenProvider = new ApiTokenProvider(provideHeaderNetworkConfig());
                    apiTokenProviderObj = dagger.internal.a_2.a(apiTokenProviderObj, tokenProvider);
                }
            }
        }
        return (ApiTokenProvider) tokenProvider;
    }

    /**
     * Builds the LiveGeoHeaderProvider once, over the shared clock and event bus.
     * MetricsLoggerImpl receives it only through a handle.
     */
    final LiveGeoHeaderProvider getLiveGeoHeaderProvider() {
        Object liveGeo = lazyLiveGeo;
        if (liveGeo instanceof dagger.internal.e_2) {
            synchronized (liveGeo) {
                liveGeo = lazyLiveGeo;
                if (liveGeo instanceof dagger.internal.e_2) {
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    EventBusImpl eventBus = getEventBus();
                    LiveGeoHeaderProvider headerProvider = new LiveGeoHeaderProvider(clock, eventBus);
                    lazyLiveGeo = dagger.internal.a_2.a(lazyLiveGeo, headerProvider);
                    liveGeo = headerProvider;
                }
            }
        }
        return (LiveGeoHeaderProvider) liveGeo;
    }

    /**
     * Building the network header provider forces getClientInfo, and with it the
     * DeviceEnvironment, AdsProvider and every ClientInfoProto field filled there.
     */
    final NetworkHeaderProvider getNetworkHeaderProvider() {
        Object networkHeader = this.lazyNetworkHeader;
        if (networkHeader instanceof dagger.internal.e_2) {
            synchronized (networkHeader) {
                networkHeader = this.lazyNetworkHeader;
                if (networkHeader instanceof dagger.internal.e_2) {
                    networkHeader = new NetworkHeaderProvider(getClientInfo());
                    this.lazyNetworkHeader = dagger.internal.a_2.a(this.lazyNetworkHeader, networkHeader);
                }
            }
        }
        return (NetworkHeaderProvider) networkHeader;
    }

    /**
     * Builds the TimeHeaderProvider once, over the shared clock and event bus.
     */
    final TimeHeaderProvider getTimeHeaderProvider() {
        Object timeHeader = this.lazyTimeHeader;
        if (timeHeader instanceof dagger.internal.e_2) {
            synchronized (timeHeader) {
                timeHeader = this.lazyTimeHeader;
                if (timeHeader instanceof dagger.internal.e_2) {
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    EventBusImpl eventBus = getEventBus();
                    TimeHeaderProvider headerProvider = new TimeHeaderProvider(clock, eventBus);
                    this.lazyTimeHeader = dagger.internal.a_2.a(this.lazyTimeHeader, headerProvider);
                    timeHeader = headerProvider;
                }
            }
        }
        return (TimeHeaderProvider) timeHeader;
    }

    /**
     * Builds the GeoHeaderProvider once, over the shared clock and cached PreferenceStore.
     */
    final GeoHeaderProvider getGeoHeaderProvider() {
        Object geoHeader = lazyGeoHeader;
        if (geoHeader instanceof dagger.internal.e_2) {
            synchronized (geoHeader) {
                geoHeader = lazyGeoHeader;
                if (geoHeader instanceof dagger.internal.e_2) {
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    PreferenceStore preferences = getUserPrefs();
                    GeoHeaderProvider headerProvider = new GeoHeaderProvider(clock, preferences);
                    lazyGeoHeader = dagger.internal.a_2.a(lazyGeoHeader, headerProvider);
                    geoHeader = headerProvider;
                }
            }
        }
        return (GeoHeaderProvider) geoHeader;
    }

    /**
     * Builds the ConnectivityHeaderProvider once, over the Application and the DeviceEnvironment.
     * The DeviceEnvironment in turn needs the connectivity monitor.
     */
    final ConnectivityHeaderProvider getConnectivityHeaderProvider() {
        Object connectivityHeader = lazyConnectivityHeader;
        if (connectivityHeader instanceof dagger.internal.e_2) {
            synchronized (connectivityHeader) {
                connectivityHeader = lazyConnectivityHeader;
                if (connectivityHeader instanceof dagger.internal.e_2) {
                    connectivityHeader = new ConnectivityHeaderProvider(application, getStorageManager());
                    lazyConnectivityHeader = dagger.internal.a_2.a(lazyConnectivityHeader, connectivityHeader);
                }
            }
        }
        return (ConnectivityHeaderProvider) connectivityHeader;
    }

    /**
     * Builds a g_2<Integer> task once and caches it. getMetricRegistry passes it to
     * MetricsLoggerImpl inside Optional.of.
     */
    final com.google.android.gms.h.g_2<Integer> getTimeoutTask() {
        Object timeoutTask = lazyTimeoutTask;
        Object result;
        if (timeoutTask instanceof dagger.internal.e_2) {
            synchronized (timeoutTask) {
                result = lazyTimeoutTask;
                if (result instanceof dagger.internal.e_2) {
                    f.b.b_2<Application> appProvider = applicationProvider;
                    com.google.android.gms.h.z task;
                    // Play services availability is checked only on the first build. Later calls
                    // return the cached task even if availability has changed since.
                    if (GcoreAvailability.isAvailable(appProvider.a())) {
                        Context appContext = appProvider.a();
                        // When services are available, a clearcut client is created, a ci call is
                        // built from call, completionSource and the client's i field, and it is
                        // posted to the client's internal handler. The task returned is the one
                        // held by completionSource.
                        n clearcutClient = new com.google.android.gms.clearcut.a_2(appContext);
                        com.google.android.gms.clearcut.x call = new com.google.android.gms.clearcut.x();
                        com.google.android.gms.h.h_2 completionSource = new com.google.android.gms.h.h_2<>();
                        com.google.android.gms.common.api.internal.al apiManager = clearcutClient.a;
                        com.google.android.gms.common.api.internal.bv statusMapper = clearcutClient.i;
                        ci apiCall = new ci<>(0, call, completionSource, statusMapper);
                        Handler handler = apiManager.k;
                        handler.sendMessage(handler.obtainMessage(4,
                                new com.google.android.gms.common.api.internal.bm(apiCall, apiManager.h.get(), clearcutClient)));
                        task = completionSource.a;
                    } else {
                        // When services are unavailable, a new z task is created and given an
                        // UnsupportedOperationException with the message GCore disabled through
                        // a(error).
                        UnsupportedOperationException error = new UnsupportedOperationException("GCore disabled");
                        task = new com.google.android.gms.h.z<>();
                        task.a(error);
                    }
                    if (task == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    result = task;
                    lazyTimeoutTask = dagger.internal.a_2.a(lazyTimeoutTask, result);
                }
            }
        } else {
            result = timeoutTask;
        }
        return (com.google.android.gms.h.g_2) result;
    }

    /**
     * Not cached. Each call returns a new LocaleLocalizer over the Application and a
     * PreferenceStore handle. getLocalizerImpl delegates here.
     */
    final LocaleLocalizer getLocalizer() {
        Application app = application;
        f.b.b_2 preferenceStores = this.lazyInitializer;
        if (preferenceStores == null) {
            preferenceStores = new ComponentProvider<>(this, 10);
            this.lazyInitializer = preferenceStores;
        }
        dagger.b_2 lazyPreferences = dagger.internal.a_2.a(preferenceStores);
        return new LocaleLocalizer(app, lazyPreferences);
    }

    /**
     * Builds the MetricsLoggerImpl, which the provider in threadPoolProvider supplies to the many
     * getters that fetch a logger. Most inputs are handles or provider fields, so the login
     * manager, data store, event bus, preferences and live-geo header are not built here.
     */
    final MetricsLoggerImpl getMetricRegistry() {
        Object metricRegistry = lazyMetricRegistry;
        Object result;
        if (metricRegistry instanceof dagger.internal.e_2) {
            synchronized (metricRegistry) {
                result = lazyMetricRegistry;
                if (result instanceof dagger.internal.e_2) {
                    Object sharedState = MetricsLoggerImpl.sharedState;
                    Application app = application;
                    f.b.b_2 loggingParameters = parametersProvider;
                    if (loggingParameters == null) {
                        loggingParameters = new ComponentProvider<>(this, 1);
                        parametersProvider = loggingParameters;
                    }
                    f.b.b_2 formatLists = this.lazyFormatList;
                    if (formatLists == null) {
                        formatLists = new ComponentProvider<>(this, 37);
                        this.lazyFormatList = formatLists;
                    }
                    f.b.b_2 clientParameters = this.loggerProvider;
                    if (clientParameters == null) {
                        clientParameters = new ComponentProvider<>(this, 38);
                        this.loggerProvider = clientParameters;
                    }
                    f.b.b_2 dataStores = this.lazyClockProvider;
                    if (dataStores == null) {
                        dataStores = new ComponentProvider<>(this, 12);
                        this.lazyClockProvider = dataStores;
                    }
                    dagger.b_2 lazyDataStore = dagger.internal.a_2.a(dataStores);
                    f.b.b_2 eventBuses = eventBusProvider;
                    if (eventBuses == null) {
                        eventBuses = new ComponentProvider<>(this, 6);
                        eventBusProvider = eventBuses;
                    }
                    dagger.b_2 lazyEventBus = dagger.internal.a_2.a(eventBuses);
                    f.b.b_2 preferenceStores = this.lazyInitializer;
                    if (preferenceStores == null) {
                        preferenceStores = new ComponentProvider<>(this, 10);
                        this.lazyInitializer = preferenceStores;
                    }
                    dagger.b_2 lazyPreferences = dagger.internal.a_2.a(preferenceStores);
                    f.b.b_2 loginManagers = prefsProvider;
                    if (loginManagers == null) {
                        loginManagers = new ComponentProvider<>(this, 2);
                        prefsProvider = loginManagers;
                    }
                    dagger.b_2 lazyLoginManager = dagger.internal.a_2.a(loginManagers);
                    // The builder's apiKey goes to the logger as is; getClientInfo sends the same
                    // value.
                    String key = apiKey;
                    f.b.b_2 liveGeoHeaders = this.liveGeoHeaderProvider;
                    if (liveGeoHeaders == null) {
                        liveGeoHeaders = new ComponentProvider<>(this, 50);
                        this.liveGeoHeaderProvider = liveGeoHeaders;
                    }
                    dagger.b_2 lazyLiveGeoHeader = dagger.internal.a_2.a(liveGeoHeaders);
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    // The timeout task is built now. Optional.of needs it non-null, so
                    // MetricsLoggerImpl always receives a present Optional.
                    com.google.android.gms.h.g_2<Integer> timeoutTask = getTimeoutTask();
                    if (timeoutTask == null) {
                        throw new NullPointerException();
                    }
                    Optional optionalTimeoutTask = Optional.of(timeoutTask);
                    // The background executor handed to the logger is the shared
                    // BACKGROUND_THREADPOOL pool.
                    cg backgroundExecutor = getDiskListeningExecutor();
                    result = new MetricsLoggerImpl(app, loggingParameters, formatLists, clientParameters, lazyDataStore,
                            lazyEventBus, lazyPreferences, lazyLoginManager, key, lazyLiveGeoHeader, clock,
                            optionalTimeoutTask, backgroundExecutor);
                    lazyMetricRegistry = dagger.internal.a_2.a(lazyMetricRegistry, result);
                }
            }
        } else {
            result = metricRegistry;
        }
        return (MetricsLoggerImpl) result;
    }

    /**
     * Builds the SavedStateStorageImpl once, over the Application. getAppStateTracker uses it.
     */
    private final SavedStateStorage provideLocalStorage() {
        Object localStorage = lazyLocalStorage;
        if (localStorage instanceof dagger.internal.e_2) {
            synchronized (localStorage) {
                localStorage = lazyLocalStorage;
                if (localStorage instanceof dagger.internal.e_2) {
                    localStorage = new SavedStateStorageImpl(application);
                    lazyLocalStorage = dagger.internal.a_2.a(lazyLocalStorage, localStorage);
                }
            }
        }
        return (SavedStateStorage) localStorage;
    }

    /**
     * Returns the night mode manager, building and seeding it on the first call.
     */
    @Override
    public final NightModeManager getNightModeManager() {
        return provideNightModeManager();
    }

    @Override
    public final EventsHolder getEventsHolder() {
        Object result = null;
        Object events = lazyEvents;
        if (events instanceof dagger.internal.e_2) {
            synchronized (events) {
                Object current = lazyEvents;
                if (current instanceof dagger.internal.e_2) {
                    lazyEvents = dagger.internal.a_2.a(lazyEvents, null);
                } else {
                    result = current;
                }
            }
        } else {
            result = events;
        }
        return (EventsHolder) result;
    }

    /**
     * Creates the shared SystemClockImpl on the first call without a lock, the same way the
     * builders here fill clockProvider.
     */
    @Override
    public final Clock getClock() {
        Clock clock = this.clockProvider;
        if (clock == null) {
            clock = new SystemClockImpl();
            this.clockProvider = clock;
        }
        return clock;
    }

    /**
     * Returns the clock cached in lazyClock, a second SystemClockImpl that is independent of the
     * one from getClock.
     */
    @Override
    public final GmmClock getFileLocator() {
        GmmClock clock = lazyClock;
        if (clock == null) {
            clock = new SystemClockImpl();
            lazyClock = clock;
        }
        return clock;
    }

    /**
     * Builds the DeviceEnvironment over the Application and connectivity monitor. initialize()
     * runs before the environment is cached, so every caller going through this getter gets an
     * initialized environment.
     */
    @Override
    public final DeviceEnvironment getStorageManager() {
        Object storageManager = lazyStorageManager;
        if (storageManager instanceof dagger.internal.e_2) {
            synchronized (storageManager) {
                storageManager = lazyStorageManager;
                if (storageManager instanceof dagger.internal.e_2) {
                    Application app = application;
                    ConnectivityMonitorImpl connectivityMonitor = provideNetworkMonitor();
                    DeviceEnvironment environment = new DeviceEnvironment(app, connectivityMonitor);
                    storageManager = environment;
                    environment.initialize();
                    lazyStorageManager = dagger.internal.a_2.a(lazyStorageManager, storageManager);
                }
            }
        }
        return (DeviceEnvironment) storageManager;
    }

    /**
     * Returns the DeviceInfoProvider, built on the first call together with everything it needs.
     */
    @Override
    public final DeviceInfo getCacheProvider() {
        return provideMapRenderer();
    }

    /**
     * Returns the shared EventBusImpl typed as EventBus.
     */
    @Override
    public final EventBus getBus() {
        return getEventBus();
    }

    /**
     * Builds the PreferenceStore and calls load() on it before caching it. Most builders in this
     * class call this getter, so whichever runs first pays for the load.
     */
    @Override
    public final PreferenceStore getUserPrefs() {
        Object userPrefs = lazyUserPrefsObj;
        if (userPrefs instanceof dagger.internal.e_2) {
            synchronized (userPrefs) {
                userPrefs = lazyUserPrefsObj;
                if (userPrefs instanceof dagger.internal.e_2) {
                    Application app = application;
                    PreferenceStore preferences = new PreferenceStore(app);
                    userPrefs = preferences;
                    preferences.load();
                    lazyUserPrefsObj = dagger.internal.a_2.a(lazyUserPrefsObj, userPrefs);
                }
            }
        }
        return (PreferenceStore) userPrefs;
    }

    /**
     * Not cached here. Each call reads savedStateStore from the cached PreferenceStore, and a null
     * value stops it with NullPointerException.
     */
    @Override
    public final StateStore getStorage() {
        StateStore stateStore = getUserPrefs().savedStateStore;
        if (stateStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return stateStore;
    }

    /**
     * Returns the AccountLoginManager typed as AccountManager2.
     */
    @Override
    public final AccountManager2 getAccountManager() {
        return getAccountLoginManager();
    }

    /**
     * Returns whether the current user is a demo user, taken from UserManager.isDemoUser(), which
     * exists only from API level 25. On older releases the answer is false. The answer is computed
     * once and then reused from demoUserFlag.
     */
    @Override
    public final Boolean isAuthenticated() {
        Boolean demoUser = demoUserFlag;
        if (demoUser == null) {
            Application app = application;
            UserManagerWrapper userManager = new UserManagerWrapper(app);
            demoUser = Build.VERSION.SDK_INT >= 25 ? userManager.userManager.isDemoUser() : false;
            demoUserFlag = demoUser.booleanValue();
        }
        return demoUser.booleanValue();
    }

    /**
     * Builds one ApiClientHelperImpl, with no dependencies, for getRequestManager.
     */
    private final ApiClientHelper provideApiClientHelper() {
        Object clientHelper = lazyApiClientHelper;
        if (clientHelper instanceof dagger.internal.e_2) {
            synchronized (clientHelper) {
                clientHelper = lazyApiClientHelper;
                if (clientHelper instanceof dagger.internal.e_2) {
                    clientHelper = new ApiClientHelperImpl();
                    lazyApiClientHelper = dagger.internal.a_2.a(lazyApiClientHelper, clientHelper);
                }
            }
        }
        return (ApiClientHelper) clientHelper;
    }

    /**
     * Builds the RpcClientImpl. The RequestManager and the location header provider are passed as
     * handles. Network info, logger, clock, condition tracker, data store, network pool,
     * DeviceEnvironment, login manager and the NetworkSettings provider are built or fetched now.
     */
    @Override
    public final RpcClient getRpcClient() {
        Object rpcClient = lazyRpcClient;
        Object result;
        if (rpcClient instanceof dagger.internal.e_2) {
            synchronized (rpcClient) {
                result = lazyRpcClient;
                if (result instanceof dagger.internal.e_2) {
                    f.b.b_2 requestManagers = this.lazyTransportImpl;
                    if (requestManagers == null) {
                        requestManagers = new ComponentProvider<>(this, 21);
                        this.lazyTransportImpl = requestManagers;
                    }
                    dagger.b_2 lazyRequestManager = dagger.internal.a_2.a(requestManagers);
                    f.b.b_2 locationHeaders = this.lazyTransportFactory2;
                    if (locationHeaders == null) {
                        locationHeaders = new ComponentProvider<>(this, 45);
                        this.lazyTransportFactory2 = locationHeaders;
                    }
                    dagger.b_2 lazyLocationHeader = dagger.internal.a_2.a(locationHeaders);
                    NetworkInfoProvider networkInfo = getPseudonymousClient();
                    f.b.b_2<MetricsLoggerImpl> loggers = threadPoolProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 64);
                        threadPoolProvider = loggers;
                    }
                    if (lazyLoggingHelper == null) {
                        lazyLoggingHelper = new ComponentProvider<>(this, 65);
                    }
                    MetricsLogger logger = loggers.a();
                    if (logger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = this.clockProvider = new SystemClockImpl();
                    }
                    // Building the RpcClient therefore also builds the DataStore and the
                    // DeviceEnvironment, and with it the connectivity monitor.
                    NetworkConditionTracker conditionTracker = provideParserProvider();
                    DataStore dataStore = getDataStore();
                    cg networkExecutor = provideNetworkThreadPool();
                    DeviceEnvironment environment = getStorageManager();
                    // The list passed on is the one en.a returns for the simple name of class aey.
                    List list = (List) en.a(aey.class.getSimpleName());
                    AccountLoginManager loginManager = getAccountLoginManager();
                    f.b.b_2 networkSettings = this.lazyOptions3;
                    if (networkSettings == null) {
                        networkSettings = new ComponentProvider<>(this, 31);
                        this.lazyOptions3 = networkSettings;
                    }
                    result = new RpcClientImpl(lazyRequestManager, lazyLocationHeader, networkInfo, logger, clock,
                            conditionTracker, dataStore, networkExecutor, environment, list, loginManager,
                            networkSettings);
                    lazyRpcClient = dagger.internal.a_2.a(lazyRpcClient, result);
                }
            }
        } else {
            result = rpcClient;
        }
        return (RpcClient) result;
    }

    /**
     * Builds the ClientInfoFactory around a ClientInfoProto builder that is filled once, at build
     * time. Its inputs are preferences, telephony, device capabilities, display density, the
     * apiKey field, the SDK level and the Play services version. The factory also gets the
     * preferences, AdsProvider, FormatList provider and NetworkSettings provider.
     */
    public final ClientInfoFactory getClientInfo() {
        Object clientInfo = this.lazyClientInfo2;
        Object result;
        if (clientInfo instanceof dagger.internal.e_2) {
            synchronized (clientInfo) {
                result = this.lazyClientInfo2;
                if (result instanceof dagger.internal.e_2) {
                    Context appContext = application;
                    PreferenceStore preferences = getUserPrefs();
                    DeviceEnvironment environment = getStorageManager();
                    String key = apiKey;
                    AdsProvider adsProvider = getAdsProvider();
                    f.b.b_2 formatLists = this.lazyFormatList;
                    if (formatLists == null) {
                        formatLists = new ComponentProvider<>(this, 37);
                        this.lazyFormatList = formatLists;
                    }
                    f.b.b_2 networkSettings = this.lazyOptions3;
                    if (networkSettings == null) {
                        networkSettings = new ComponentProvider<>(this, 31);
                        this.lazyOptions3 = networkSettings;
                    }
                    Resources resources = appContext.getResources();
                    // Each field written below follows the same steps: builder.G() is called, the
                    // message is taken from builder.b_3, the field's own bit is ORed into
                    // bitField0_, or into bitField1_ for the Play services version, and then the
                    // value is stored.
                    ClientInfoBuilder builder = (ClientInfoBuilder) (com.google.ag.bl) ClientInfoProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                    SettingKey overrideKey = SettingKey.C;
                    String settingOverride;
                    // The settings override is read only when SettingKey.C reports isAvailable().
                    // When the key is unavailable or no string is stored, the field stays unset.
                    if (overrideKey.isAvailable()) {
                        settingOverride = preferences.getString(overrideKey.toString(), null);
                    } else {
                        settingOverride = null;
                    }
                    if (settingOverride != null) {
                        builder.G();
                        ClientInfoProto info = (ClientInfoProto) builder.b_3;
                        if (settingOverride == null) {
                            throw new NullPointerException();
                        }
                        info.bitField0_ |= 1;
                        info.settingOverride_ = settingOverride;
                    }
                    SettingKey countryKey = SettingKey.bT;
                    String countryOverride;
                    if (countryKey.isAvailable()) {
                        countryOverride = preferences.getString(countryKey.toString(), null);
                    } else {
                        countryOverride = null;
                    }
                    // A stored country override is used when bf.a(countryOverride) is false.
                    // Otherwise the SIM country ISO from TelephonyManager is used, under the same
                    // bf.a test. Without a TelephonyManager neither is set. The two values have
                    // different bits, and only one branch runs, so at most one of them ends up
                    // set.
                    if (!com.google.common.a.bf.a(countryOverride)) {
                        builder.G();
                        ClientInfoProto info = (ClientInfoProto) builder.b_3;
                        if (countryOverride == null) {
                            throw new NullPointerException();
                        }
                        info.bitField0_ |= 2;
                        info.countryOverride_ = countryOverride;
                    } else {
                        TelephonyManager telephonyManager;
                        if (appContext != null) {
                            telephonyManager = (TelephonyManager) appContext.getSystemService("phone");
                        } else {
                            telephonyManager = null;
                        }
                        if (telephonyManager != null) {
                            String simCountryIso = telephonyManager.getSimCountryIso();
                            if (!com.google.common.a.bf.a(simCountryIso)) {
                                builder.G();
                                ClientInfoProto info = (ClientInfoProto) builder.b_3;
                                if (simCountryIso == null) {
                                    throw new NullPointerException();
                                }
                                info.bitField0_ |= 8;
                                info.simCountryIso_ = simCountryIso;
                            }
                        }
                    }
                    // The two capability flags are set to true on every build, with bits 0x80 and
                    // 0x1000.
                    builder.G();
                    ClientInfoProto capabilityInfo = (ClientInfoProto) builder.b_3;
                    capabilityInfo.bitField0_ |= 0x80;
                    capabilityInfo.capabilityFlag_ = true;
                    builder.G();
                    ClientInfoProto secondCapabilityInfo = (ClientInfoProto) builder.b_3;
                    secondCapabilityInfo.bitField0_ |= 0x1000;
                    secondCapabilityInfo.secondCapabilityFlag_ = true;
                    Context environmentContext = environment.context;
                    // DeviceCapabilities.cachedSupported is a static cache. The first build in the
                    // process computes it from the DeviceEnvironment context, and later builds
                    // reuse that value.
                    if (DeviceCapabilities.cachedSupported == null) {
                        DeviceCapabilities.cachedSupported = DeviceCapabilities.forContext(environmentContext).supported;
                    }
                    boolean featureSupported = DeviceCapabilities.cachedSupported;
                    builder.G();
                    ClientInfoProto featureInfo = (ClientInfoProto) builder.b_3;
                    featureInfo.bitField0_ |= 0x2000000;
                    featureInfo.featureSupported_ = featureSupported;
                    // Telephony support comes from PackageManager.hasSystemFeature, and
                    // notLimitedDevice is the negation of DeviceEnvironment.isLimitedDevice().
                    boolean hasTelephony = environment.context.getPackageManager().hasSystemFeature("android.hardware.telephony");
                    builder.G();
                    ClientInfoProto telephonyInfo = (ClientInfoProto) builder.b_3;
                    telephonyInfo.bitField0_ |= 0x10000000;
                    telephonyInfo.hasTelephony_ = hasTelephony;
                    boolean notLimitedDevice = !DeviceEnvironment.isLimitedDevice();
                    builder.G();
                    ClientInfoProto deviceInfo = (ClientInfoProto) builder.b_3;
                    deviceInfo.bitField0_ |= 0x20000000;
                    deviceInfo.notLimitedDevice_ = notLimitedDevice;
                    // The raw densityDpi goes into a nested DisplayMetricsProto with its own
                    // builder. That message is then stored as displayMetrics_ with bit 0x100000.
                    DisplayMetricsBuilder metricsBuilder = (DisplayMetricsBuilder) (com.google.ag.bl) DisplayMetricsProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                    int densityDpi = resources.getDisplayMetrics().densityDpi;
                    metricsBuilder.G();
                    DisplayMetricsProto metrics = (DisplayMetricsProto) metricsBuilder.b_3;
                    metrics.bitField0_ |= 1;
                    metrics.densityDpi_ = densityDpi;
                    builder.G();
                    ClientInfoProto metricsInfo = (ClientInfoProto) builder.b_3;
                    metricsInfo.displayMetrics_ = (DisplayMetricsProto) (com.google.ag.bk) metricsBuilder.L();
                    metricsInfo.bitField0_ |= 0x100000;
                    int densityDpiForBucket = resources.getDisplayMetrics().densityDpi;
                    int screenDensity;
                    // The density bucket uses strict bounds on densityDpi: above 300 is HIGH,
                    // above 200 is MEDIUM, anything else is LOW. So 320 and 480 give HIGH, 240 and
                    // exactly 300 give MEDIUM, and 160 and exactly 200 give LOW.
                    if (densityDpiForBucket > 300) {
                        screenDensity = ScreenDensity.HIGH;
                    } else if (densityDpiForBucket > 200) {
                        screenDensity = ScreenDensity.MEDIUM;
                    } else {
                        screenDensity = ScreenDensity.LOW;
                    }
                    builder.G();
                    ClientInfoProto densityInfo = (ClientInfoProto) builder.b_3;
                    if (screenDensity == 0) {
                        throw new NullPointerException();
                    }
                    densityInfo.bitField0_ |= 0x80000;
                    if (screenDensity == 0) {
                        throw null;
                    }
                    densityInfo.screenDensity_ = screenDensity;
                    builder.G();
                    ClientInfoProto keyInfo = (ClientInfoProto) builder.b_3;
                    // A null apiKey from the builder makes this build throw NullPointerException,
                    // so no ClientInfoFactory can be created without one.
                    if (key == null) {
                        throw new NullPointerException();
                    }
                    keyInfo.bitField0_ |= 0x200;
                    keyInfo.apiKey_ = key;
                    builder.G();
                    ClientInfoProto platformInfo = (ClientInfoProto) builder.b_3;
                    platformInfo.bitField0_ |= 0x4000;
                    // The platform field is the fixed string SYSTEM, and the SDK level follows as
                    // its decimal string; for example, 33 becomes 33 in text form.
                    platformInfo.platform_ = "SYSTEM";
                    String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                    builder.G();
                    ClientInfoProto sdkInfo = (ClientInfoProto) builder.b_3;
                    if (sdkVersion == null) {
                        throw new NullPointerException();
                    }
                    sdkInfo.bitField0_ |= 0x800000;
                    sdkInfo.sdkVersion_ = sdkVersion;
                    // The Play services version is the int that d_2.d returns for the application
                    // context. It is the one field here whose bit goes into bitField1_.
                    int playServicesVersion = com.google.android.gms.common.d_2.d(appContext.getApplicationContext());
                    builder.G();
                    ClientInfoProto playServicesInfo = (ClientInfoProto) builder.b_3;
                    playServicesInfo.bitField1_ |= 0x40;
                    playServicesInfo.playServicesVersion_ = playServicesVersion;
                    // The factory keeps this builder, so the values above are fixed at the time
                    // getClientInfo first runs.
                    result = new ClientInfoFactory(preferences, builder, adsProvider, formatLists, networkSettings);
                    this.lazyClientInfo2 = dagger.internal.a_2.a(this.lazyClientInfo2, result);
                }
            }
        } else {
            result = clientInfo;
        }
        return (ClientInfoFactory) result;
    }

    /**
     * Resolves a CronetEngine from the API client factory through CronetEngineResolver and caches
     * it. A null result stops the build with NullPointerException. This cache is separate from
     * getCronetEngine's.
     */
    @Override
    public final CronetEngine getCronetProvider() {
        Object cronetProvider = lazyCronetProviderObj;
        Object result;
        if (cronetProvider instanceof dagger.internal.e_2) {
            synchronized (cronetProvider) {
                result = lazyCronetProviderObj;
                if (result instanceof dagger.internal.e_2) {
                    result = CronetEngineResolver.resolve(provideApiClientFactory());
                    if (result == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    lazyCronetProviderObj = dagger.internal.a_2.a(lazyCronetProviderObj, result);
                }
            }
        } else {
            result = cronetProvider;
        }
        return (CronetEngine) result;
    }

    /**
     * Returns Environment.PRODUCTION on every call; the null check guards the constant.
     */
    @Override
    public final Environment getEnvironment() {
        Environment environment = Environment.PRODUCTION;
        if (environment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return environment;
    }

    /**
     * Gets the gcm b_2 instance for the Application once through b_2.a and caches it. A null
     * result stops it with NullPointerException.
     */
    @Override
    public final com.google.android.gms.gcm.b_2 getCloudMessaging() {
        Object cloudMessaging = this.lazyCloudMessaging;
        Object result;
        if (cloudMessaging instanceof dagger.internal.e_2) {
            synchronized (cloudMessaging) {
                result = this.lazyCloudMessaging;
                if (result instanceof dagger.internal.e_2) {
                    result = com.google.android.gms.gcm.b_2.a(application);
                    if (result == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    this.lazyCloudMessaging = dagger.internal.a_2.a(this.lazyCloudMessaging, result);
                }
            }
        } else {
            result = cloudMessaging;
        }
        return (com.google.android.gms.gcm.b_2) result;
    }

    /**
     * Chooses the ClientConfiguration once and keeps it in serverParametersProvider, without a
     * lock. getDataProvider runs first in both branches. With nightModeEnabled true its
     * ProtoClientConfiguration is kept; with false a DisabledClientConfiguration is kept instead.
     */
    @Override
    public final ClientConfiguration getServerParametersProviderImpl() {
        ClientConfiguration configuration = serverParametersProvider;
        if (configuration == null) {
            ProtoClientConfiguration protoConfiguration = getDataProvider();
            Boolean useCronet = nightModeEnabled;
            if (useCronet == null) {
                useCronet = true;
                nightModeEnabled = useCronet;
            }
            Object selected;
            if (!useCronet) {
                selected = new DisabledClientConfiguration();
            } else {
                selected = protoConfiguration;
            }
            if (selected == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            configuration = (ClientConfiguration) selected;
            serverParametersProvider = configuration;
        }
        return configuration;
    }

    /**
     * Builds the NetworkConditionTrackerImpl once, over the Application and the
     * BACKGROUND_THREADPOOL pool. getRpcClient uses it.
     */
    @Override
    public final NetworkConditionTracker provideParserProvider() {
        Object conditionTracker = lazyParserProvider;
        if (conditionTracker instanceof dagger.internal.e_2) {
            synchronized (conditionTracker) {
                conditionTracker = lazyParserProvider;
                if (conditionTracker instanceof dagger.internal.e_2) {
                    Application app = application;
                    cg backgroundExecutor = getDiskListeningExecutor();
                    conditionTracker = new NetworkConditionTrackerImpl(app, backgroundExecutor);
                    lazyParserProvider = dagger.internal.a_2.a(lazyParserProvider, conditionTracker);
                }
            }
        }
        return (NetworkConditionTracker) conditionTracker;
    }

    /**
     * Loads the pseudonymous token through PseudonymousIdLoader.load on the first call and caches
     * what a_2.a returns for it.
     */
    @Override
    public final PseudonymousIdToken getPseudonymousToken() {
        Object token = this.lazyPseudonymousTokenObj;
        if (token instanceof dagger.internal.e_2) {
            synchronized (token) {
                token = this.lazyPseudonymousTokenObj;
                if (token instanceof dagger.internal.e_2) {
                    token = PseudonymousIdLoader.load(application);
                    this.lazyPseudonymousTokenObj = dagger.internal.a_2.a(this.lazyPseudonymousTokenObj, token);
                }
            }
        }
        return (PseudonymousIdToken) token;
    }

    /**
     * Builds the NetworkInfoProvider once, over the Application. getRpcClient receives it.
     */
    @Override
    public final NetworkInfoProvider getPseudonymousClient() {
        Object networkInfo = this.lazyPseudonymousClient2;
        if (networkInfo instanceof dagger.internal.e_2) {
            synchronized (networkInfo) {
                networkInfo = this.lazyPseudonymousClient2;
                if (networkInfo instanceof dagger.internal.e_2) {
                    networkInfo = new NetworkInfoProvider(application);
                    this.lazyPseudonymousClient2 = dagger.internal.a_2.a(this.lazyPseudonymousClient2, networkInfo);
                }
            }
        }
        return (NetworkInfoProvider) networkInfo;
    }

    /**
     * The event logger is the TimingManager, so the first call builds the whole timing graph.
     */
    @Override
    public final EventLogger getEventLogger() {
        return getTimingManager();
    }

    /**
     * Builds the EventSequenceValidator with the UI_THREAD pool and the shared clock.
     * getDiskListeningExecutor is also called, so the BACKGROUND_THREADPOOL pool exists by the
     * time the validator is cached.
     */
    private final EventSequenceValidator provideEventSequenceValidator() {
        Object validator = this.lazyEventValidator;
        if (validator instanceof dagger.internal.e_2) {
            synchronized (validator) {
                validator = this.lazyEventValidator;
                if (validator instanceof dagger.internal.e_2) {
                    Application app = application;
                    cg uiExecutor = getNetworkListeningExecutor();
                    getDiskListeningExecutor();
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    EventSequenceValidator sequenceValidator = new EventSequenceValidator(app, uiExecutor, clock);
                    this.lazyEventValidator = dagger.internal.a_2.a(this.lazyEventValidator, sequenceValidator);
                    validator = sequenceValidator;
                }
            }
        }
        return (EventSequenceValidator) validator;
    }

    /**
     * Builds the CacheManager from the memory monitor, a logger handle, the vector-map and cache
     * parameter providers and the BACKGROUND_THREADPOOL pool.
     */
    @Override
    public final CacheManager getCacheManager() {
        Object cacheManager = lazyCacheManager2;
        Object result;
        if (cacheManager instanceof dagger.internal.e_2) {
            synchronized (cacheManager) {
                result = lazyCacheManager2;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    MemoryMonitor memoryMonitor = getMemoryMonitor();
                    f.b.b_2 loggers = metricsLoggerProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 5);
                        metricsLoggerProvider = loggers;
                    }
                    dagger.b_2 lazyLogger = dagger.internal.a_2.a(loggers);
                    f.b.b_2<VectorMapsParameters> vectorMapsParameters = this.lazyVectorMapsParameters;
                    if (vectorMapsParameters == null) {
                        vectorMapsParameters = new ComponentProvider<>(this, 58);
                        this.lazyVectorMapsParameters = vectorMapsParameters;
                    }
                    f.b.b_2<CacheParameters> cacheParameters = this.lazyOptions3b;
                    if (cacheParameters == null) {
                        cacheParameters = new ComponentProvider<>(this, 59);
                        this.lazyOptions3b = cacheParameters;
                    }
                    cg backgroundExecutor = getDiskListeningExecutor();
                    CacheManager manager = new CacheManager(app, memoryMonitor, lazyLogger, vectorMapsParameters,
                            cacheParameters, backgroundExecutor);
                    result = manager;
                    // The static CacheRegistry.instance is set before the manager is cached in
                    // this component, so code reading the registry sees the same manager that this
                    // getter returns.
                    CacheRegistry.instance = manager;
                    lazyCacheManager2 = dagger.internal.a_2.a(lazyCacheManager2, result);
                }
            }
        } else {
            result = cacheManager;
        }
        return (CacheManager) result;
    }

    /**
     * Returns the connectivity monitor, which may start monitoring on the first call.
     */
    @Override
    public final ConnectivityMonitor getConnectivityMonitor() {
        return provideNetworkMonitor();
    }

    /**
     * Reads the manager's current ServerParameters on every call instead of caching them, so
     * callers see whatever a() returns at that moment. A null value stops it with
     * NullPointerException. The parameter getters below follow the same pattern and also reject a
     * null sub-message.
     */
    @Override
    public final ServerParameters getServerParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return serverParameters;
    }

    /**
     * Returns the one ServerParametersProviderImpl that getConfig and getDataStore also use.
     */
    @Override
    public final ServerParametersProvider getServerParametersProvider() {
        return getAlarmHolder();
    }

    @Override
    public final RequestQueue getNavigationParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        RequestQueue navigationParameters = serverParameters.getNavigationParameters();
        if (navigationParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return navigationParameters;
    }

    @Override
    public final AdsParameters getAdsParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        AdsParameters adsParameters = serverParameters.getAdsParameters();
        if (adsParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return adsParameters;
    }

    /**
     * Not marked as an override. getTimingState calls it to read the current LoggingParameters.
     */
    public final LoggingParameters getLoggingParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        LoggingParameters loggingParameters = serverParameters.getLoggingParameters();
        if (loggingParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return loggingParameters;
    }

    @Override
    public final PassiveAssistParameters getPassiveAssistParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        PassiveAssistParameters passiveAssistParameters = serverParameters.getPassiveAssistParameters();
        if (passiveAssistParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return passiveAssistParameters;
    }

    @Override
    public final SavedStateExpirationParameters getSavedStateExpirationParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        SavedStateExpirationParameters savedStateExpirationParameters = serverParameters.getSavedStateExpirationParameters();
        if (savedStateExpirationParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return savedStateExpirationParameters;
    }

    @Override
    public final SearchParameters getSearchParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        SearchParameters searchParameters = serverParameters.getSearchParameters();
        if (searchParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return searchParameters;
    }

    @Override
    public final SqliteTileCacheParameters getSqliteTileCacheParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        SqliteTileCacheParameters sqliteTileCacheParameters = serverParameters.getSqliteTileCacheParameters();
        if (sqliteTileCacheParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return sqliteTileCacheParameters;
    }

    @Override
    public final VectorMapsParameters getVectorMapsParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        VectorMapsParameters vectorMapsParameters = serverParameters.getVectorMapsParameters();
        if (vectorMapsParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return vectorMapsParameters;
    }

    @Override
    public final HotelBookingModuleParameters getHotelBookingModuleParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        HotelBookingModuleParameters hotelBookingModuleParameters = serverParameters.getHotelBookingModuleParameters();
        if (hotelBookingModuleParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return hotelBookingModuleParameters;
    }

    @Override
    public final DirectionsPageParameters getDirectionsPageParameters() {
        ServerParameters serverParameters = getConfig().a();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        DirectionsPageParameters directionsPageParameters = serverParameters.getDirectionsPageParameters();
        if (directionsPageParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return directionsPageParameters;
    }

    /**
     * Builds the ServerParametersManagerImpl and starts its first load before returning it. The
     * first call is therefore what starts fetching parameters, and every parameter getter above
     * goes through here.
     */
    @Override
    public final ServerParametersManager getConfig() {
        Object config = lazyConfig;
        Object result;
        if (config instanceof dagger.internal.e_2) {
            synchronized (config) {
                result = lazyConfig;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    // The manager gets the UI_THREAD pool, the BACKGROUND_THREADPOOL pool, the
                    // event bus and the shared clock directly. The transport, logger, localizer,
                    // pseudonymous token, login manager, data store and parameters store arrive as
                    // handles.
                    cg uiExecutor = getNetworkListeningExecutor();
                    cg backgroundExecutor = getDiskListeningExecutor();
                    EventBusImpl eventBus = getEventBus();
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = this.clockProvider = new SystemClockImpl();
                    }
                    PreferenceStore preferences = getUserPrefs();
                    f.b.b_2 transports = lazyCache2;
                    if (transports == null) {
                        transports = new ComponentProvider<>(this, 60);
                        lazyCache2 = transports;
                    }
                    dagger.b_2 lazyTransport = dagger.internal.a_2.a(transports);
                    f.b.b_2 loggers = metricsLoggerProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 5);
                        metricsLoggerProvider = loggers;
                    }
                    dagger.b_2 lazyLogger = dagger.internal.a_2.a(loggers);
                    f.b.b_2 localizers = this.lazyMapCache;
                    if (localizers == null) {
                        localizers = new ComponentProvider<>(this, 61);
                        this.lazyMapCache = localizers;
                    }
                    dagger.b_2 lazyLocalizer = dagger.internal.a_2.a(localizers);
                    f.b.b_2 tokens = this.lazyTokenProvider;
                    if (tokens == null) {
                        tokens = new ComponentProvider<>(this, 62);
                        this.lazyTokenProvider = tokens;
                    }
                    dagger.b_2 lazyToken = dagger.internal.a_2.a(tokens);
                    f.b.b_2 loginManagers = prefsProvider;
                    if (loginManagers == null) {
                        loginManagers = new ComponentProvider<>(this, 2);
                        prefsProvider = loginManagers;
                    }
                    dagger.b_2 lazyLoginManager = dagger.internal.a_2.a(loginManagers);
                    f.b.b_2 dataStores = this.lazyClockProvider;
                    if (dataStores == null) {
                        dataStores = new ComponentProvider<>(this, 12);
                        this.lazyClockProvider = dataStores;
                    }
                    dagger.b_2 lazyDataStore = dagger.internal.a_2.a(dataStores);
                    ServerParametersProviderImpl parametersProvider = getAlarmHolder();
                    f.b.b_2 stores = parametersStoreProvider;
                    if (stores == null) {
                        stores = new ComponentProvider<>(this, 63);
                        parametersStoreProvider = stores;
                    }
                    dagger.b_2 lazyStore = dagger.internal.a_2.a(stores);
                    // ParametersCache and ParametersRequestFactory are built first. The request
                    // factory feeds ParametersFetcher, and the manager receives the cache and
                    // fetcher together with the data store and login manager handles.
                    ParametersCache cache = new ParametersCache(app, clock, lazyLogger, backgroundExecutor);
                    ParametersRequestFactory requestFactory = new ParametersRequestFactory(app, preferences,
                            lazyTransport, lazyLogger, lazyLocalizer, lazyToken, lazyStore);
                    ParametersFetcher fetcher = new ParametersFetcher(requestFactory, app, backgroundExecutor, clock,
                            lazyLogger, lazyLoginManager);
                    ServerParametersManagerImpl manager = new ServerParametersManagerImpl(uiExecutor,
                            backgroundExecutor, eventBus, cache, fetcher, lazyDataStore, lazyLoginManager,
                            parametersProvider);
                    // pendingParameters and currentParameters both start as one ParametersFuture
                    // wrapping updateFuture. The load task gets the same updateFuture.
                    cx<ParametersUpdate> updateFuture = new cx<>();
                    manager.pendingParameters = new ParametersFuture(updateFuture);
                    manager.currentParameters = manager.pendingParameters;
                    // loadCounter is created with 2, with a ParametersLoadCallback for this
                    // manager as its action, and is handed to both the load task and the flush
                    // task.
                    CountingRunnable loadCounter = new CountingRunnable(2, new ParametersLoadCallback(manager));
                    // The load task is submitted to the manager's background executor right away,
                    // so the first getConfig call starts background work before it returns.
                    manager.backgroundExecutor.execute(new ParametersLoadTask(manager, updateFuture, loadCounter));
                    // dataStoreLazy.a() is called here, so the DataStore is obtained during this
                    // build. Its whenLoaded future gets a listener that passes the result to
                    // ParametersFlushTask through FutureCallbackAdapter, run on ax.INSTANCE.
                    cc dataStoreLoaded = manager.dataStoreLazy.a().whenLoaded();
                    ParametersFlushTask flushTask = new ParametersFlushTask(manager, loadCounter);
                    FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter<>(flushTask);
                    ax directExecutor = ax.INSTANCE;
                    dataStoreLoaded.a(new com.google.common.util.a.bl<>(dataStoreLoaded, callbackAdapter), directExecutor);
                    lazyConfig = dagger.internal.a_2.a(lazyConfig, manager);
                    result = manager;
                }
            }
        } else {
            result = config;
        }
        return (ServerParametersManager) result;
    }

    /**
     * Returns the MetricsLogger from calling a() on the provider in threadPoolProvider. A null
     * logger stops it with NullPointerException.
     */
    @Override
    public final MetricsLogger getToastHelper() {
        f.b.b_2<MetricsLoggerImpl> loggers = threadPoolProvider;
        if (loggers == null) {
            loggers = new ComponentProvider<>(this, 64);
            threadPoolProvider = loggers;
        }
        if (lazyLoggingHelper == null) {
            lazyLoggingHelper = new ComponentProvider<>(this, 65);
        }
        MetricsLogger logger = loggers.a();
        if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return logger;
    }

    /**
     * Each ticker getter caches one ThreadTypeExecutor without locking. This one is for UI_THREAD.
     */
    @Override
    public final ObservableExecutor getUiTicker() {
        ObservableExecutor uiExecutor = lazyUiTicker;
        if (uiExecutor == null) {
            uiExecutor = new ThreadTypeExecutor(ThreadType.UI_THREAD);
            lazyUiTicker = uiExecutor;
        }
        return uiExecutor;
    }

    /**
     * Ticker for BACKGROUND_THREADPOOL.
     */
    @Override
    public final ObservableExecutor getBackgroundTicker() {
        ObservableExecutor backgroundExecutor = backgroundObservableExecutor;
        if (backgroundExecutor == null) {
            backgroundExecutor = new ThreadTypeExecutor(ThreadType.BACKGROUND_THREADPOOL);
            backgroundObservableExecutor = backgroundExecutor;
        }
        return backgroundExecutor;
    }

    /**
     * Ticker for TILE_PREP_THREADPOOL, cached in tilePrepObservableExecutor.
     */
    @Override
    public final ObservableExecutor getNetworkTicker() {
        ObservableExecutor tilePrepExecutor = tilePrepObservableExecutor;
        if (tilePrepExecutor == null) {
            tilePrepExecutor = new ThreadTypeExecutor(ThreadType.TILE_PREP_THREADPOOL);
            tilePrepObservableExecutor = tilePrepExecutor;
        }
        return tilePrepExecutor;
    }

    /**
     * Ticker for LABELING_THREAD, cached in labelingObservableExecutor.
     */
    @Override
    public final ObservableExecutor getDiskTicker() {
        ObservableExecutor labelingExecutor = labelingObservableExecutor;
        if (labelingExecutor == null) {
            labelingExecutor = new ThreadTypeExecutor(ThreadType.LABELING_THREAD);
            labelingObservableExecutor = labelingExecutor;
        }
        return labelingExecutor;
    }

    /**
     * Ticker for GMM_PICKER, cached in pickerObservableExecutor.
     */
    @Override
    public final ObservableExecutor getLightweightTicker() {
        ObservableExecutor pickerExecutor = pickerObservableExecutor;
        if (pickerExecutor == null) {
            pickerExecutor = new ThreadTypeExecutor(ThreadType.GMM_PICKER);
            pickerObservableExecutor = pickerExecutor;
        }
        return pickerExecutor;
    }

    /**
     * Ticker for LOCATION_SENSORS, cached in locationObservableExecutor.
     */
    @Override
    public final ObservableExecutor getSerialTicker() {
        ObservableExecutor locationExecutor = locationObservableExecutor;
        if (locationExecutor == null) {
            locationExecutor = new ThreadTypeExecutor(ThreadType.LOCATION_SENSORS);
            locationObservableExecutor = locationExecutor;
        }
        return locationExecutor;
    }

    /**
     * Returns the UI_THREAD pool from getNetworkListeningExecutor.
     */
    @Override
    public final Executor getUiExecutor() {
        return getNetworkListeningExecutor();
    }

    /**
     * Returns the BACKGROUND_THREADPOOL pool from getDiskListeningExecutor.
     */
    @Override
    public final Executor getBackgroundExecutor() {
        return getDiskListeningExecutor();
    }

    /**
     * Builds and caches the DOWNLOADER_THREADPOOL pool with the same steps as
     * provideNetworkThreadPool.
     */
    @Override
    public final Executor getNetworkExecutor() {
        cg executorService = this.downloaderExecutor;
        if (executorService == null) {
            f.b.b_2 threadPools = lazyAppLifecycle;
            if (threadPools == null) {
                threadPools = new ComponentProvider<>(this, 27);
                lazyAppLifecycle = threadPools;
            }
            dagger.b_2 lazyThreadPools = dagger.internal.a_2.a(threadPools);
            Clock clock = this.clockProvider;
            if (clock == null) {
                clock = new SystemClockImpl();
                this.clockProvider = clock;
            }
            ThreadType threadType = ThreadType.DOWNLOADER_THREADPOOL;
            GmmThreadPoolExecutor poolExecutor = new GmmThreadPoolExecutor(lazyThreadPools, threadType, clock);
            if ((Object) poolExecutor instanceof cg) {
                executorService = (cg) (Object) poolExecutor;
            } else {
                executorService = new cl(poolExecutor);
            }
            this.downloaderExecutor = executorService;
        }
        return executorService;
    }

    /**
     * Not cached. Each call creates a new single-thread ExecutorService whose thread comes from a
     * GmmThreadFactory for GMM_PICKER. This component keeps no reference to it, so the caller owns
     * its lifetime.
     */
    @Override
    public final Executor getDiskExecutor() {
        Application app = application;
        ExecutorService service = Executors.newSingleThreadExecutor(new GmmThreadFactory(app,
                ThreadType.GMM_PICKER));
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    /**
     * Builds and caches the LOW_PRIORITY_BACKGROUND_THREADPOOL pool.
     */
    @Override
    public final Executor getLightweightExecutor() {
        cg executorService = this.lowPriorityExecutor;
        if (executorService == null) {
            f.b.b_2 threadPools = lazyAppLifecycle;
            if (threadPools == null) {
                threadPools = new ComponentProvider<>(this, 27);
                lazyAppLifecycle = threadPools;
            }
            dagger.b_2 lazyThreadPools = dagger.internal.a_2.a(threadPools);
            Clock clock = this.clockProvider;
            if (clock == null) {
                clock = new SystemClockImpl();
                this.clockProvider = clock;
            }
            ThreadType threadType = ThreadType.LOW_PRIORITY_BACKGROUND_THREADPOOL;
            GmmThreadPoolExecutor poolExecutor = new GmmThreadPoolExecutor(lazyThreadPools, threadType, clock);
            if ((Object) poolExecutor instanceof cg) {
                executorService = (cg) (Object) poolExecutor;
            } else {
                executorService = new cl(poolExecutor);
            }
            this.lowPriorityExecutor = executorService;
        }
        return executorService;
    }

    /**
     * Returns the NETWORK_THREADPOOL pool that the RPC and transport code also uses.
     */
    @Override
    public final Executor getSerialExecutor() {
        return provideNetworkThreadPool();
    }

    /**
     * Not cached. Each call creates a new single-thread scheduled executor on a LABELING_THREAD
     * GmmThreadFactory and wraps it in cl when it is not already a cg. The caller owns the result.
     */
    @Override
    public final cg getUiListeningExecutor() {
        Application app = application;
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(new GmmThreadFactory(app,
                ThreadType.LABELING_THREAD));
        cg listeningService;
        if (service instanceof cg) {
            listeningService = (cg) service;
        } else {
            listeningService = new cl(service);
        }
        if (listeningService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return listeningService;
    }

    /**
     * Builds and caches the TILE_PREP_THREADPOOL pool in tilePrepExecutor.
     */
    @Override
    public final cg getBackgroundListeningExecutor() {
        cg executorService = this.tilePrepExecutor;
        if (executorService == null) {
            f.b.b_2 threadPools = lazyAppLifecycle;
            if (threadPools == null) {
                threadPools = new ComponentProvider<>(this, 27);
                lazyAppLifecycle = threadPools;
            }
            dagger.b_2 lazyThreadPools = dagger.internal.a_2.a(threadPools);
            Clock clock = this.clockProvider;
            if (clock == null) {
                clock = new SystemClockImpl();
                this.clockProvider = clock;
            }
            ThreadType threadType = ThreadType.TILE_PREP_THREADPOOL;
            GmmThreadPoolExecutor poolExecutor = new GmmThreadPoolExecutor(lazyThreadPools, threadType, clock);
            if ((Object) poolExecutor instanceof cg) {
                executorService = (cg) (Object) poolExecutor;
            } else {
                executorService = new cl(poolExecutor);
            }
            this.tilePrepExecutor = executorService;
        }
        return executorService;
    }

    /**
     * Builds and caches the UI_THREAD pool in uiThreadExecutor. getUiExecutor, getConfig,
     * getAccountLoginManager and the event sequence validator all receive this pool.
     */
    @Override
    public final cg getNetworkListeningExecutor() {
        cg executorService = this.uiThreadExecutor;
        if (executorService == null) {
            f.b.b_2 threadPools = lazyAppLifecycle;
            if (threadPools == null) {
                threadPools = new ComponentProvider<>(this, 27);
                lazyAppLifecycle = threadPools;
            }
            dagger.b_2 lazyThreadPools = dagger.internal.a_2.a(threadPools);
            Clock clock = this.clockProvider;
            if (clock == null) {
                clock = new SystemClockImpl();
                this.clockProvider = clock;
            }
            ThreadType threadType = ThreadType.UI_THREAD;
            GmmThreadPoolExecutor poolExecutor = new GmmThreadPoolExecutor(lazyThreadPools, threadType, clock);
            if ((Object) poolExecutor instanceof cg) {
                executorService = (cg) (Object) poolExecutor;
            } else {
                executorService = new cl(poolExecutor);
            }
            this.uiThreadExecutor = executorService;
        }
        return executorService;
    }

    /**
     * Builds and caches the BACKGROUND_THREADPOOL pool in backgroundThreadExecutor. Many builders
     * here pass it as their background executor, and getBackgroundExecutor and
     * getScheduledListeningExecutor return it.
     */
    @Override
    public final cg getDiskListeningExecutor() {
        cg executorService = this.backgroundThreadExecutor;
        if (executorService == null) {
            f.b.b_2 threadPools = lazyAppLifecycle;
            if (threadPools == null) {
                threadPools = new ComponentProvider<>(this, 27);
                lazyAppLifecycle = threadPools;
            }
            dagger.b_2 lazyThreadPools = dagger.internal.a_2.a(threadPools);
            Clock clock = this.clockProvider;
            if (clock == null) {
                clock = new SystemClockImpl();
                this.clockProvider = clock;
            }
            ThreadType threadType = ThreadType.BACKGROUND_THREADPOOL;
            GmmThreadPoolExecutor poolExecutor = new GmmThreadPoolExecutor(lazyThreadPools, threadType, clock);
            if ((Object) poolExecutor instanceof cg) {
                executorService = (cg) (Object) poolExecutor;
            } else {
                executorService = new cl(poolExecutor);
            }
            this.backgroundThreadExecutor = executorService;
        }
        return executorService;
    }

    /**
     * Builds and caches the NAVIGATION_INTERNAL pool in navigationExecutor.
     */
    @Override
    public final cg getLightweightListeningExecutor() {
        cg executorService = this.navigationExecutor;
        if (executorService == null) {
            f.b.b_2 threadPools = lazyAppLifecycle;
            if (threadPools == null) {
                threadPools = new ComponentProvider<>(this, 27);
                lazyAppLifecycle = threadPools;
            }
            dagger.b_2 lazyThreadPools = dagger.internal.a_2.a(threadPools);
            Clock clock = this.clockProvider;
            if (clock == null) {
                clock = new SystemClockImpl();
                this.clockProvider = clock;
            }
            ThreadType threadType = ThreadType.NAVIGATION_INTERNAL;
            GmmThreadPoolExecutor poolExecutor = new GmmThreadPoolExecutor(lazyThreadPools, threadType, clock);
            if ((Object) poolExecutor instanceof cg) {
                executorService = (cg) (Object) poolExecutor;
            } else {
                executorService = new cl(poolExecutor);
            }
            this.navigationExecutor = executorService;
        }
        return executorService;
    }

    /**
     * Returns the BACKGROUND_THREADPOOL pool typed as cf.
     */
    @Override
    public final cf getScheduledListeningExecutor() {
        return getDiskListeningExecutor();
    }

    /**
     * Returns the ThreadPoolExecutorProvider from getThreadPoolProvider.
     */
    @Override
    public final ThreadPoolProvider getPoolConfig() {
        return getThreadPoolProvider();
    }

    /**
     * Builds the SavedStateStore from the saved-state storage, a file supplier over the thread
     * pool provider and the Application, the expiration parameters provider and the shared clock.
     */
    @Override
    public final SavedStateStore getAppStateTracker() {
        Object appStateTracker = lazyAppStateTracker2;
        Object result;
        if (appStateTracker instanceof dagger.internal.e_2) {
            synchronized (appStateTracker) {
                result = lazyAppStateTracker2;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    SavedStateStorage storage = provideLocalStorage();
                    ThreadPoolExecutorProvider threads = getThreadPoolProvider();
                    f.b.b_2 expirationParameters = this.savedStateExpirationParametersProvider;
                    if (expirationParameters == null) {
                        expirationParameters = new ComponentProvider<>(this, 66);
                        this.savedStateExpirationParametersProvider = expirationParameters;
                    }
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    // getDataStore is called before the store is created, so the DataStore exists
                    // by then. Its result is not passed to the store.
                    getDataStore();
                    // SavedStateFileSupplier is passed through cv.a, and the store gets the
                    // resulting cu.
                    cu fileSupplier = cv.a(new SavedStateFileSupplier(threads, app));
                    result = new SavedStateStore(storage, fileSupplier, expirationParameters, clock);
                    lazyAppStateTracker2 = dagger.internal.a_2.a(lazyAppStateTracker2, result);
                }
            }
        } else {
            result = appStateTracker;
        }
        return (SavedStateStore) result;
    }

    @Override
    public final Application getApplication() {
        return application;
    }

    /**
     * Returns the Application, the same object as getApplication.
     */
    @Override
    public final Context getContext() {
        return application;
    }

    /**
     * Reads the Application's Resources on each call and rejects null.
     */
    @Override
    public final Resources getResources() {
        Resources resources = application.getResources();
        if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return resources;
    }

    /**
     * Returns the apiKey string copied from the builder.
     */
    @Override
    public final String getVersionName() {
        return apiKey;
    }

    @Override
    public final PlatformUtil getPlatformUtil() {
        return action;
    }

    /**
     * Builds one BatteryMonitor over the Application, with threads from a BATTERY_MONITOR_THREAD
     * GmmThreadFactory.
     */
    @Override
    public final BatteryMonitor getBatteryMonitor() {
        Object batteryMonitor = lazyBatteryMonitor2;
        if (batteryMonitor instanceof dagger.internal.e_2) {
            synchronized (batteryMonitor) {
                batteryMonitor = lazyBatteryMonitor2;
                if (batteryMonitor instanceof dagger.internal.e_2) {
                    Application app = application;
                    batteryMonitor = new BatteryMonitor(new GmmThreadFactory(app,
                            ThreadType.BATTERY_MONITOR_THREAD), app);
                    lazyBatteryMonitor2 = dagger.internal.a_2.a(lazyBatteryMonitor2, batteryMonitor);
                }
            }
        }
        return (BatteryMonitor) batteryMonitor;
    }

    /**
     * Builds one MemoryMonitor with threads from a MEMORY_MONITOR_THREAD GmmThreadFactory.
     * CacheManager, DeviceInfoProvider and MemoryPressureHandler share it.
     */
    @Override
    public final MemoryMonitor getMemoryMonitor() {
        Object memoryMonitor = lazyMemoryMonitor2;
        if (memoryMonitor instanceof dagger.internal.e_2) {
            synchronized (memoryMonitor) {
                memoryMonitor = lazyMemoryMonitor2;
                if (memoryMonitor instanceof dagger.internal.e_2) {
                    Application app = application;
                    memoryMonitor = new MemoryMonitor(new GmmThreadFactory(app,
                            ThreadType.MEMORY_MONITOR_THREAD));
                    lazyMemoryMonitor2 = dagger.internal.a_2.a(lazyMemoryMonitor2, memoryMonitor);
                }
            }
        }
        return (MemoryMonitor) memoryMonitor;
    }

    /**
     * Builds one NetworkMonitor over the ActivityMonitor, which this forces, with threads from a
     * NETWORK_MONITOR_THREAD GmmThreadFactory.
     */
    @Override
    public final NetworkMonitor getNetworkMonitor2() {
        Object networkMonitor = this.lazyNetworkMonitor3;
        if (networkMonitor instanceof dagger.internal.e_2) {
            synchronized (networkMonitor) {
                networkMonitor = this.lazyNetworkMonitor3;
                if (networkMonitor instanceof dagger.internal.e_2) {
                    Application app = application;
                    ActivityMonitor activityMonitor = provideActivityMonitor();
                    networkMonitor = new NetworkMonitor(activityMonitor,
                            new GmmThreadFactory(app, ThreadType.NETWORK_MONITOR_THREAD));
                    this.lazyNetworkMonitor3 = dagger.internal.a_2.a(this.lazyNetworkMonitor3, networkMonitor);
                }
            }
        }
        return (NetworkMonitor) networkMonitor;
    }

    /**
     * Builds the MemoryPressureHandler. Only the memory monitor is built now; the logger, data
     * store, thread pools, image loader and LoggingParameters are handles or provider fields.
     */
    @Override
    public final MemoryPressureHandler getBatteryThreads() {
        Object pressureHandler = lazyBatteryThreads;
        Object result;
        if (pressureHandler instanceof dagger.internal.e_2) {
            synchronized (pressureHandler) {
                result = lazyBatteryThreads;
                if (result instanceof dagger.internal.e_2) {
                    MemoryMonitor memoryMonitor = getMemoryMonitor();
                    f.b.b_2 loggers = metricsLoggerProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 5);
                        metricsLoggerProvider = loggers;
                    }
                    dagger.b_2 lazyLogger = dagger.internal.a_2.a(loggers);
                    f.b.b_2 dataStores = this.lazyClockProvider;
                    if (dataStores == null) {
                        dataStores = new ComponentProvider<>(this, 12);
                        this.lazyClockProvider = dataStores;
                    }
                    dagger.b_2 lazyDataStore = dagger.internal.a_2.a(dataStores);
                    f.b.b_2 threadPools = lazyAppLifecycle;
                    if (threadPools == null) {
                        threadPools = new ComponentProvider<>(this, 27);
                        lazyAppLifecycle = threadPools;
                    }
                    dagger.b_2 lazyThreadPools = dagger.internal.a_2.a(threadPools);
                    f.b.b_2 imageLoaders = this.lazyHeaderProviderObj2;
                    if (imageLoaders == null) {
                        imageLoaders = new ComponentProvider<>(this, 14);
                        this.lazyHeaderProviderObj2 = imageLoaders;
                    }
                    dagger.b_2 lazyImageLoader = dagger.internal.a_2.a(imageLoaders);
                    f.b.b_2<LoggingParameters> loggingParameters = parametersProvider;
                    if (loggingParameters == null) {
                        loggingParameters = new ComponentProvider<>(this, 1);
                        parametersProvider = loggingParameters;
                    }
                    result = new MemoryPressureHandler(memoryMonitor, lazyLogger, lazyDataStore, lazyThreadPools,
                            lazyImageLoader, loggingParameters);
                    lazyBatteryThreads = dagger.internal.a_2.a(lazyBatteryThreads, result);
                }
            }
        } else {
            result = pressureHandler;
        }
        return (MemoryPressureHandler) result;
    }

    /**
     * Builds the TimingStateTracker from the shared clock, a LoggingParameters value read once at
     * build time and the MetricsLogger. The tracker gets a value, not a provider, for the
     * parameters.
     */
    @Override
    public final TimingStateTracker getTimingState() {
        Object timingState = this.lazyTimingState2;
        if (timingState instanceof dagger.internal.e_2) {
            synchronized (timingState) {
                timingState = this.lazyTimingState2;
                if (timingState instanceof dagger.internal.e_2) {
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    LoggingParameters loggingParameters = getLoggingParameters();
                    MetricsLogger logger = getToastHelper();
                    timingState = new TimingStateTracker(clock, loggingParameters, logger);
                    this.lazyTimingState2 = dagger.internal.a_2.a(this.lazyTimingState2, timingState);
                }
            }
        }
        return (TimingStateTracker) timingState;
    }

    /**
     * Returns the PeopleClientHolder, so the first call may attach the people API client.
     */
    @Override
    public final PeopleClient getPeopleClient() {
        return getPeopleHolder();
    }

    /**
     * Builds one ReplayRecorderImpl. getEventBus needs it, so it is created no later than the
     * event bus.
     */
    @Override
    public final ReplayRecorder getReplayRecorder() {
        Object replay = lazyReplay;
        if (replay instanceof dagger.internal.e_2) {
            synchronized (replay) {
                replay = lazyReplay;
                if (replay instanceof dagger.internal.e_2) {
                    replay = new ReplayRecorderImpl();
                    lazyReplay = dagger.internal.a_2.a(lazyReplay, replay);
                }
            }
        }
        return (ReplayRecorder) replay;
    }

    /**
     * Creates the Toaster and registers ToastLifecycleCallbacks for it on the Application.
     * Registration happens only in the build branch, so repeated calls do not add more callbacks.
     */
    @Override
    public final Toaster getToaster() {
        Object toaster = lazyToaster;
        if (toaster instanceof dagger.internal.e_2) {
            synchronized (toaster) {
                toaster = lazyToaster;
                if (toaster instanceof dagger.internal.e_2) {
                    Application app = application;
                    Toaster newToaster = new Toaster(app);
                    toaster = newToaster;
                    app.registerActivityLifecycleCallbacks(new ToastLifecycleCallbacks(newToaster));
                    lazyToaster = dagger.internal.a_2.a(lazyToaster, toaster);
                }
            }
        }
        return (Toaster) toaster;
    }

    /**
     * Builds one AdsProvider over the Application and the BACKGROUND_THREADPOOL pool.
     * getClientInfo passes it to ClientInfoFactory.
     */
    @Override
    public final AdsProvider getAdsProvider() {
        Object adsProvider = lazyAdsProvider;
        if (adsProvider instanceof dagger.internal.e_2) {
            synchronized (adsProvider) {
                adsProvider = lazyAdsProvider;
                if (adsProvider instanceof dagger.internal.e_2) {
                    adsProvider = new AdsProvider(application, getDiskListeningExecutor());
                    lazyAdsProvider = dagger.internal.a_2.a(lazyAdsProvider, adsProvider);
                }
            }
        }
        return (AdsProvider) adsProvider;
    }

    /**
     * Builds the DataStore from the thread pool provider, event bus and shared parameters
     * provider, and subscribes it before caching it.
     */
    @Override
    public final DataStore getDataStore() {
        Object dataStore = this.lazyDataStore2;
        if (dataStore instanceof dagger.internal.e_2) {
            synchronized (dataStore) {
                dataStore = this.lazyDataStore2;
                if (dataStore instanceof dagger.internal.e_2) {
                    ThreadPoolExecutorProvider threads = getThreadPoolProvider();
                    EventBusImpl eventBus = getEventBus();
                    ServerParametersProviderImpl parametersProvider = getAlarmHolder();
                    DataStore store = new DataStore(threads, eventBus, parametersProvider);
                    EventBus storeEventBus = store.eventBus;
                    // The store is registered on its event bus with a handler table holding one
                    // entry: DataStoreEvent.class mapped to a DataStoreEventHandler tagged
                    // ThreadType.UI_THREAD. A DataStoreReadyListener is also added as an observer
                    // on loader.a() with ax.INSTANCE.
                    fn handlers = new gf<>();
                    handlers.a(DataStoreEvent.class,
                            new DataStoreEventHandler(DataStoreEvent.class,
                            store, ThreadType.UI_THREAD));
                    storeEventBus.register(store, (ge) handlers.a());
                    store.loader.a().addObserver(new DataStoreReadyListener(store), ax.INSTANCE);
                    this.lazyDataStore2 = dagger.internal.a_2.a(this.lazyDataStore2, store);
                    dataStore = store;
                }
            }
        }
        return (DataStore) dataStore;
    }

    /**
     * Builds one CarConnectionMonitor over the MetricsLogger. TimingManager gets it directly;
     * AnalyticsTracker gets it through a handle.
     */
    @Override
    public final CarConnectionMonitor getCarConnection() {
        Object carConnection = lazyCarConnection;
        if (carConnection instanceof dagger.internal.e_2) {
            synchronized (carConnection) {
                carConnection = lazyCarConnection;
                if (carConnection instanceof dagger.internal.e_2) {
                    MetricsLogger logger = getToastHelper();
                    carConnection = new CarConnectionMonitor(logger);
                    lazyCarConnection = dagger.internal.a_2.a(lazyCarConnection, carConnection);
                }
            }
        }
        return (CarConnectionMonitor) carConnection;
    }

    /**
     * Builds the ImageLoader. The image source provider, client parameters, LoggingParameters
     * provider and Cronet engine are handles or provider fields. The BACKGROUND_THREADPOOL pool,
     * data store, clock and preferences are built or fetched now.
     */
    @Override
    public final ImageLoader getImageLoader() {
        Object imageLoader = this.lazyImageLoader2;
        Object result;
        if (imageLoader instanceof dagger.internal.e_2) {
            synchronized (imageLoader) {
                result = this.lazyImageLoader2;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    f.b.b_2 imageSources = imageSourceProvider;
                    if (imageSources == null) {
                        imageSources = new ComponentProvider<>(this, 67);
                        imageSourceProvider = imageSources;
                    }
                    f.b.b_2 clientParameters = this.loggerProvider;
                    if (clientParameters == null) {
                        clientParameters = new ComponentProvider<>(this, 38);
                        this.loggerProvider = clientParameters;
                    }
                    dagger.b_2 lazyClientParameters = dagger.internal.a_2.a(clientParameters);
                    f.b.b_2 loggingParameters = parametersProvider;
                    if (loggingParameters == null) {
                        loggingParameters = new ComponentProvider<>(this, 1);
                        parametersProvider = loggingParameters;
                    }
                    cg backgroundExecutor = getDiskListeningExecutor();
                    f.b.b_2 cronetEngines = this.lazyCronetProvider2;
                    if (cronetEngines == null) {
                        cronetEngines = new ComponentProvider<>(this, 22);
                        this.lazyCronetProvider2 = cronetEngines;
                    }
                    dagger.b_2 lazyCronetEngine = dagger.internal.a_2.a(cronetEngines);
                    DataStore dataStore = getDataStore();
                    Clock clock = this.clockProvider;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        this.clockProvider = clock;
                    }
                    PreferenceStore preferences = getUserPrefs();
                    result = new ImageLoader(app, imageSources, lazyClientParameters, loggingParameters,
                            backgroundExecutor, lazyCronetEngine, dataStore, clock, preferences);
                    this.lazyImageLoader2 = dagger.internal.a_2.a(this.lazyImageLoader2, result);
                }
            }
        } else {
            result = imageLoader;
        }
        return (ImageLoader) result;
    }

    /**
     * Returns a new SpanTrackerFactoryImpl on every call, over the shared provider fields.
     */
    @Override
    public final SpanTrackerFactory getSpanTrackerFactory() {
        return provideSystemHealthTrackerFactory();
    }

    /**
     * Returns a new LocaleLocalizer on every call.
     */
    @Override
    public final Localizer getLocalizerImpl() {
        return getLocalizer();
    }

    /**
     * Builds the AnalyticsTracker. Tracking settings, login manager, logger, TimingManager and car
     * connection are all passed as handles, so the only new object this getter constructs for it
     * is a PackageInfoReader over the Application.
     */
    @Override
    public final AnalyticsTracker getAnalyticsTracker() {
        Object analyticsTracker = lazyAnalyticsTracker;
        Object result;
        if (analyticsTracker instanceof dagger.internal.e_2) {
            synchronized (analyticsTracker) {
                result = lazyAnalyticsTracker;
                if (result instanceof dagger.internal.e_2) {
                    Application app = application;
                    f.b.b_2 trackingSettings = this.trackingSettingsProvider;
                    if (trackingSettings == null) {
                        trackingSettings = new ComponentProvider<>(this, 69);
                        this.trackingSettingsProvider = trackingSettings;
                    }
                    dagger.b_2 lazyTrackingSettings = dagger.internal.a_2.a(trackingSettings);
                    f.b.b_2 loginManagers = prefsProvider;
                    if (loginManagers == null) {
                        loginManagers = new ComponentProvider<>(this, 2);
                        prefsProvider = loginManagers;
                    }
                    dagger.b_2 lazyLoginManager = dagger.internal.a_2.a(loginManagers);
                    f.b.b_2 loggers = metricsLoggerProvider;
                    if (loggers == null) {
                        loggers = new ComponentProvider<>(this, 5);
                        metricsLoggerProvider = loggers;
                    }
                    dagger.b_2 lazyLogger = dagger.internal.a_2.a(loggers);
                    f.b.b_2 timingManagers = timingManagerProvider;
                    if (timingManagers == null) {
                        timingManagers = new ComponentProvider<>(this, 68);
                        timingManagerProvider = timingManagers;
                    }
                    dagger.b_2 lazyTimingManager = dagger.internal.a_2.a(timingManagers);
                    f.b.b_2 carConnections = carConnectionMonitorProvider;
                    if (carConnections == null) {
                        carConnections = new ComponentProvider<>(this, 70);
                        carConnectionMonitorProvider = carConnections;
                    }
                    dagger.b_2 lazyCarConnection = dagger.internal.a_2.a(carConnections);
                    Application packageApp = application;
                    PackageInfoReader packageInfoReader = new PackageInfoReader(packageApp);
                    result = new AnalyticsTracker(app, lazyTrackingSettings, lazyLoginManager, lazyLogger,
                            lazyTimingManager, lazyCarConnection, packageInfoReader);
                    lazyAnalyticsTracker = dagger.internal.a_2.a(lazyAnalyticsTracker, result);
                }
            }
        } else {
            result = analyticsTracker;
        }
        return (AnalyticsTracker) result;
    }
}
