/*
 * Implements the map environment mostly by forwarding each request to the application component,
 * or in two places to the map module, and turning a null result into a NullPointerException at the
 * call. A few objects are built here instead: an event forwarder and a zoom listener over the
 * shared EventBus, RPC requesters over a lazily resolved RPC client, a config provider over server
 * parameters, and a base-layer map to a lazy tile source. Objects held in the volatile fields are
 * created on first use and reused after that. ComponentProvider instances read back through
 * appComponent and mapModule, so the builder must set both before any getter runs.
 */
package com.google.android.apps.gmm.base.mapconfig;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.timing.TimingState;
import com.google.android.apps.gmm.base.appgraph.api.ApplicationComponent;
import com.google.android.apps.gmm.base.mapfragment.events.MapEventForwarder;
import com.google.android.apps.gmm.base.mapfragment.events.ZoomListener;
import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.model.FloatCallback;
import com.google.android.apps.gmm.map.model.TileDataSource;
import com.google.android.apps.gmm.map.camera.settings.MapDataProvider;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.environment.TileDependencies;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.label.api.LabelListener;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.callbacks.NetworkClient;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.GeoRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.PaintRequestProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.ResourceRequestProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcCallService;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcCallServiceImpl;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ScreenInfo;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.config.api.LibraryConfig;
import com.google.au.proto.ActivationSettings;
import com.google.au.proto.AssistiveContentSet;
import com.google.au.proto.CacheConfig;
import com.google.au.proto.params.VectorMapsParameters;
import com.google.au.a.a.messages.Item;
import com.google.au.a.a.messages.ItemList;
import com.google.common.c.bf;
import com.google.common.c.nw;
import com.google.common.util.a.cg;
import com.google.maps.render.config.ItemCollection;
import com.google.maps.render.config.PaintRequest;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MapComponentImpl implements MapEnvironment {

  /**
   * Index-0 provider for the application RPC client, created by whichever of getProtoRequester or
   * getNetworkRequester runs first and then shared by both.
   */
  private volatile Provider<RpcClient> netProvider;
  /**
   * Index-1 provider for the map module's tile data source; only getFeatureProviders creates or
   * uses it.
   */
  private volatile Provider<TileDataSource> mapProvider;
  /**
   * Null until the first getFeatureProviders call, then returned unchanged on later calls.
   */
  private volatile Map<LayerType, Lazy<TileDataSource>> tileProviders;
  /**
   * Null until the first getMapConfig call; creation is not locked, so two first calls at once may
   * each build one, and the last write stays.
   */
  private volatile ZoomListener timeSource;
  /**
   * Null until the first getTileProviderFactory call; first calls follow the same unlocked
   * create-and-store pattern as the zoom listener.
   */
  private volatile MapEventForwarder overlayHelper;
  /**
   * Null until the first getNetworkRequester call; after that the same service is returned.
   */
  private volatile RpcCallService mapRequestClient;
  /**
   * Read directly by ComponentProvider as well as by the getters here.
   */
  public final ApplicationComponent appComponent;
  public final TileDependencies mapModule;
  

  /**
   * Copies the builder's references without checking them; a null module shows up later as a
   * NullPointerException from the first getter that uses it.
   */
  public MapComponentImpl(MapComponentBuilder builder) {
    appComponent = builder.appModule;
    mapModule = builder.mapModule;
  }
    
  @Override
  public Resources getResources() {
    // Like most getters below, forwards to the application component and rejects null here, so a
    // missing binding fails at this call and not deep inside a caller.
    Resources resources = appComponent.getResources();
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return resources;
  }
  
  @Override
  public Context getContext() {
    Context context = appComponent.getContext();
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return context;
  }
  
  @Override
  public Events getOptionalAccountSession() {
    // The only appComponent result in this class returned without a null check, so null can reach
    // the caller.
    return appComponent.getOptionalAccountSession();
  }
  
  @Override
  public ImageLoader getOptionalLocationSource() {
    // Backed by the application component's getStartupTracker; the usual null check still applies.
    ImageLoader optionalLocationSource = appComponent.getStartupTracker();
    if (optionalLocationSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return optionalLocationSource;
  }
  
  @Override
  public AccountManager2 getLoginManager() {
    AccountManager2 loginManager = appComponent.getLoginManager();
    if (loginManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return loginManager;
  }
  
  @Override
  public EventBus getStorage() {
    EventBus storage = appComponent.getStorage();
    if (storage == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return storage;
  }
  
  @Override
  public Runnable getRetryTask() {
    NetworkClient invalid = appComponent.getNetworkClient();
    if (invalid == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The network client is fetched and null-checked now, and the method reference binds to that
    // instance, so a new Runnable is made on each call and later runs retry on the client captured
    // here.
    return (Runnable) invalid::retry;
  }
  
  @Override
  public LabelListener getTileProviderFactory() {
    // The EventBus is only fetched when nothing is cached; once built, the forwarder stays bound
    // to the first EventBus returned.
    MapEventForwarder helper = overlayHelper;
    if (helper == null) {
      EventBus storage = appComponent.getStorage();
      if (storage == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      helper = new MapEventForwarder(storage);
      overlayHelper = helper;
    }
    return helper;
  }
  
  @Override
  public FloatCallback getMapConfig() {
    // Same create-once pattern as getTileProviderFactory, building a ZoomListener over the
    // EventBus fetched on the first call.
    ZoomListener timeSource = this.timeSource;
    if (timeSource == null) {
      EventBus storage = appComponent.getStorage();
      if (storage == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      timeSource = new ZoomListener(storage);
      this.timeSource = timeSource;
    }
    return timeSource;
  }
  
  @Override
  public RequestFactory<PaintRequest, ItemCollection> getProtoRequester() {
    Provider<RpcClient> netProvider = this.netProvider;
    if (netProvider == null) {
      netProvider = new ComponentProvider<RpcClient>(this, 0);
      this.netProvider = netProvider;
    }
    // A new lazy is made on every call, so each returned requester resolves the RPC client on its
    // own first use; a null client then fails inside ComponentProvider, not here.
    Lazy<RpcClient> lazy = DoubleCheck.lazy(netProvider);
    ExecutorProvider threadChecker = appComponent.getThreadChecker();
    if (threadChecker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Unlike getNetworkRequester, a new PaintRequestProvider is built on every call and nothing is
    // cached.
    return (GeoRpc) new PaintRequestProvider(lazy, threadChecker);
  }
  
  @Override
  public RpcService<Item, ItemList> getNetworkRequester() {
    // The lazy and thread checker are captured once on the first call, so later calls return the
    // same service built over them.
    RpcCallService mapRequestClient = this.mapRequestClient;
    if (mapRequestClient == null) {
      Provider<RpcClient> netProvider = this.netProvider;
      if (netProvider == null) {
        netProvider = new ComponentProvider<RpcClient>(this, 0);
        this.netProvider = netProvider;
      }
      Lazy<RpcClient> lazy = DoubleCheck.lazy(netProvider);
      ExecutorProvider threadChecker = appComponent.getThreadChecker();
      if (threadChecker == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      ResourceRequestProvider mapRequestClient2 = new ResourceRequestProvider(lazy, threadChecker);
      // The resource request provider is wrapped in an RpcCallServiceImpl, and only the wrapper is
      // cached.
      mapRequestClient = (RpcCallService) new RpcCallServiceImpl(mapRequestClient2);
      this.mapRequestClient = mapRequestClient;
    }
    return mapRequestClient;
  }
  
  @Override
  public Clock getSystemClock() {
    Clock systemClock = appComponent.getSystemClock();
    if (systemClock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return systemClock;
  }
  
  @Override
  public ScreenInfo getScreenInfo() {
    ScreenInfo screenInfo = appComponent.getScreenInfo();
    if (screenInfo == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return screenInfo;
  }
  
  @Override
  public TimingState getNavigationEventLogger() {
    TimingState timingEventLogger = appComponent.getNavigationEventLogger();
    if (timingEventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return timingEventLogger;
  }
  
  @Override
  public AnalyticsLogger getUiEventRecorder() {
    AnalyticsLogger uiEventLogger = appComponent.getUiEventRecorder();
    if (uiEventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return uiEventLogger;
  }
  
  /**
   * Builds a new MapConfigProvider on each call; that provider rereads ServerParameters on each of
   * its own calls, so its values follow the current parameters.
   */
  @Override
  public MapDataProvider getTileStore() {
    ServerParameters serverParameters = appComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return (MapDataProvider) new MapConfigProvider(serverParameters);
  }
  
  @Override
  public PreferenceStore getTaskScheduler() {
    PreferenceStore preferenceStore = appComponent.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return preferenceStore;
  }
  
  @Override
  public CacheManager getCacheProvider() {
    CacheManager cacheManager = appComponent.getCacheProvider();
    if (cacheManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return cacheManager;
  }
  
  @Override
  public Map<LayerType, Lazy<TileDataSource>> getFeatureProviders() {
    // Built once: LayerType.BASE paired with a lazy over the map module's tile source, so the tile
    // source itself is fetched on the first get of that lazy, not here.
    Map<LayerType, Lazy<TileDataSource>> tileProviders = this.tileProviders;
    if (tileProviders == null) {
      Provider<TileDataSource> mapProvider = this.mapProvider;
      if (mapProvider == null) {
        mapProvider = new ComponentProvider<TileDataSource>(this, 1);
        this.mapProvider = mapProvider;
      }
      Lazy<TileDataSource> lazy = DoubleCheck.lazy(mapProvider);
      LayerType vector = LayerType.BASE;
      bf.a(vector, lazy);
      nw entry = nw.a(1, new Object[]{vector, lazy});
      // This null case uses the @Provides wording, unlike the component-method message used by the
      // other getters.
      if (entry == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      tileProviders = (Map<LayerType, Lazy<TileDataSource>>) entry;
      this.tileProviders = tileProviders;
    }
    return tileProviders;
  }

  @Override
  public AssistiveContentSet getServerConfig() {
    AssistiveContentSet serverConfig = appComponent.getServerConfig();
    if (serverConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return serverConfig;
  }
  
  @Override
  public ActivationSettings getLayerConfig() {
    ActivationSettings layerConfig = appComponent.getLayerConfig();
    if (layerConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return layerConfig;
  }
  
  @Override
  public CacheConfig getStyleConfig() {
    CacheConfig styleConfig = appComponent.getStyleConfig();
    if (styleConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return styleConfig;
  }
  
  @Override
  public VectorMapsParameters getViewportProto() {
    VectorMapsParameters viewport = appComponent.getViewportProto();
    if (viewport == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return viewport;
  }
  
  @Override
  public ResourceStore getResourceStore() {
    // Besides ComponentProvider index 1, the only place that reads from mapModule instead of
    // appComponent.
    ResourceStore resourceSource = mapModule.getResourceStore();
    if (resourceSource == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return resourceSource;
  }

  @Override
  public LibraryConfig getFileCache() {
    // The six LibraryConfig getters from here on each forward to the same-named appComponent
    // method and check their own result separately.
    LibraryConfig libraryConfig = appComponent.getFileCache();
    if (libraryConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return libraryConfig;
  }

  @Override
  public LibraryConfig getMemoryCache() {
    LibraryConfig libraryConfig = appComponent.getMemoryCache();
    if (libraryConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return libraryConfig;
  }

  @Override
  public LibraryConfig getDiskCache() {
    LibraryConfig libraryConfig = appComponent.getDiskCache();
    if (libraryConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return libraryConfig;
  }

  @Override
  public LibraryConfig getPrefetchCache() {
    LibraryConfig libraryConfig = appComponent.getPrefetchCache();
    if (libraryConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return libraryConfig;
  }

  @Override
  public LibraryConfig getGlyphCache() {
    LibraryConfig libraryConfig = appComponent.getGlyphCache();
    if (libraryConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return libraryConfig;
  }

  @Override
  public LibraryConfig getLabelCache() {
    LibraryConfig libraryConfig = appComponent.getLabelCache();
    if (libraryConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return libraryConfig;
  }
  
  @Override
  public cg getComputeExecutor() {
    // The compute, UI, IO and network getters each forward their own appComponent method;
    // getExecutor returns a plain Executor from appComponent instead.
    cg executorService = appComponent.getComputeExecutor();
    if (executorService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return executorService;
  }

  @Override
  public Executor getExecutor() {
    Executor executor = appComponent.getExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return executor;
  }
  
  @Override
  public cg getUiExecutor() {
    cg executorService = appComponent.getUiExecutor();
    if (executorService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return executorService;
  }

  @Override
  public cg getIoExecutor() {
    cg executorService = appComponent.getIoExecutor();
    if (executorService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return executorService;
  }

  @Override
  public cg getNetworkExecutor() {
    cg executorService = appComponent.getNetworkExecutor();
    if (executorService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return executorService;
  }

  @Override
  public ExecutorProvider getThreadChecker() {
    // getProtoRequester and getNetworkRequester fetch this checker straight from appComponent
    // instead of calling this method, with the same null check.
    ExecutorProvider threadChecker = appComponent.getThreadChecker();
    if (threadChecker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return threadChecker;
  }

  @Override
  public EventLogger getAnalyticsTracker() {
    // Last forwarder; it follows the same fetch, null check and return pattern.
    EventLogger analyticsTracker = appComponent.getAnalyticsTracker();
    if (analyticsTracker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return analyticsTracker;
  }
  
}
