/*
 * Assembles the GmmMap: each call to a() builds a new MapView from the host's shared services plus
 * objects made here. These are a TileDataLoader, a TileStore over the LabelController, a base
 * road-map tile layer and, when 3D buildings are enabled, a building layer. Each layer comes from
 * LayerFactory.createLayer, with a style that the factory's styleSource resolves for the same
 * config and parameters. After construction, any features that the settings hold as pending are
 * pushed into the map's feature layer.
 */
package com.google.android.apps.gmm.map.render;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.map.GmmMap;
import com.google.android.apps.gmm.map.api.InitialPosition;
import com.google.android.apps.gmm.map.api.data.FeatureCollection;
import com.google.android.apps.gmm.map.api.data.state.CameraInfo;
import com.google.android.apps.gmm.map.api.data.state.ChartState;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.api.model.LayerTypeConfig;
import com.google.android.apps.gmm.map.api.model.MapLayerSet;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera.animation.CameraDriver;
import com.google.android.apps.gmm.map.internal.core.StyleParameters;
import com.google.android.apps.gmm.map.label.LabelController;
import com.google.android.apps.gmm.map.labeling.LabelFactory;
import com.google.android.apps.gmm.map.motion.sensor.SensorState;
import com.google.android.apps.gmm.map.scene.view.layers.CameraSettings;
import com.google.android.apps.gmm.map.scene.view.layers.TileLayer;
import com.google.android.apps.gmm.map.settings.listeners.OptionsListener;
import com.google.android.apps.gmm.map.util.LayerOptions;
import com.google.android.apps.gmm.map.view.MapRenderer;
import com.google.android.apps.gmm.map.view.MapType;
import com.google.android.apps.gmm.renderer.RenderEngine;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.a.cu;
import com.google.common.util.a.cg;
import com.google.maps.proto.client.ClientParameters;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;

import java.util.concurrent.Executor;

final class MapProvider implements cu {
    private final MapComponent host;

    MapProvider(final MapComponent host) {
        this.host = host;
    }

