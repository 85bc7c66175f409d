/*
 * Builds and holds the map's shared services from one MapEnvironment, creating all of them eagerly
 * in the constructor and then returning them through plain getters. The constructor order matters:
 * the TileStatistics adapter, the tile format and the network client must exist before AppModule
 * is built from them. dataSource is assigned first because the CountryCodeProvider handed to
 * AppModule reads it through this object while the constructor is still running. The constructor
 * also decides once whether the screen counts as large, which isOfflineMode() reports, and keeps
 * the memory class, which getMaxConcurrency() reports.
 */
package com.google.android.apps.gmm.map.component;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.apps.gmm.map.internal.store.Keyed;
import com.google.android.apps.gmm.map.internal.store.TileStatistics;
import com.google.android.apps.gmm.map.internal.store.cache.MapCacheStore;
import com.google.android.apps.gmm.map.internal.store.diskcache.AppModule;
import com.google.android.apps.gmm.map.internal.store.diskcache.DiskCacheTask;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.tiles.DefaultStrategyFactory;
import com.google.android.apps.gmm.map.loading.tile.loader.MapTileLoader;
import com.google.android.apps.gmm.map.model.builder.MapServices;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.geometry.MapTileFormat;
import com.google.android.apps.gmm.map.model.geometry.MapTileFormatImpl;
import com.google.android.apps.gmm.map.network.MapNetworkClient;
import com.google.android.apps.gmm.map.requests.MapRequestQueue;
import com.google.android.apps.gmm.shared.cache.CacheConfig;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.device.DeviceCheck;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Supplier;
import com.google.common.util.a.cg;
import com.google.protos.maps.viewport.LoaderOptions;
import f.provide.b_2;

public final class MapComponentImpl2 implements MapServices {
    public final MapEnvironment dataSource;
    private final TileStatistics cacheConfig;
    private final int memoryClass;
    private final MapTileLoader settingsCache;
    private final MapTileFormat densityScale;
    private final MapNetworkClient networkCache;
    private final MapCacheStore storeCache;
    private final MapRequestQueue requestCache;
    private final MapTileCache cacheManager;
    private final DefaultStrategyFactory tileCache;
    private final Boolean isLowDensity;

