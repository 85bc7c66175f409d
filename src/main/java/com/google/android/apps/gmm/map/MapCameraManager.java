/*
 * Supplies the map's initial camera position and zoom through MapLayerState. The position is
 * computed lazily by CameraStateSupplier, which writes lastTrackingState and zoom back into this
 * object's public fields. The zoom queries force that computation first, then call
 * computeZoomLevel. computeZoomLevel picks a driving-mode zoom, then the configured initial zoom,
 * then the stored zoom, and clamps the pick to 2–21. The driving-mode zoom can come from fitting
 * the map style's bounds into the screen area left open by the top bar and the side or bottom
 * sheet.
 */
package com.google.android.apps.gmm.map;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.model.MapLayerState;
import com.google.android.apps.gmm.map.model.MapRenderer;
import com.google.android.apps.gmm.map.model.MapStyleProvider;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.polyline2.TileCacheMetrics;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.au.proto.AssistiveContentEntry;
import com.google.au.proto.AssistiveContentSet;
import com.google.au.proto.TransitCardCategory;
import com.google.au.proto.maps.ZoomConfig;
import com.google.au.proto.maps.ZoomMode;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import dagger.Lazy;

import java.math.RoundingMode;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class MapCameraManager implements MapLayerState {

  private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/map/a");
  public final Supplier<LatLng2> locationSupplier;
  /**
   * Null means CameraStateSupplier takes its default-from-country path.
   */
  @Nullable
  public final MapRenderer listener;
  @Nullable
  public final AnalyticsLogger eventLogger;
  public final Lazy<TileCacheMetrics> tileCacheMetricsLazy;
  public final PreferenceStore settings;
  @Nullable
  public final EventLogger ue3Logger;
  @Nullable
  private final Lazy<MapStyleProvider> mapStyleProviderLazy;
  @Nullable
  private final Context context;
  private final Provider<ZoomConfig> zoomConfigProvider;
  private final Provider<AssistiveContentSet> assistiveContentSetProvider;
  /**
   * Each read of the position goes through this holder, whose supplier updates lastTrackingState
   * and zoom.
   */
  private final Lazy<CameraPosition> cameraPositionLazy = new LazySingleton<>(new CameraStateSupplier(this));
  /**
   * Null until the supplier or setVisible sets it; isVisible reports an error and treats null as
   * true.
   */
  @Nullable
  public Boolean lastTrackingState;
  /**
   * -1 marks "not set yet"; if it reaches computeZoomLevel unchanged and no config zoom applies,
   * the clamp yields 2.
   */
  public float zoom = -1F;

  public MapCameraManager(Supplier<LatLng2> locationSupplier,
      @Nullable MapRenderer listener,
      @Nullable AnalyticsLogger eventLogger,
      Lazy<TileCacheMetrics> tileCacheMetricsLazy,
      Provider<ZoomConfig> zoomConfigProvider,
      Provider<AssistiveContentSet> assistiveContentSetProvider,
      PreferenceStore settings,
      @Nullable EventLogger ue3Logger,
      @Nullable Lazy<MapStyleProvider> mapStyleProviderLazy,
      @Nullable Context context) {
    this.locationSupplier = locationSupplier;
    this.listener = listener;
    this.eventLogger = eventLogger;
    this.tileCacheMetricsLazy = tileCacheMetricsLazy;
    this.zoomConfigProvider = zoomConfigProvider;
    this.assistiveContentSetProvider = assistiveContentSetProvider;
    this.settings = settings;
    this.ue3Logger = ue3Logger;
    this.mapStyleProviderLazy = mapStyleProviderLazy;
    this.context = context;
  }

  @Override
  public final CameraPosition getTileKey() {
    return cameraPositionLazy.get();
  }

  @Override
  public final boolean isVisible() {
    Boolean state = lastTrackingState;
    if (state == null) {
      // The error is reported but the call still succeeds, returning true.
      ErrorReporter.report("Attempted to access lastTrackingLocationState before value is initialized from storage");
      state = true;
    }
    return state;
  }

  @Override
  public final void setVisible(boolean visible) {
    lastTrackingState = visible;
  }

  @Override
  public final CameraPositionBuilder withTile(CameraPositionBuilder _result,
      @Nullable LatLng2 location) {
    double latitude = location.latitude;
    double longitude = location.longitude;
    WorldPoint point = new WorldPoint();
    point.setLatLng(latitude, longitude);
    _result.targetPoint = point;
    WorldPoint worldPoint = _result.targetPoint;
    // Inverse Mercator projection of the world y coordinate, giving the latitude in degrees.
    double halfAngle = Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09)) - 0.7853981633974483;
    _result.target = new LatLng2((halfAngle + halfAngle) * 57.29577951308232,
        WorldPoint.xToLongitude(worldPoint.x));
    // Run only so zoom is set before it is read on the next line; the result is discarded.
    cameraPositionLazy.get();
    // Target and targetPoint are set from the given location, and zoom comes from settings and
    // config.
    _result.zoom = computeZoomLevel(settings, zoom);
    return _result;
  }

  @Override
  public final float getOpacity() {
    // Forces zoom to be set before computeZoomLevel reads it.
    cameraPositionLazy.get();
    return computeZoomLevel(settings, zoom);
  }

  final float computeZoomLevel(PreferenceStore settingStore, float zoom) {
    // Driving mode means the stored initial assistive tab is DRIVING; a missing setting falls back
    // to UNKNOWN_ASSISTIVE_TAB_TYPE.
    boolean drivingMode = (
        TransitCardCategory.forNumber(
            settingStore.getInt(
                SettingKey.initialAssistiveTab,
                TransitCardCategory.UNKNOWN_ASSISTIVE_TAB_TYPE.number)
        ) == TransitCardCategory.DRIVING
    );
    float initialZoomLevel = -1F;
    if (drivingMode) {
      initialZoomLevel = getInitialZoomLevelForDrivingMode(zoomConfigProvider);
    }
    // Covers both "not driving" and "driving zoom rejected", since both leave -1.
    if (initialZoomLevel < 0) {
      initialZoomLevel = zoomConfigProvider.get().initialZoom;
    }
    // Example: the driving zoom is rejected, the config zoom is -1 and the stored zoom is 23, so
    // 23 is used and clamped to 21.
    float effectiveZoomLevel = initialZoomLevel < 0 ? zoom : initialZoomLevel;
    return Math.min(21.0F, Math.max(2.0F, effectiveZoomLevel));
  }

  private float getInitialZoomLevelForDrivingMode(
      Provider<ZoomConfig> zoomConfigProvider) {
    // A mode number of 0 is treated as FIXED.
    int zoomConfigMode = ZoomMode.forNumber(zoomConfigProvider.get().mode);
    if (zoomConfigMode == 0) {
      zoomConfigMode = ZoomMode.FIXED;
    }
    float initialZoomLevel = computeZoomForOpenBoxAlongStyleBounds();
    // The style-bounds zoom is kept only within 8–15; otherwise it becomes -1 and cannot be chosen
    // under FIT_BOUNDS.
    initialZoomLevel = logWhenZoomLevelIsInDesiredRange(aq.oh, 8.0F, 15.0F, initialZoomLevel);
    initialZoomLevel = getOpenBoxAlongStyleBoundsOrDrivingModeZoom(
        zoomConfigProvider, zoomConfigMode, initialZoomLevel);
    return initialZoomLevel;
  }

  private float getOpenBoxAlongStyleBoundsOrDrivingModeZoom(
      Provider<ZoomConfig> zoomConfigProvider,
      int preferredDrivingModeZoomConfigType, float alternateZoom) {
    // The configured driving zoom is kept only within 2–21, else -1; the UE3 event logs even if
    // this value is replaced below.
    float zoomLevel =
        logWhenZoomLevelIsInDesiredRange(
            aq.oi,
            2.0F,
            21.0F,
            zoomConfigProvider.get().drivingModeZoom);
    if (preferredDrivingModeZoomConfigType != ZoomMode.NONE) {
      // FIT_BOUNDS uses the style-bounds zoom when it survived; any other mode except NONE keeps
      // drivingModeZoom.
      if (preferredDrivingModeZoomConfigType == ZoomMode.FIT_BOUNDS && alternateZoom != -1F) {
        zoomLevel = alternateZoom;
      }
    } else {
      // NONE disables the driving-mode zoom, so computeZoomLevel falls back to the config zoom.
      zoomLevel = -1F;
    }
    return zoomLevel;
  }

  private float logWhenZoomLevelIsInDesiredRange(
      aq leafVe, float minZoom, float maxZoom, float zoomLevel) {
    // The range is inclusive at both ends; an in-range value also logs the given visual element.
    if (zoomLevel >= minZoom && zoomLevel <= maxZoom) {
      logUe3Event(leafVe);
    } else {
      zoomLevel = -1F;
    }
    return zoomLevel;
  }

  private float computeZoomForOpenBoxAlongStyleBounds() {
    float initialZoomAlongStyleBounds = -1F;
    // Any missing context, provider or style leaves -1.
    if (context != null && mapStyleProviderLazy != null && mapStyleProviderLazy.get() != null) {
      LatLngBounds2 styleBounds = mapStyleProviderLazy.get().getStyle();
      if (styleBounds != null) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Rect r = computeOpenBoxAlongStyleBounds(context, displayMetrics);
        // Example: at density 2 the inset is 40 px per side, so the box loses 80 px in width and
        // 80 px in height.
        int zoomInset = (int) (displayMetrics.density * 20.0F);
        r.inset(zoomInset, zoomInset);
        // A box that the inset made negative gives -1 instead of a zoom.
        if (r.width() >= 0
            && r.height() >= 0) {
          initialZoomAlongStyleBounds = (float)
              GeoMath.zoomToFit(styleBounds, r.height(), r.width(), displayMetrics.density) - 1.0F;
        }
      }
    }
    return initialZoomAlongStyleBounds;
  }

  private void logUe3Event(aq leafVe) {
    EventLogger logger = ue3Logger;
    if (logger != null) {
      ParamsBuilder2 logParamsBuilder = Ue3LoggingParams.builder();
      logParamsBuilder.clientLeafVe = leafVe;
      Ue3LoggingParams params = logParamsBuilder.build();
      // The error is reported, but the params are still logged.
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        ErrorReporter.report("Attempted to build invalid UE3 params.");
      }
      logger.logParams(params);
    }
  }

  private Rect computeOpenBoxAlongStyleBounds(
      Context context, DisplayMetrics displayMetrics) {
    /*
      Compute the part of the screen below the top bar that is not covered by the side sheet
      (tablets in landscape) or by the bottom sheet (otherwise).
     */
    AppFlags appFlags = AppFlags.from(context);
    Rect r;
    // On tablets in landscape, a strip of side-sheet width plus 48 dp is removed from the left, or
    // from the right in right-to-left layouts.
    if (appFlags.isTablet && appFlags.isLandscape) {
      int tabletButtonsWidth = (int) (displayMetrics.density * 48.0F
          + context.getResources().getDimensionPixelSize(
              AndroidResource.cachedDimen(R.dimen.tablet_landscape_side_sheet_width).id));
      if ((context.getResources().getConfiguration().screenLayout
          & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) ==
          Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
        r = new Rect(0, computeInsetPixels(context), (displayMetrics.widthPixels - tabletButtonsWidth), displayMetrics.heightPixels);
      } else {
        r = new Rect(tabletButtonsWidth, computeInsetPixels(context), displayMetrics.widthPixels, displayMetrics.heightPixels);
      }
    } else {
      int top = computeInsetPixels(context);
      AssistiveContentEntry entry = assistiveContentSetProvider.get().entry;
      if (entry == null) {
        entry = AssistiveContentEntry.DEFAULT_INSTANCE;
      }
      // The bottom sheet height is entry.confidence times the screen height, kept between 48 dp
      // and the full height. Example: 2000 px tall, density 2, confidence 0.3 gives 600 px covered
      // and a box bottom of 1400. Confidence 0 gives 96 px covered.
      r = new Rect(0, top, displayMetrics.widthPixels, (displayMetrics.heightPixels
          - Math.min(Math.max((int) (entry.confidence * (float) displayMetrics.heightPixels),
          (int) (displayMetrics.density * 48.0F)),
          displayMetrics.heightPixels)));
    }
    return r;
  }

  private static final Dimension DIMENSION;

  static {
    // Packed dimension values 8 and 16.
    DimensionValue smallMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    DimensionValue largeMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    DIMENSION = new OrientedDimen(smallMargin, smallMargin, largeMargin, largeMargin);
  }

  private static int computeInsetPixels(Context context) {
    // The two parts summed are the computed inset and the shared AppStyleConfig instance.
    Dimension[] dimensions = new Dimension[2];
    float margin = DIMENSION.getPixels(context);
    double insetSize = margin + margin + 48.0F;
    // Uses the same packing as the static block. Integers are stored as value<<8|1, and other
    // values as round(value*128)<<8|0x11. Example: a margin of 8 gives 8+8+48 = 64, packed as
    // (64<<8)|1 = 16385.
    dimensions[0] = new DimensionValue(!DoubleMath.isMathematicalInteger(insetSize)
        ? (DoubleMath.roundToInt(insetSize * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) insetSize & 0xffffff) << 8 | 1);
    // Creates the shared instance on first use, with false, when none exists yet.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    dimensions[1] = AppStyleConfig.instance;
    return new SumFloatSpec(dimensions, dimensions).getPixelSize(context);
  }

}