    private GmmMap createMap() {
        final LayerFactory layerFactory = this.host.tileSupplier.a();
        final MapOptions options = this.host.layerSupplier.a();
        final Runnable onOptionsChanged = options.onChanged;
        // Wraps the MapOptions together with its onChanged runnable; MapView receives this
        // listener as overlayManager.
        final OptionsListener overlayManager = new OptionsListener(options, onOptionsChanged);
        final LabelController labelController = this.host.placesSupplier.a();
        final MapCamera mapCamera = this.host.cameraStateSupplier.a();
        // density is the DisplayMetrics scale factor, e.g. 2.0 on a 320 dpi screen; only the
        // TileDataLoader uses it here.
        final float density = this.host.resources.getDisplayMetrics().density;
        final EventBus eventBus = this.host.frameStats;
        final RenderEngine sceneRenderer = this.host.rendererProvider.a();
        final RenderPipeline renderPipeline = this.host.pointerSupplier.a();
        final Executor executor = this.host.backgroundExecutor;
        final cg uiExecutor = this.host.uiExecutor;
        final TileDataLoader tileDataLoader = new TileDataLoader(mapCamera, density, eventBus, sceneRenderer, renderPipeline, executor, uiExecutor);
        final TileStore tileStore = new TileStore(labelController);
        final LayerType baseType = LayerType.BASE;
        final StyleParameters baseParameters = StyleParameters.DEFAULT;
        final Resources resources = this.host.resources;
        final MapType baseMapType = MapType.ROADMAP;
        final LayerOptions baseOptions = LayerOptions.DEFAULT;
        final InitialPosition initialPosition = this.host.initialPosition;
        final LayerTypeConfig baseConfig = LayerTypeConfig.BY_TYPE.get(baseType);
        // Without this check a missing BASE entry would reach createLayer as null; throwing
        // NullPointerException here stops construction at the lookup instead.
        if (baseConfig == null) {
            throw new NullPointerException();
        }
        // The style argument is resolved from the same config and parameters; unlike the building
        // layer, the base layer receives host.initialPosition.
        final TileLayer baseLayer = layerFactory.createLayer(baseConfig, baseParameters, layerFactory.styleSource.resolveStyle(baseConfig, baseParameters, true), resources, baseMapType, baseOptions, initialPosition);
        TileLayer buildingLayer;
        // Without 3D buildings, buildingLayer stays null and MapView receives null as its last
        // argument.
        if (this.host.listenerSet.isBuildings3dEnabled()) {
            final LayerType buildingType = LayerType.BUILDING_3D;
            final StyleParameters buildingParameters = StyleParameters.DEFAULT;
            final Resources buildingResources = this.host.resources;
            final MapType buildingMapType = MapType.ROADMAP;
            final LayerOptions buildingOptions = LayerOptions.DEFAULT;
            final LayerTypeConfig buildingConfig = LayerTypeConfig.BY_TYPE.get(buildingType);
            if (buildingConfig == null) {
                throw new NullPointerException();
            }
            // The building layer is created with a null initial position.
            buildingLayer = layerFactory.createLayer(buildingConfig, buildingParameters, layerFactory.styleSource.resolveStyle(buildingConfig, buildingParameters, true), buildingResources, buildingMapType, buildingOptions, null);
        }
        else {
            buildingLayer = null;
        }
        final Object initialState = this.host.initialState;
        final RenderQueue renderQueue = this.host.renderQueueSupplier.a();
        // The cast throws ClassCastException if host.renderQueue2 is not a RenderTarget.
        final RenderTarget renderTarget = (RenderTarget) this.host.renderQueue2;
        final RenderEngine renderer = this.host.rendererProvider.a();
        final SensorState sensorState = this.host.sensorState;
        // cameraStateSupplier.a() and rendererProvider.a() are called a second time here; MapView
        // gets these results, while the TileDataLoader got the earlier ones.
        final MapCamera camera = this.host.cameraStateSupplier.a();
        final MapRenderer mapRenderer = this.host.uiProvider.a();
        final Context appContext = this.host.appContext;
        final f.b.b_2<ChartState> cameraProvider = this.host.cameraProvider;
        final f.b.b_2<CameraInfo> cameraInfo = this.host.cameraInfo;
        final f.b.b_2<ClientParameters> cameraConfigProvider = this.host.cameraConfigProvider;
        final MapLayerSet layerSet = new MapLayerSet();
        final CameraSettings cameraSettings = this.host.cameraSettings;
        final CameraDriver cameraDriver = this.host.animatorSupplier.a();
        final LabelPlacer labelPlacer = this.host.labelPlacerSupplier.a();
        final RenderStyleManager styleManager = this.host.overlaySupplier.a();
        final GmmCamera gmmCamera = this.host.gmmCameraSupplier.a();
        final OverlayState overlayState = this.host.overlayStateSupplier.a();
        final LabelFactory labelFactory = this.host.routeSupplier.a();
        // Argument order must match the MapView constructor exactly; baseLayer and buildingLayer
        // are both TileLayer, so swapping them would still compile.
        final GmmMap map = new MapView(initialState, renderQueue, renderTarget, renderer, sensorState, camera, mapRenderer, appContext, cameraProvider, cameraInfo, cameraConfigProvider, layerSet, cameraSettings, cameraDriver, tileDataLoader, labelPlacer, labelController, layerFactory, styleManager, options, gmmCamera, overlayState, labelFactory, this.host.cache, this.host.metrics, this.host.frameStats, this.host.networkState, this.host.prefs, this.host.resourceStore, this.host.viewport, this.host.uiExecutor, this.host.ioExecutor, this.host.storeTransport, this.host.connectionManager, overlayManager, tileStore, this.host.listenerSet, this.host.initialPosition, this.host.loginState, this.host.flagB, baseLayer, buildingLayer);
        final FeatureCollection<FeatureSpec> pendingFeatures = this.host.settings.pendingFeatures;
        // Features are applied only after the map exists; a null pendingFeatures leaves the
        // feature layer untouched.
        if (pendingFeatures != null) {
            map.getFeatureLayer().setFeatures(pendingFeatures);
        }
        return map;
    }

    @Override
    public final Object a() {
        // Nothing is cached here, so every call returns a different map.
        return this.createMap();
    }
}