    public MapComponentImpl2(MapEnvironment env) {
        this.dataSource = env;
        this.cacheConfig = new MapConfigImpl(env);
        // The memory class is the per-app heap limit in megabytes reported by ActivityManager. It
        // is read once and is also passed to MapTileLoader.
        this.memoryClass = ((ActivityManager) env.getContext().getSystemService("activity")).getMemoryClass();


        CacheManager cacheProvider = env.getCacheProvider();
        Clock libraryClock = env.getSystemClock();
        final int memoryClassValue = this.memoryClass;
        AnalyticsLogger analyticsLogger = env.getUiEventRecorder();
        CacheConfig cacheSettings = new CacheConfig(analyticsLogger);
            // The loader is on unless the viewport proto disables it.
            boolean loaderEnabled = !env.getViewportProto().loaderDisabled;
            boolean deviceLoaderEnabled;
            // The device-level flag is true only when DeviceCheck accepts the context and the
            // loader options are enabled; missing options fall back to
            // LoaderOptions.DEFAULT_INSTANCE.
            if (DeviceCheck.isSupported(env.getContext())) {
                LoaderOptions loaderOptions = env.getViewportProto().loaderOptions;
                deviceLoaderEnabled = (loaderOptions == null ? LoaderOptions.DEFAULT_INSTANCE : loaderOptions).enabled;
            } else {
                deviceLoaderEnabled = false;
            }
            boolean prefetchEnabled = env.getViewportProto().prefetchEnabled;
            int maxTiles = (int) env.getViewportProto().maxTiles;
        this.settingsCache = new MapTileLoader(cacheProvider, libraryClock, memoryClassValue, cacheSettings, loaderEnabled, deviceLoaderEnabled, prefetchEnabled, maxTiles);


        // The lambda calls env.getTileStore() only when it is invoked, not while this constructor
        // runs.
        b_2 tileStoreProvider = () -> env.getTileStore();
        this.densityScale = new MapTileFormatImpl(tileStoreProvider);



        cg computeExecutor = env.getComputeExecutor();
        this.networkCache = new MapNetworkClient(computeExecutor);


        Object defaultModule = AppModule.DEFAULT;
        final Context appContext = env.getContext();
        final Clock systemClock = env.getSystemClock();
        // The same deferral applies to the analytics logger: env.getUiEventRecorder() is not
        // called until the supplier is.
        Supplier analyticsLoggerSupplier = (Supplier<AnalyticsLogger>) () -> env.getUiEventRecorder();
        LazySingleton lazyAnalytics = new LazySingleton<>(analyticsLoggerSupplier);
        cg computeExecutorForDisk = env.getComputeExecutor();
        CountryCodeProvider countryCodeProvider = new CountryCodeProvider(this);
        // This depends on cacheConfig, densityScale and networkCache having been assigned above.
        // The CountryCodeProvider built from this unfinished object is safe to call only because
        // dataSource is already set.
        AppModule appModule = new AppModule(appContext, cacheConfig, densityScale, systemClock, networkCache, lazyAnalytics, computeExecutorForDisk, countryCodeProvider);
        MapNetworkClient networkClient = appModule.networkClient;
        DiskCacheTask diskCacheTask = new DiskCacheTask(appModule);
        // A DiskCacheTask over the new module is handed to the executor of the module's own
        // network client before the module is stored as the cache.
        networkClient.executor.execute(diskCacheTask);
        this.storeCache = appModule;




        this.requestCache = new MapRequestQueue();

        b_2 cacheTileStoreProvider = () -> env.getTileStore();
        this.cacheManager = new MapTileCache(cacheTileStoreProvider);
        // initialize() runs before DefaultStrategyFactory wraps the cache, so the factory receives
        // an initialized cache.
        this.cacheManager.initialize();

        this.tileCache = new DefaultStrategyFactory(this.cacheManager);

        boolean lowDensity;
        {
            Context displayContext = env.getContext();
            // The large-screen flag is cached in a static field on first use, so later instances
            // in the same process skip AppFlags.forContext, even when they are given a different
            // context.
            if(AppFlags.cachedLargeScreen == null) {
                AppFlags.cachedLargeScreen = Boolean.valueOf(AppFlags.forContext(displayContext).largeScreen);
            }

            if(!AppFlags.cachedLargeScreen.booleanValue()) {
                // For example, with densityDpi 420, xdpi 450 and ydpi 430, the deviations are
                // about 7% and 2%, so the measured per-axis values are used.
                float densityDpi = (float)displayContext.getResources().getDisplayMetrics().densityDpi;
                DisplayMetrics metrics = displayContext.getResources().getDisplayMetrics();
                float xDensity = densityDpi;
                float yDensity = densityDpi;
                // The reported per-axis densities are only trusted when both lie within 25% of densityDpi.
                if(!((double)(Math.abs(metrics.xdpi - densityDpi) / densityDpi) > 0.25D)
                        && !((double)(Math.abs(metrics.ydpi - densityDpi) / densityDpi) > 0.25D)) {
                    xDensity = metrics.xdpi;
                    yDensity = metrics.ydpi;
                }

                // A 1200x1920 panel at 240 dpi gives 5 by 8 inches, and 25 + 64 = 89, so the flag
                // is true. A 1080x1920 panel at 420 dpi gives about 2.57 by 4.57 inches, and the
                // sum of about 27.5 makes it false.
                float widthInches = (float)metrics.widthPixels / xDensity;
                float heightInches = (float)metrics.heightPixels / yDensity;
                // True for a screen diagonal of at least 7 inches.
                if(widthInches * widthInches + heightInches * heightInches >= 49.0F) {
                    lowDensity = true;
                } else {
                    lowDensity = false;
                }
            } else {
                // The cached large-screen flag skips the measurement entirely.
                lowDensity = true;
            }
        }
        this.isLowDensity = Boolean.valueOf(lowDensity);
    }

    @Override
    public final MapCacheStore getCache() {
        return this.storeCache;
    }

    @Override
    public final MapTileLoader getTileLoader() {
        return this.settingsCache;
    }

    @Override
    public final Keyed getStore() {
        // Unlike the other getters, this creates a new CountryCodeProvider on each call, and each
        // one resolves the country code afresh.
        return new CountryCodeProvider(this);
    }

    @Override
    public final MapNetworkClient getNetworkClient() {
        return this.networkCache;
    }

    @Override
    public final DefaultStrategyFactory getLoader() {
        return this.tileCache;
    }

    @Override
    public final MapTileFormat getTileFormat() {
        return this.densityScale;
    }

    @Override
    public final MapRequestQueue getRequestQueue() {
        return this.requestCache;
    }

    @Override
    public final MapTileCache getTileCache() {
        return this.cacheManager;
    }

    @Override
    public final Boolean isOfflineMode() {
        // Returns the screen-size flag computed in the constructor, not any network or
        // connectivity state.
        return this.isLowDensity;
    }

    @Override
    public final int getMaxConcurrency() {
        // Returns the ActivityManager memory class captured in the constructor.
        return this.memoryClass;
    }
}
