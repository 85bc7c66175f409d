/*
 * Describes how a map view is configured: camera, location and tracking modes, layer overrides,
 * feature toggles and an optional SheetAnimator listener. Static factories build preset instances
 * through one long positional constructor. Several presets then overwrite the mutable fields, such
 * as layers, timeoutMillis and the show flags, on the new object before returning it. equals and
 * hashCode compare the same set of fields, including mutable ones, so an instance's hash changes
 * if those fields change after it is stored in a hash-based collection.
 */
package com.google.android.apps.gmm.base.animation;

import com.google.android.apps.gmm.discovery.highlights.HighlightType;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.display.form.CameraPosition;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.mylocation.camera.api.NavigationMode;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.a.ba;
import com.google.common.logging.aq;
import com.google.maps.entity.NewsCollectionStatus;
import com.google.maps.model.directions.travel.TravelMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MapViewOptions {

  public aq pageType = aq.aoH;
  public NewsCollectionStatus contentType;
  /**
   * The final fields are fixed at construction. The non-final fields can be changed afterwards,
   * which is how the presets built on createDefault or forTravelMode adjust them.
   */
  public final CameraPosition deviceType;
  public MyLocationMode locationMode;
  public final NavigationMode trackingMode;
  public LayerState[] layers;
  public EnumSet<HighlightType> disabledFeatures;
  public final int zoomLevel;
  public final boolean allowRotate;
  public final boolean allowTilt;
  public final boolean allowZoom;
  public final boolean fullScreen;
  public boolean navigating;
  public boolean hidden;
  public boolean showLabels;
  public boolean showIndoor;
  public boolean showCompass;
  public boolean showScale;
  public boolean showSatellite;
  public boolean flat;
  public boolean showBuildings;
  public boolean visible;
  public boolean showOverlayButtons; 
  public boolean restorable;
  public boolean scrollable;
  public boolean animating;
  public boolean interactive;
  public boolean dimmed;
  public boolean backgroundEnabled;
  public long timeoutMillis;
  public boolean trackingEnabled;
  @f.a.a_2
  public final SheetAnimator listener;
  public boolean pinned;
  public boolean snapToEdge;
  public final boolean compassEnabled;
  public boolean gestureEnabled;

  /**
   * The 29 arguments are positional and many neighbors are booleans, so every factory call must
   * follow this exact order or values silently land in the wrong field.
   */
  public MapViewOptions(
    boolean navigating, 
    int zoomLevel, 
    CameraPosition deviceType,
    boolean showIndoor, 
    boolean showCompass, 
    boolean showScale, 
    boolean showSatellite,
    MyLocationMode locationMode, 
    NavigationMode trackingMode,
    boolean allowRotate, 
    boolean allowTilt, 
    boolean allowZoom,
    LayerState[] layers,
    EnumSet<HighlightType> disabledFeatures, 
    boolean flat, 
    boolean showBuildings,
    boolean showOverlayButtons,
    boolean showLabels,
    boolean dimmed, 
    boolean scrollable, 
    boolean restorable,
    aq pageType, 
    boolean fullScreen,
    boolean backgroundEnabled,
    boolean trackingEnabled,
    @f.a.a_2 SheetAnimator listener, 
    boolean snapToEdge, 
    boolean compassEnabled,
    NewsCollectionStatus contentType) {

    this.navigating = navigating;
    this.zoomLevel = zoomLevel;
    this.deviceType = deviceType;
    // hidden, visible, animating, interactive, timeoutMillis, pinned and gestureEnabled are not
    // taken from arguments. They always start at these fixed values and are changed only by
    // assigning the fields.
    this.hidden = false;
    this.showIndoor = showIndoor;
    this.showCompass = showCompass;
    this.showScale = showScale;
    this.showSatellite = showSatellite;
    this.locationMode = locationMode;
    this.trackingMode = trackingMode;
    this.allowRotate = allowRotate;
    this.allowTilt = allowTilt;
    this.allowZoom = allowZoom;
    // The array is stored as given, so later writes into the caller's array change this object's
    // layers and its equality.
    this.layers = layers;
    this.disabledFeatures = disabledFeatures;
    this.flat = flat;
    this.showBuildings = showBuildings;
    this.visible = true;
    this.showOverlayButtons = showOverlayButtons;
    this.showLabels = showLabels;
    this.animating = false;
    this.interactive = false;
    this.dimmed = dimmed;
    this.scrollable = scrollable;
    this.restorable = restorable;
    this.pageType = pageType;
    this.fullScreen = fullScreen;
    this.backgroundEnabled = backgroundEnabled;
    this.timeoutMillis = 0;
    this.trackingEnabled = trackingEnabled;
    this.listener = listener;
    this.snapToEdge = snapToEdge;
    this.pinned = false;
    this.compassEnabled = compassEnabled;
    this.gestureEnabled = false;    
    this.contentType = contentType;
  }

  /**
   * Builds one disabled override, with a null setting key, for every LayerType in enum order. It
   * then replaces this object's layers and returns the same instance, so it changes the receiver
   * rather than returning a copy.
   */
  public MapViewOptions withDefaultLayers() {
    LayerState[] layers = new LayerState[LayerType.values().length];
    int i = 0;
    for (LayerType layerType : LayerType.values()) {
      layers[i++] = new LayerStateOverride(layerType, false, null);
    }
    this.layers = layers;
    return this;
  }

  /**
   * Each call returns a fresh instance, so callers may change its mutable fields. It starts with
   * no layers, no disabled features, the MAP location mode and the Integer.MIN_VALUE zoom level.
   */
  public static MapViewOptions createDefault() {
    return new MapViewOptions(
      false, 
      Integer.MIN_VALUE,
      null,
      true, 
      true, 
      true, 
      true,
      MyLocationMode.MAP, 
      NavigationMode.MOVE_JUMP_TELEPORT,
      false, 
      true, 
      true,
      new LayerState[0],
      EnumSet.noneOf(HighlightType.class),
      true,
      true,
      false,
      false,
      true,
      false,
      true,
      aq.aoH,
      false, 
      true,
      false,
      null,
      true,
      false,
      NewsCollectionStatus.UNKNOWN_MAP_CONTENT_TYPE);
  }

  /**
   * Compared with createDefault, this turns off indoor, compass, satellite, flat, buildings,
   * dimmed, background and snapToEdge. It turns on trackingEnabled and uses the
   * directions-overview content type.
   */
  public static MapViewOptions createMinimal() {
    return new MapViewOptions(
      false, 
      Integer.MIN_VALUE,
      null,
      false, 
      false, 
      true, 
      false,
      MyLocationMode.MAP, 
      NavigationMode.MOVE_JUMP_TELEPORT,
      false, 
      true, 
      true, 
      new LayerState[0],
      EnumSet.noneOf(HighlightType.class),
      false,
      false,
      false,
      false,
      false,
      false,
      true,
      aq.aoH,
      false, 
      false,
      true,
      null,
      false,
      false,
      NewsCollectionStatus.MAP_CONTENT_DIRECTIONS_OVERVIEW);
  }

  public static MapViewOptions forTravelModeTraffic(
    TravelMode mode,
    boolean trackingEnabled,
    @f.a.a_2 SheetAnimator trackingListener) {

    // This call's restorable argument is false, so forTravelMode's default branch leaves traffic
    // out. That choice is moot, though, because layers is replaced below.
    MapViewOptions options = forTravelMode(
      mode, 
      trackingEnabled, 
      trackingListener, 
      false, 
      false);

    // Ten seconds, stored as 10000 ms.
    options.timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    // This replaces the whole layer list from forTravelMode, terrain entry included, with exactly
    // these three overrides. Only traffic is on, and it is tied to a setting key.
    options.layers = new LayerState[] {
      new LayerStateOverride(LayerType.TRAFFIC, true, SettingKey.fnTrafficByDefault),
      new LayerStateOverride(LayerType.BICYCLING, false, null),
      new LayerStateOverride(LayerType.TRANSIT, false, null)
    };
    return options;
  }

  public static MapViewOptions forTravelMode(
    TravelMode travelMode, 
    boolean trackingEnabled, 
    @f.a.a_2 SheetAnimator trackingListener,
    boolean showLabels,
    boolean restorable) {

    // Fails fast with the parameter name before the ordinal is read, since travelMode.ordinal()
    // would throw anyway.
    if (travelMode == null) {
      throw new NullPointerException("travelMode");
    }

    List<LayerState> layers = new ArrayList<>();
    boolean fullScreen = false;
    // Cases follow the travel mode's ordinal.
    switch (travelMode.ordinal()) {
      // Each numbered case enables at most one of bicycling or transit and always disables
      // traffic.
      case 1:
        layers.add(new LayerStateOverride(LayerType.BICYCLING, true, null));
        layers.add(new LayerStateOverride(LayerType.TRANSIT, false, null));
        layers.add(new LayerStateOverride(LayerType.TRAFFIC, false, null));
        break;
      case 2:
        layers.add(new LayerStateOverride(LayerType.BICYCLING, false, null));
        layers.add(new LayerStateOverride(LayerType.TRANSIT, false, null));
        layers.add(new LayerStateOverride(LayerType.TRAFFIC, false, null));
        break;
      case 3:
        layers.add(new LayerStateOverride(LayerType.BICYCLING, false, null));
        layers.add(new LayerStateOverride(LayerType.TRANSIT, true, null));
        layers.add(new LayerStateOverride(LayerType.TRAFFIC, false, null));
        break;
     // Only this branch sets fullScreen. Traffic is added, and turned on, only when restorable is
     // true, so this branch yields 3 or 4 layers where the numbered cases yield 4.
     default:
      fullScreen = true;
      layers.add(new LayerStateOverride(LayerType.BICYCLING, false, null));
      layers.add(new LayerStateOverride(LayerType.TRANSIT, false, null));
      if (restorable) {
        layers.add(new LayerStateOverride(LayerType.TRAFFIC, true, null));
      }
     break;
    }    
    // Terrain is appended last in every branch. Because equality compares layers in order, a
    // reordered list of the same overrides would not be equal.
    layers.add(new LayerStateOverride(LayerType.TERRAIN, false, null));

      // The navigation preset: navigating on, the NAVIGATION location mode, and a tracking mode
      // derived from travelMode.
      return new MapViewOptions(
        true, 
        3,
        CameraPosition.PHONES_AND_TABLETS,
        false, 
        false, 
        false, 
        false, 
        MyLocationMode.NAVIGATION, 
        NavigationMode.fromTravelMode(travelMode),
        true, 
        false, 
        false, 
        layers.toArray(new LayerState[0]),
        EnumSet.noneOf(HighlightType.class),
        false,
        false,
        true,
        true,
        false, 
        true, 
        false, 
        aq.aoH,
        fullScreen, 
        trackingEnabled,
        true,
        trackingListener,
        false,
        true,
        NewsCollectionStatus.UNKNOWN_MAP_CONTENT_TYPE);
  }

  /**
   * The extra layers come from withDefaultLayers, which acts on the fresh instance from
   * createDefault, not on a shared one.
   */
  public static MapViewOptions createCompact() {
    MapViewOptions customOptions = createDefault().withDefaultLayers();
    customOptions.showOverlayButtons = true;
    customOptions.showLabels = true;      
    customOptions.showIndoor = false;
    customOptions.showCompass = false;
    customOptions.showScale = false;
    return customOptions;
  }

  /**
   * Keeps createDefault's other values and sets three explicit disabled layer overrides. Location
   * mode becomes NONE and the map is marked not visible.
   */
  public static MapViewOptions createNoLocation() {
    MapViewOptions options = createDefault();
    options.layers = new LayerState[] {
        new LayerStateOverride(LayerType.TRAFFIC, false, null),
        new LayerStateOverride(LayerType.BICYCLING, false, null),
        new LayerStateOverride(LayerType.TRANSIT, false, null)
    };
          
    options.showIndoor = false;
    options.showCompass = false;
    options.locationMode = MyLocationMode.NONE;
    options.visible = false;
    options.showOverlayButtons = true;
    options.showLabels = true;
    return options;
  }

  /**
   * Instances of different runtime classes are never equal. pinned and gestureEnabled are left out
   * of the comparison, so options that differ only in those two fields are still equal.
   */
  @Override
  public boolean equals(@f.a.a_2 Object obj) {
    boolean result = true;
    if (this != obj) {
      if (obj == null) {
        result = false;
      } else if (this.getClass() != obj.getClass()) {
        result = false;
      } else {
        MapViewOptions mapViewOptions = (MapViewOptions) obj;
        result = navigating == mapViewOptions.navigating;
        result = result && zoomLevel == mapViewOptions.zoomLevel;
        result = result && ba.a(deviceType, mapViewOptions.deviceType);
        result = result && hidden == mapViewOptions.hidden;
        result = result && showIndoor == mapViewOptions.showIndoor;
        result = result && showCompass == mapViewOptions.showCompass;
        result = result && showScale == mapViewOptions.showScale;
        result = result && showSatellite == mapViewOptions.showSatellite;
        result = result && ba.a(locationMode, mapViewOptions.locationMode);
        result = result && ba.a(trackingMode, mapViewOptions.trackingMode);
        result = result && ba.a(allowRotate, mapViewOptions.allowRotate);
        result = result && ba.a(allowTilt, mapViewOptions.allowTilt);
        result = result && ba.a(allowZoom, mapViewOptions.allowZoom);
        // Arrays.equals compares element by element in order, so the same layer overrides in a
        // different order are unequal.
        result = result && Arrays.equals(layers, mapViewOptions.layers);
        result = result && ba.a(disabledFeatures, mapViewOptions.disabledFeatures);
        result = result && flat == mapViewOptions.flat;
        result = result && showBuildings == mapViewOptions.showBuildings;
        result = result && visible == mapViewOptions.visible;
        result = result && showOverlayButtons == mapViewOptions.showOverlayButtons;
        result = result && showLabels == mapViewOptions.showLabels;
        result = result && scrollable == mapViewOptions.scrollable;
        result = result && dimmed == mapViewOptions.dimmed;
        result = result && restorable == mapViewOptions.restorable;
        result = result && ba.a(pageType, mapViewOptions.pageType);
        result = result && fullScreen == mapViewOptions.fullScreen;
        result = result && backgroundEnabled == mapViewOptions.backgroundEnabled;
        result = result && timeoutMillis == mapViewOptions.timeoutMillis;
        result = result && animating == mapViewOptions.animating;
        result = result && interactive == mapViewOptions.interactive;
        result = result && trackingEnabled == mapViewOptions.trackingEnabled;
        result = result && ba.a(listener, mapViewOptions.listener);
        result = result && snapToEdge == mapViewOptions.snapToEdge;
        result = result && compassEnabled == mapViewOptions.compassEnabled;
        result = result && contentType == mapViewOptions.contentType;
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    // This hashes exactly the fields that equals compares, with layers reduced to its content
    // hash. A field added to one of the two methods must also be added to the other.
    return Arrays.hashCode(
      new Object[]{
        navigating, 
        zoomLevel, 
        deviceType, 
        hidden,
        showIndoor, 
        showCompass, 
        showScale, 
        showSatellite, 
        locationMode, 
        trackingMode,
        allowRotate, 
        allowTilt, 
        allowZoom, 
        Arrays.hashCode(layers),
        disabledFeatures, 
        flat,
        showBuildings, 
        visible, 
        showOverlayButtons, 
        showLabels, 
        scrollable,
        dimmed, 
        restorable, 
        pageType, 
        fullScreen,
        backgroundEnabled,
        timeoutMillis, 
        animating, 
        interactive,
        trackingEnabled,
        listener, 
        snapToEdge,
        compassEnabled,
        contentType});
  }
}
