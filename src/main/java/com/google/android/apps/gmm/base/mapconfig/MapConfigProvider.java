/*
 * Turns the ServerParameters given at construction into map settings objects: chart render flags,
 * camera limits, overlay and label state, plus two values passed through as stored. Every method
 * rereads the parameters and builds a new result, so nothing is cached between calls. Where a
 * nested message or enum value may be missing, a default instance or default value is used before
 * its fields are read.
 */
package com.google.android.apps.gmm.base.mapconfig;

import com.google.android.apps.gmm.map.camera.settings.CameraConfigSettingsBuilder;
import com.google.android.apps.gmm.map.camera.settings.CameraState;
import com.google.android.apps.gmm.map.model.camera.settings.ChartState;
import com.google.android.apps.gmm.map.model.camera.settings.ChartStateBuilder;
import com.google.android.apps.gmm.map.model.camera.settings.LabelState;
import com.google.android.apps.gmm.map.camera.settings.MapDataProvider;
import com.google.android.apps.gmm.map.camera.settings.MapStateProvider;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.EnableFeatureParameters;
import com.google.au.proto.params.MapContentAnnotationParameters;
import com.google.au.proto.MapLayer;
import com.google.au.proto.MapLayerTypeUtil;
import com.google.au.proto.Plan;
import com.google.au.proto.params.RankMode;
import com.google.au.proto.ScreenPoint;
import com.google.au.proto.params.TileZoomProgressionParameters;
import com.google.au.proto.params.VectorMapsParameters;
import com.google.au.proto.params.VectorMapsRenderOptions;
import com.google.maps.render.config.RenderConfig;

public final class MapConfigProvider implements MapDataProvider {
  private final ServerParameters settings;

  public MapConfigProvider(ServerParameters settings) {
    this.settings = settings;
  }

  @Override
  public ChartState getRenderParameters() {
    EnableFeatureParameters featureSettings = settings.getEnableFeatureParameters();
    VectorMapsParameters mapSettings = settings.getVectorMapsParameters();
    // May be null; the default instance then supplies the render option at the builder call below.
    VectorMapsRenderOptions renderOptions = mapSettings.renderOptions;
    ChartStateBuilder builder = ChartState.builder().setVectorRenderingEnabled(featureSettings.vectorRenderingEnabled)
        .setTrafficRenderingEnabled(featureSettings.trafficRenderingEnabled)
        .setRenderOption((renderOptions == null ? VectorMapsRenderOptions.DEFAULT_INSTANCE : renderOptions).renderOption)
        .setBuildingsEnabled(featureSettings.buildingsEnabled)
        .setIndoorEnabled(featureSettings.indoorEnabled);
    MapLayer serviceLevel = settings.getStartupTimeParameters();
    int layerType = MapLayerTypeUtil.forNumber(serviceLevel.type);
    // Height is used only when the layer type, with 0 first mapped to DEFAULT_TYPE, equals
    // LAYER_5; for example, LAYER_5 with height 12 gives 12, and any other type gives 0.
    builder.setLayerHeight(
        (layerType == 0 ? MapLayerTypeUtil.DEFAULT_TYPE : layerType) == MapLayerTypeUtil.LAYER_5 ? serviceLevel.height : 0);
    return builder.build();
  }

  @Override
  public MapStateProvider getCameraParameters() {
    RequestQueue navigationSettings = settings.getNavigationParameters();
    // The 65 tilt set here is replaced below by the computed maximum, which is never lower than
    // 65.
    MutableCameraConfig config = new CameraConfigSettingsBuilder()
        .setMaxCameraTilt(65.0f)
        .setAnimateCameraPositionEnabled(true)
        .setCameraOptions(navigationSettings.params.cameraOptions);
    float max = 65.0f;
    // Raises the tilt to the largest origin offsetX among the plans; offsets 40 and 70 give 70,
    // and no plans give 65. A missing origin uses the default instance's offsetX.
    for (Plan plan : navigationSettings.params.plans) {
      ScreenPoint constraints = plan.origin == null ? ScreenPoint.DEFAULT_INSTANCE : plan.origin;
      max = Math.max(max, constraints.offsetX);
    }
    return config.setMaxCameraTilt(max).build();
  }

  @Override
  public CameraState getOverlayParameters() {
    RequestQueue navigationSettings = settings.getNavigationParameters();
    VectorMapsParameters vectorSettings = settings.getVectorMapsParameters();
    // Passes the stored fields to the builder as they are, with no fallback defaults, so a missing
    // nested message fails here.
    return CameraState.builder()
        .setTileOptions(navigationSettings.params.tileOptions)
        .setSatelliteOptions(settings.getSatelliteParameters().options)
        .setTrafficOptions(settings.getTrafficParameters().options)
        .setOverlayTileSize(vectorSettings.overlayTileSize)
        .setOverlayCacheSize(vectorSettings.overlayCacheSize)
        .setTileTypeExpirationParameters(settings.getTileTypeExpirationParameters())
        .setPrefetchRadius(vectorSettings.prefetchRadius)
        .setPrefetchLimit(vectorSettings.prefetchLimit).build();
  }

  @Override
  public LabelState getLabelParameters() {
    MapContentAnnotationParameters annotationSettings = settings.getMapContentAnnotationParameters();
    VectorMapsParameters vectorSettings = settings.getVectorMapsParameters();

    // If forNumber yields null, DEFAULT is used. The builder gets only whether the mode equals
    // DEFAULT, so an unrecognised number counts as default.
    RankMode rankMode = RankMode.forNumber(vectorSettings.rankMode);
    return LabelState.builder()
        .setPromotedPlacesEnabled(settings.getPromotedPlacesParameters().enabled)
        .setShowAnnotations(annotationSettings.showAnnotations)
        .setAnnotationTypes(annotationSettings.annotationTypes)
        .setDefaultRankMode((rankMode == null ? RankMode.DEFAULT : rankMode).equals(RankMode.DEFAULT))
        .setLabelDensity(vectorSettings.labelDensity)
        .setLabelPriority(vectorSettings.labelPriority)
        .setLabelScale(vectorSettings.labelScale)
        .setAnnotationStyle(annotationSettings.annotationStyle).build();
  }

  @Override
  public RenderConfig getPaintParameters() {
    // Returned as stored with no null check, as are the tile zoom parameters below.
    return settings.getPaintParameters();
  }

  @Override
  public TileZoomProgressionParameters getTileZoomParameters() {
    return settings.getTileZoomProgressionParameters();
  }
}
