/*
 * Gathers, behind one interface, the dependencies the map code fetches from its host: Android
 * Resources and Context, configuration objects, login and event services, RPC requesters, a clock,
 * screen info, loggers, executors and per-layer tile data sources. Implementations hand these out
 * through plain no-argument getters, so callers depend only on this interface. No call order among
 * the getters is implied. Two getters are marked nullable and need a null check at each use.
 */
package com.google.android.apps.gmm.map.environment;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.timing.TimingState;
import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.model.FloatCallback;
import com.google.android.apps.gmm.map.model.TileDataSource;
import com.google.android.apps.gmm.map.camera.settings.MapDataProvider;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.label.api.LabelListener;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ScreenInfo;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.config.api.LibraryConfig;
import com.google.au.proto.AssistiveContentSet;
import com.google.au.proto.ActivationSettings;
import com.google.au.proto.CacheConfig;
import com.google.au.proto.model.Viewport;
import com.google.au.a.a.messages.Item;
import com.google.au.a.a.messages.ItemList;
import com.google.maps.render.config.ItemCollectionRequest;
import com.google.maps.render.config.ItemCollection;

import java.util.Map;
import java.util.concurrent.Executor;

public interface MapEnvironment {
    /** @return a Resources object for loading resources */
    Resources getResources();

    /**
     * May return null, so callers must check before use; the other nullable getter is
     * getOptionalAccountSession.
     */
    @f.meta.Nullable
    ImageLoader getOptionalLocationSource();

    /**
     * Six consecutive getters return LibraryConfig, so the method called, not the type, selects
     * which configuration a caller receives; mixing them up still compiles.
     */
    LibraryConfig getFileCache();

    LibraryConfig getMemoryCache();

    LibraryConfig getDiskCache();

    LibraryConfig getPrefetchCache();

    LibraryConfig getGlyphCache();

    LibraryConfig getLabelCache();

    /** @return an Android Context */
    Context getContext();

    @f.meta.Nullable
    Events getOptionalAccountSession();

    AccountManager2 getLoginManager();

    EventBus getStorage();

    Runnable getRetryTask();

    LabelListener getTileProviderFactory();

    FloatCallback getMapConfig();

    RequestFactory<ItemCollectionRequest, ItemCollection> getProtoRequester();

    RpcService<Item, ItemList> getNetworkRequester();

    Clock getSystemClock();

    ScreenInfo getScreenInfo();

    TimingState getNavigationEventLogger();

    AnalyticsLogger getUiEventRecorder();

    MapDataProvider getTileStore();

    PreferenceStore getTaskScheduler();

    CacheManager getCacheProvider();

    /**
     * Keyed by layer type; each value is a dagger.Lazy, so its TileDataSource is built only when
     * get() is first called on that entry, and later calls return the same instance.
     */
    Map<LayerType, dagger.Lazy<TileDataSource>> getFeatureProviders();

    AssistiveContentSet getServerConfig();

    ActivationSettings getLayerConfig();

    CacheConfig getStyleConfig();

    Viewport getViewportProto();

    ResourceStore getResourceStore();

    /**
     * The only getter typed as plain java.util.concurrent.Executor; the four that follow share one
     * other return type.
     */
    Executor getExecutor();

    com.google.common.util.a.cg getUiExecutor();

    com.google.common.util.a.cg getIoExecutor();

    com.google.common.util.a.cg getNetworkExecutor();

    com.google.common.util.a.cg getComputeExecutor();

    ExecutorProvider getThreadChecker();

    EventLogger getAnalyticsTracker();
}
