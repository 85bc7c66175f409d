/*
 * a() collects map data sources, renderer, viewport, caches, configuration and executors from the
 * shared CarProjectionComponent, and builds one MapView from them, fixed to the car head unit host
 * type. The MapView also gets a ServiceProvider built on this supplier, which reads the
 * component's service registry each time it is asked rather than at build time. After the MapView
 * is built, a() sets the component's ready flag, so that flag turns true only once a map view has
 * actually been produced.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.ai.timing.TimingState;
import com.google.android.apps.gmm.config.ClientConfig;
import com.google.android.apps.gmm.map.MapDataService;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.api.MapOptions;
import com.google.android.apps.gmm.map.api.MapPreferences;
import com.google.android.apps.gmm.map.api.MapResources;
import com.google.android.apps.gmm.map.api.Viewport;
import com.google.android.apps.gmm.map.host.type.HostType;
import com.google.android.apps.gmm.map.internal.data.TileDataSource;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.map.overlay.OverlayManager;
import com.google.android.apps.gmm.map.source.cache.tiles.TileCache;
import com.google.android.apps.gmm.map.source.routes.api.RouteSource;
import com.google.android.apps.gmm.map.tiles.api.TileRenderer;
import com.google.android.apps.gmm.renderer.RenderEngine;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.util.stats.api.StatsRecorder;
import com.google.common.a.cu;
import com.google.common.a.cy;
import com.google.common.util.a.cg;

final class MapViewSupplier implements cu {
    /**
     * Public so that ServiceProvider can reach the component's map config through the supplier it
     * holds.
     */
    public final CarProjectionComponent component;

    MapViewSupplier(CarProjectionComponent carProjectionComponent) {
        this.component = carProjectionComponent;
    }

    @Override // com.google.common.a.cu
    public final Object a() {
        dagger.b_2<MapDataService> mapData = this.component.mapDataProvider;
        MapOptions mapOptions = this.component.mapOptions;
        TileDataSource tileDataSource = this.component.mapInput.tileDataSource();
        // The tile data source and the tile store are fetched from the component right now. Each
        // is then passed through cy and LazySingleton before it reaches MapView, rather than being
        // handed over directly.
        cu tileDataSupplier = (cu) new cy<>(tileDataSource);
        LazySingleton lazyTileData = new LazySingleton<>(tileDataSupplier);
        TileStore tileStore = this.component.mapStore.tileStore();
        cu tileStoreSupplier = (cu) new cy<>(tileStore);
        LazySingleton lazyTileStore = new LazySingleton<>(tileStoreSupplier);
        TileRenderer tileRenderer = this.component.tileRendererProvider.a();
        // Pins this map to the car head unit host type. The literal true that follows it in the
        // MapView arguments is passed as-is.
        HostType hostType = HostType.CAR_HEAD_UNIT;
        CarProjectionComponent renderingComponent = this.component;
        // The renderer, map data and map resources are handed to MapView as providers, without
        // being resolved. The viewport, tile cache and preferences, by contrast, are resolved here
        // with a().
        dagger.b_2<RenderEngine> renderEngine = renderingComponent.rendererProvider;
        Viewport viewport = renderingComponent.viewportProvider.a();
        CarProjectionComponent resourceComponent = this.component;
        dagger.b_2<MapResources> mapResources = resourceComponent.mapResourceProvider;
        TileCache tileCache = resourceComponent.tileCacheProvider.a();
        MapPreferences mapPreferences = this.component.mapPreferences.a();
        ClientConfig clientConfig = this.component.mapConfig.clientConfig();
        StatsRecorder statsRecorder = this.component.mapConfig.statsRecorder();
        com.google.android.libraries.d.a_2 platformService = this.component.mapConfig.platformService();
        TimingState timingState = this.component.mapConfig.timingState();
        OverlayManager overlayManager = this.component.mapInput.overlayManager();
        RouteSource routeSource = this.component.mapInput.routeSource();
        cg primaryExecutor = this.component.mapConfig.primaryExecutor();
        cg secondaryExecutor = this.component.mapConfig.secondaryExecutor();
        // The service provider keeps a reference to this supplier, so the current service is
        // looked up only when MapView asks for it.
        ServiceProvider serviceProvider = new ServiceProvider(this);
        MapView mapView = new MapView(mapData, mapOptions, lazyTileData, lazyTileStore, tileRenderer, hostType, true,
                renderEngine, viewport, mapResources, tileCache, mapPreferences, clientConfig, statsRecorder,
                platformService, timingState, overlayManager, routeSource, primaryExecutor, secondaryExecutor,
                serviceProvider);
        // Set only after the MapView constructor returns. If construction throws, the ready flag
        // is left as it was.
        this.component.ready = true;
        return mapView;
    }
}
