/*
 * Serves many bindings of the application graph through a single class. Each instance pairs the
 * shared ApplicationComponentImpl with an integer id, and a() switches on that id to produce the
 * value. Most ids delegate to a getter on the component, while others construct an object on each
 * call, and ids 4, 32 and 57 memoize their value in a field on the component. Composite bindings
 * such as 17, 29, 41, 45 and 67 first fetch the ComponentProvider for each dependency from a
 * component field, or create it and store it back there. They then hand those providers, not
 * resolved values, to the object they construct, so later lookups reuse the same provider
 * instances.
 */
package com.google.android.apps.gmm.base.appprovider;

import android.app.Application;

import com.google.android.apps.gmm.login.AccountLoginManager;
import com.google.android.apps.gmm.shared.analytics.AnalyticsTrackerImpl;
import com.google.android.apps.gmm.shared.environment.AnalyticsAvailability;
import com.google.android.apps.gmm.shared.events.EventExecutor;
import com.google.android.apps.gmm.shared.events.sources.impl.EventSourceFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.requests.DefaultRequestFactory;
import com.google.android.apps.gmm.shared.net.requests.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.appinfo.AppInfo;
import com.google.android.apps.gmm.shared.net.v2.appinfo.NetworkStackFactory;
import com.google.android.apps.gmm.shared.net.v2.binding.ApiCallFactory;
import com.google.android.apps.gmm.shared.net.v2.binding.ApiMethodLookup;
import com.google.android.apps.gmm.shared.net.v2.binding.NotificationsTypeRegistry;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.DeviceHeaderProvider;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.HeaderProviderFactory;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.RequestHandler;
import com.google.android.apps.gmm.shared.net.v2.rpc.ClientParametersRequestProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.PaintRpcFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.SystemClockImpl;
import com.google.android.apps.gmm.shared.util.threading.ClockHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadPoolFactory;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tracking.core.TimingConfig;
import com.google.android.apps.gmm.tracking.core.TimingFactory;
import com.google.android.apps.gmm.util.logging.AnalyticsLoggerImpl;
import com.google.android.apps.gmm.util.logging.MetricRegistry;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.startup.ImageLoaderImpl;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import f.b.b_2;

import java.util.concurrent.Executor;

/**
 * Builds the binding with the given id of the application component, creating and caching the
 * shared providers on the component as needed.
 */
final class ComponentProvider<T> implements f.b.b_2<T> {

    /**
     * Shared by every instance: its fields cache both values (clock, nightModeEnabled,
     * mainExecutor) and the ComponentProvider instances for other ids.
     */
    private final ApplicationComponentImpl component;
    /**
     * Selects the branch of the switch in a(); the ids handled there run from 0 to 70.
     */
    private final int providerId;

    /**
     * The id is not checked here; an unknown id fails only when a() runs, through the
     * AssertionError in the default branch.
     */
    ComponentProvider(ApplicationComponentImpl component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * The casts to T are unchecked, so correctness depends on each id being paired with the
     * matching type wherever an instance is created. A mismatch is not caught here and shows up
     * only where the caller uses the value. Ids such as 8, 18, 23, 36, 42, 51 and 65 construct a
     * fresh object on every call.
     */
    @Override
    public final T a() {
        T t;
        switch (providerId) {
            // Plain delegations like this one pass through whatever the component getter returns,
            // including null; only the server-parameter ids and ids 41 and 56 check for null.
            case 0:
                t = (T) component.getNetworkStateMonitor();
                break;
            case 1:
                t = (T) component.getLoggingParameters();
                break;
            case 2:
                t = (T) component.getLoginManager();
                break;
            case 3:
                // A null ServerParameters from getConfig is rejected with the non-nullable
                // provides message, so consumers of id 3 never receive null.
                t = (T) component.getConfig().getServerParameters();
                if (t == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                break;
            case 4: {
                // Memoized on component.clock: the first request creates a SystemClockImpl, and
                // later requests return that same instance. The inline copy in id 57 follows the
                // same rule, so both share one clock whichever runs first.
                Clock value = component.clock;
                if (value == null) {
                    value = new SystemClockImpl();
                    component.clock = value;
                }
                t = (T) value;
            }
            break;
            case 5:
                t = (T) component.getToastHelper();
                break;
            case 6:
                t = (T) component.getExecutorService();
                break;
            case 7:
                t = (T) component.getUserInfo();
                break;
            case 8: {
                // Builds a new EventSourceFactory on every call. Each one is given the executor
                // from getExecutorService, which is also what id 6 returns.
                EventExecutor eventExecutor = component.getExecutorService();
                t = (T) new EventSourceFactory(eventExecutor);
            }
            break;
            case 9:
                t = (T) component.getAlarmManager();
                break;
            case 10:
                t = (T) component.getUserPrefs();
                break;
            case 11:
                t = (T) component.getAppStateTracker();
                break;
            case 12:
                t = (T) component.getPreferences();
                break;
            case 13:
                t = (T) component.getTransportConfig();
                break;
            case 14:
                t = (T) component.getStartupTracker();
                break;
            case 15:
                t = (T) component.getSystemHealthMonitor();
                break;
            case 16:
                t = (T) component.getDiskListeningExecutor();
                break;
            case 17: {
                // TimingFactory receives providers, not values, so nothing is resolved here. The
                // providers for ids 4, 16, 2, 1 and 18 are each read from their component field,
                // or created and stored there when the field is null. Later composite bindings
                // that read the same fields therefore reuse these instances.
                b_2 clockProvider = component.clockProvider;
                if (clockProvider == null) {
                    clockProvider = new ComponentProvider<>(component, 4);
                    component.clockProvider = clockProvider;
                }
                b_2 executorProvider = component.singleExecutorProvider;
                if (executorProvider == null) {
                    executorProvider = new ComponentProvider<>(component, 16);
                    component.singleExecutorProvider = executorProvider;
                }
                b_2 loginProvider = component.loginProvider;
                if (loginProvider == null) {
                    loginProvider = new ComponentProvider<>(component, 2);
                    component.loginProvider = loginProvider;
                }
                if (loginProvider == null) {
                    throw new NullPointerException();
                }
                // Unlike the other four dependencies, the login provider (id 2) is passed to
                // TimingFactory only after being wrapped in dagger.internal.g_2.
                dagger.internal.g_2 wrappedLoginProvider = new dagger.internal.g_2<>(loginProvider);
                b_2 parametersProvider = component.parametersProvider;
                if (parametersProvider == null) {
                    parametersProvider = new ComponentProvider<>(component, 1);
                    component.parametersProvider = parametersProvider;
                }
                b_2 timingConfigProvider = component.timingConfigProvider;
                if (timingConfigProvider == null) {
                    timingConfigProvider = new ComponentProvider<>(component, 18);
                    component.timingConfigProvider = timingConfigProvider;
                }
                t = (T) new TimingFactory(clockProvider, executorProvider, wrappedLoginProvider, parametersProvider, timingConfigProvider);
            }
            break;
            case 18: {
                // Not cached: each call builds a new TimingConfig from component.application.
                TimingConfig timingConfig = new TimingConfig(component.application);
                t = (T) timingConfig;
            }
            break;
            case 19:
                t = (T) component.getAdsParameters();
                break;
            case 20: {
                // Uses the same two-step null check as ids 25, 31, 37, 38, 40, 44 and 59. First
                // the ServerParameters from getConfig must be non-null, then the sub-parameters
                // read from it. Either step throws NullPointerException with the non-nullable
                // provides message.
                ServerParameters parameters = component.getConfig().getServerParameters();
                if (parameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                t = (T) parameters.getFeedbackParameters();
                if (t == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            }
            break;
            case 21:
                t = (T) component.getNetworkComponent();
                break;
            case 22:
                t = (T) component.getCronetEngineProvider();
                break;
            case 23:
                // RequestConfig has no dependencies and is rebuilt on every call. Ids 29 and 33
                // reach it through the provider stored in component.networkStatusProvider.
                t = (T) new RequestConfig();
                break;
            case 24:
                t = (T) component.getConfig();
                break;
            case 25: {
                ServerParameters parameters = component.getConfig().getServerParameters();
                if (parameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                t = (T) parameters.getServerSettingParameters();
                if (t == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            }
            break;
            case 26:
                t = (T) component.getDeviceInfo();
                break;
            case 27:
                t = (T) component.getClockHolder();
                break;
            case 28:
                t = (T) component.getLoggingComponent();
                break;
            case 29: {
                // NetworkStackFactory gets three providers: the Cronet engine (id 30), the Boolean
                // from id 32 and the RequestConfig from id 23. Each is reused from or stored into
                // its component field. Here booleanProvider holds id 32 and networkStatusProvider
                // holds id 23.
                b_2 cronetEngineProvider = component.cronetEngineProvider;
                if (cronetEngineProvider == null) {
                    cronetEngineProvider = new ComponentProvider<>(component, 30);
                    component.cronetEngineProvider = cronetEngineProvider;
                }
                b_2 booleanProvider = component.booleanProvider;
                if (booleanProvider == null) {
                    booleanProvider = new ComponentProvider<>(component, 32);
                    component.booleanProvider = booleanProvider;
                }
                b_2 requestConfigProvider = component.networkStatusProvider;
                if (requestConfigProvider == null) {
                    requestConfigProvider = new ComponentProvider<>(component, 23);
                    component.networkStatusProvider = requestConfigProvider;
                }
                t = (T) new NetworkStackFactory(cronetEngineProvider, booleanProvider, requestConfigProvider);
            }
            break;
            case 30:
                t = (T) component.getCronetEngine();
                break;
            case 31: {
                ServerParameters parameters = component.getConfig().getServerParameters();
                if (parameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                t = (T) parameters.getNetworkParameters();
                if (t == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            }
            break;
            case 32: {
                // Memoized on component.nightModeEnabled: a null field is set to true and kept.
                // The binding therefore yields true unless the field already held another value
                // before the first call.
                Boolean value = component.nightModeEnabled;
                if (value == null) {
                    value = true;
                    component.nightModeEnabled = value;
                }
                t = (T) value;
            }
            break;
            case 33: {
                // Shares the id 23 provider with id 29 through component.networkStatusProvider, so
                // whichever of the two runs first creates it.
                b_2 requestConfigProvider = component.networkStatusProvider;
                if (requestConfigProvider == null) {
                    requestConfigProvider = new ComponentProvider<>(component, 23);
                    component.networkStatusProvider = requestConfigProvider;
                }
                t = (T) new DefaultRequestFactory(requestConfigProvider);
            }
            break;
            case 34:
                t = (T) component.getNetworkStatusHelper();
                break;
            case 35:
                t = (T) component.getPhotoCache();
                break;
            case 36:
                t = (T) new AppInfo(component.application);
                break;
            case 37: {
                ServerParameters parameters = component.getConfig().getServerParameters();
                if (parameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                t = (T) parameters.getTriggerExperimentIdParameters();
                if (t == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            }
            break;
            case 38: {
                ServerParameters parameters = component.getConfig().getServerParameters();
                if (parameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                t = (T) parameters.getEnableFeatureParameters();
                if (t == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            }
            break;
            case 39:
                t = (T) component.getTransportFactory();
                break;
            case 40: {
                ServerParameters parameters = component.getConfig().getServerParameters();
                if (parameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                t = (T) parameters.getPaintParameters();
                if (t == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            }
            break;
            case 41: {
                // ApiCallFactory gets two Lazy handles, the method lookup (id 42) and the URL
                // dispatcher (id 43), so each is built only on first use and then kept. It also
                // receives the enable-feature parameters provider (id 38, stored in
                // component.loggerProvider) and an analytics logger resolved immediately from id
                // 64.
                b_2 methodLookupProvider = component.rawProvider;
                if (methodLookupProvider == null) {
                    methodLookupProvider = new ComponentProvider<>(component, 42);
                    component.rawProvider = methodLookupProvider;
                }
                Lazy methodLookup = DoubleCheck.a(methodLookupProvider);
                b_2 urlDispatcherProvider = component.ioExecutorProvider;
                if (urlDispatcherProvider == null) {
                    urlDispatcherProvider = new ComponentProvider<>(component, 43);
                    component.ioExecutorProvider = urlDispatcherProvider;
                }
                Lazy urlDispatcher = DoubleCheck.a(urlDispatcherProvider);
                b_2 enableFeatureProvider = component.loggerProvider;
                if (enableFeatureProvider == null) {
                    enableFeatureProvider = new ComponentProvider<>(component, 38);
                    component.loggerProvider = enableFeatureProvider;
                }
                b_2<AnalyticsLoggerImpl> analyticsLoggerProvider = component.threadPoolProvider;
                if (analyticsLoggerProvider == null) {
                    analyticsLoggerProvider = new ComponentProvider<>(component, 64);
                    component.threadPoolProvider = analyticsLoggerProvider;
                }
                if (component.dataProvider == null) {
                    component.dataProvider = new ComponentProvider<>(component, 65);
                }
                // The logger is resolved eagerly, unlike the other dependencies. A failure inside
                // id 64 therefore surfaces while id 41 is being built, and a null result is
                // rejected.
                AnalyticsLogger analyticsLogger = analyticsLoggerProvider.a();
                if (analyticsLogger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                t = (T) new ApiCallFactory(methodLookup,
                        urlDispatcher, enableFeatureProvider, analyticsLogger);
            }
            break;
            case 42: {
                // Every call builds a fresh registry and lookup. Id 41 reaches this through a
                // Lazy, so each ApiCallFactory it builds works with a single instance.
                NotificationsTypeRegistry registry = new NotificationsTypeRegistry();
                ApiMethodLookup apiMethodLookup = new ApiMethodLookup(registry);
                t = (T) apiMethodLookup;
            }
            break;
            case 43:
                t = (T) component.getUrlDispatcher();
                break;
            case 44: {
                ServerParameters parameters = component.getConfig().getServerParameters();
                if (parameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                t = (T) parameters.getNavigationSdkParameters();
                if (t == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            }
            break;
            case 45: {
                // RequestHandler takes thirteen providers and resolves none of them here: ids 46
                // through 57 in order, with the clock (id 4) placed before 56 and 57. The local
                // variable names and the component field names differ from each other and from
                // what the ids return. When changing this block, match each dependency by the id
                // passed to its ComponentProvider.
                b_2 requestBuilderProvider = component.clientCacheProvider;
                if (requestBuilderProvider == null) {
                    requestBuilderProvider = new ComponentProvider<>(component, 46);
                    component.clientCacheProvider = requestBuilderProvider;
                }
                b_2 requestRetryProvider = component.requestProvider;
                if (requestRetryProvider == null) {
                    requestRetryProvider = new ComponentProvider<>(component, 47);
                    component.requestProvider = requestRetryProvider;
                }
                b_2 responseCacheProvider = component.tokenProvider;
                if (responseCacheProvider == null) {
                    responseCacheProvider = new ComponentProvider<>(component, 48);
                    component.tokenProvider = responseCacheProvider;
                }
                b_2 headerFactoryProvider = component.transportImplProvider;
                if (headerFactoryProvider == null) {
                    headerFactoryProvider = new ComponentProvider<>(component, 49);
                    component.transportImplProvider = headerFactoryProvider;
                }
                b_2 statsRecorderProvider = component.liveGeoHeaderProvider;
                if (statsRecorderProvider == null) {
                    statsRecorderProvider = new ComponentProvider<>(component, 50);
                    component.liveGeoHeaderProvider = statsRecorderProvider;
                }
                b_2 deviceHeaderProvider = component.lazyRequestCounter;
                if (deviceHeaderProvider == null) {
                    deviceHeaderProvider = new ComponentProvider<>(component, 51);
                    component.lazyRequestCounter = deviceHeaderProvider;
                }
                b_2 requestQueueProvider = component.lazyMapHolder;
                if (requestQueueProvider == null) {
                    requestQueueProvider = new ComponentProvider<>(component, 52);
                    component.lazyMapHolder = requestQueueProvider;
                }
                b_2 retryPolicyProvider = component.requestHandlerProvider;
                if (retryPolicyProvider == null) {
                    retryPolicyProvider = new ComponentProvider<>(component, 53);
                    component.requestHandlerProvider = retryPolicyProvider;
                }
                b_2 linkResolverProvider = component.transportProvider;
                if (linkResolverProvider == null) {
                    linkResolverProvider = new ComponentProvider<>(component, 54);
                    component.transportProvider = linkResolverProvider;
                }
                b_2 headerProviderProvider = component.requestRecorderProvider;
                if (headerProviderProvider == null) {
                    headerProviderProvider = new ComponentProvider<>(component, 55);
                    component.requestRecorderProvider = headerProviderProvider;
                }
                b_2 clockProvider = component.clockProvider;
                if (clockProvider == null) {
                    clockProvider = new ComponentProvider<>(component, 4);
                    component.clockProvider = clockProvider;
                }
                b_2 optionalTaskProvider = component.timeoutProvider;
                if (optionalTaskProvider == null) {
                    optionalTaskProvider = new ComponentProvider<>(component, 56);
                    component.timeoutProvider = optionalTaskProvider;
                }
                b_2 executorProvider = component.executorProvider;
                if (executorProvider == null) {
                    executorProvider = new ComponentProvider<>(component, 57);
                    component.executorProvider = executorProvider;
                }
                RequestHandler requestHandler = new RequestHandler(
                        requestBuilderProvider,
                        requestRetryProvider,
                        responseCacheProvider,
                        headerFactoryProvider,
                        statsRecorderProvider,
                        deviceHeaderProvider,
                        requestQueueProvider,
                        retryPolicyProvider,
                        linkResolverProvider,
                        headerProviderProvider,
                        clockProvider,
                        optionalTaskProvider,
                        executorProvider);
                t = (T) requestHandler;
            }
            break;
            case 46:
                t = (T) component.getRequestBuilder();
                break;
            case 47:
                t = (T) component.getRequestRetry();
                break;
            case 48:
                t = (T) component.getResponseCache();
                break;
            case 49: {
                // The field prefsProvider holds the id 6 provider, which returns
                // getExecutorService; HeaderProviderFactory receives that provider rather than the
                // executor.
                b_2 eventExecutorProvider = component.prefsProvider;
                if (eventExecutorProvider == null) {
                    eventExecutorProvider = new ComponentProvider<>(component, 6);
                    component.prefsProvider = eventExecutorProvider;
                }
                t = (T) new HeaderProviderFactory(eventExecutorProvider);
            }
            break;
            case 50:
                t = (T) component.getStatsRecorder();
                break;
            case 51:
                // Builds a new DeviceHeaderProvider per call, fed eagerly from getDeviceInfo, the
                // same getter that id 26 exposes.
                t = (T) new DeviceHeaderProvider(component.getDeviceInfo());
                break;
            case 52:
                t = (T) component.getRequestQueue();
                break;
            case 53:
                t = (T) component.getRetryPolicy();
                break;
            case 54:
                t = (T) component.getLinkResolver();
                break;
            case 55:
                t = (T) component.getHeaderProvider();
                break;
            case 56: {
                // The explicit check throws a bare NullPointerException before Optional.of, which
                // also refuses null. As a result this binding never yields an absent Optional.
                com.google.android.gms.h.g_2 task = component.getFutureCache();
                if (task == null) {
                    throw new NullPointerException();
                }
                t = (T) Optional.of(task);
            }
            break;
            case 57: {
                // Memoized on component.mainExecutor. On first use it builds a ThreadPoolFactory
                // of type LOCATION_FRESHNESS_WAITING_THREADPOOL, using a Lazy clock holder (id 27,
                // via backgroundThreadProvider) and the shared clock. The factory is stored in the
                // field so every later call returns the same executor.
                Executor value = component.mainExecutor;
                if (value == null) {
                    b_2 clockHolderProvider = component.backgroundThreadProvider;
                    if (clockHolderProvider == null) {
                        clockHolderProvider = new ComponentProvider<>(component, 27);
                        component.backgroundThreadProvider = clockHolderProvider;
                    }
                    Lazy clockHolder = DoubleCheck.a(clockHolderProvider);
                    // Same lazy initialization as id 4, so this binding and id 4 share one
                    // SystemClockImpl whichever runs first.
                    Clock clock = component.clock;
                    if (clock == null) {
                        clock = new SystemClockImpl();
                        component.clock = clock;
                    }
                    ThreadPoolFactory factory = new ThreadPoolFactory(clockHolder,
                            ThreadType.LOCATION_FRESHNESS_WAITING_THREADPOOL,
                            clock);
                    value = factory;
                    component.mainExecutor = value;
                }
                t = (T) value;
            }
            break;
            case 58:
                t = (T) component.getVectorMapsParameters();
                break;
            case 59: {
                ServerParameters parameters = component.getConfig().getServerParameters();
                if (parameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                t = (T) parameters.getMemoryManagementParameters();
                if (t == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            }
            break;
            case 60: {
                // Ids 60 and 63 are built the same way. Each uses a Lazy over the transport config
                // provider (id 13, held in component.clientProvider) and a clock holder fetched
                // immediately from getClockHolder.
                b_2 transportConfigProvider = component.clientProvider;
                if (transportConfigProvider == null) {
                    transportConfigProvider = new ComponentProvider<>(component, 13);
                    component.clientProvider = transportConfigProvider;
                }
                Lazy transportConfig = DoubleCheck.a(transportConfigProvider);
                ClockHolder clock = component.getClockHolder();
                ClientParametersRequestProvider param = new ClientParametersRequestProvider(transportConfig, clock);
                t = (T) param;
            }
            break;
            case 61:
                t = (T) component.getRemoteServiceCache();
                break;
            case 62:
                t = (T) component.getPseudonymousToken();
                break;
            case 63: {
                b_2 transportConfigProvider = component.clientProvider;
                if (transportConfigProvider == null) {
                    transportConfigProvider = new ComponentProvider<>(component, 13);
                    component.clientProvider = transportConfigProvider;
                }
                Lazy transportConfig = DoubleCheck.a(transportConfigProvider);
                ClockHolder clock = component.getClockHolder();
                PaintRpcFactory paint = new PaintRpcFactory(transportConfig, clock);
                t = (T) paint;
            }
            break;
            case 64:
                // Id 41 reads this id through component.threadPoolProvider and uses the result as
                // its AnalyticsLogger.
                t = (T) component.getNotifier();
                break;
            case 65:
                t = (T) new MetricRegistry();
                break;
            case 66:
                t = (T) component.getSavedStateExpirationParameters();
                break;
            case 67: {
                // ImageLoaderImpl mixes providers and values. Parameters (id 1), the cache
                // component (id 68, kept in nightModeProvider) and the enable-feature parameters
                // (id 38, kept in loggerProvider) are passed as providers. User prefs and the
                // login manager are fetched right now.
                Application application = component.application;
                b_2 parametersProvider = component.parametersProvider;
                if (parametersProvider == null) {
                    parametersProvider = new ComponentProvider<>(component, 1);
                    component.parametersProvider = parametersProvider;
                }
                b_2 cacheComponentProvider = component.nightModeProvider;
                if (cacheComponentProvider == null) {
                    cacheComponentProvider = new ComponentProvider<>(component, 68);
                    component.nightModeProvider = cacheComponentProvider;
                }
                PreferenceStore userPrefs = component.getUserPrefs();
                AccountLoginManager loginManager = component.getLoginManager();
                b_2 enableFeatureProvider = component.loggerProvider;
                if (enableFeatureProvider == null) {
                    enableFeatureProvider = new ComponentProvider<>(component, 38);
                    component.loggerProvider = enableFeatureProvider;
                }
                ImageLoaderImpl imageLoader = new ImageLoaderImpl(application,
                        parametersProvider, cacheComponentProvider,
                        userPrefs, loginManager, enableFeatureProvider);
                t = (T) imageLoader;
            }
            break;
            case 68:
                t = (T) component.getCacheComponent();
                break;
            case 69: {
                // Yields null when AnalyticsAvailability reports analytics as unavailable for the
                // application, so consumers of id 69 must handle null. Otherwise a new
                // AnalyticsTrackerImpl is built on each call, with its last two arguments null.
                Application application = component.application;
                if (AnalyticsAvailability.isAvailable(application)) {
                    t = (T) new AnalyticsTrackerImpl(application, null, null);
                    // This break leaves the switch directly, skipping the null assignment below.
                    break;
                }
                t = null;
            }
            break;
            case 70:
                t = (T) component.getCarConnection();
                break;
            default:
                // Any id not listed above ends here, and the AssertionError carries the offending
                // id.
                throw new AssertionError(providerId);
        }
        return t;
    }
}
