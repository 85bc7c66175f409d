/*
 * Backs the layer menu popup: each callback changes layer state through the LayersController or
 * the My Maps MapLoadController, then passes this model to ed.a, and each getter reads that state
 * back for the menu items. Satellite and terrain are handled as base layers through setBaseLayer,
 * while transit, traffic and bicycling are toggled one at a time. Layer flags come from the
 * LayerSet fetched once in the constructor; the My Maps flag and title are read fresh from the
 * load state on every call. Dismissal and repositioning are handed to the LayersPopupListener.
 */
package com.google.android.apps.gmm.layers;

import static com.google.android.apps.gmm.layers.state.LayerType.BICYCLING;
import static com.google.android.apps.gmm.layers.state.LayerType.SATELLITE;
import static com.google.android.apps.gmm.layers.state.LayerType.TERRAIN;
import static com.google.android.apps.gmm.layers.state.LayerType.TRAFFIC;
import static com.google.android.apps.gmm.layers.state.LayerType.TRANSIT;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;
import com.google.android.apps.gmm.mymaps.api.MapStatus;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.ui;
import com.google.au.proto.um;

import dagger.Lazy;

/** Provides the model data for the layer menu popup. */
public final class LayerMenuModelImpl implements LayerMenuModel {

  private final LayersPopupListener listener;
  private final Lazy<LayersController> layerMenuProvider;
  private final Lazy<MapLoadController> myMapsProvider;
  private final LayerSet layerState;

  public LayerMenuModelImpl(Lazy<LayersController> layerMenuProvider,
      Lazy<MapLoadController> myMapsProvider, az binder,
      LayersPopupListener listener) {
    this.layerMenuProvider = layerMenuProvider;
    // Resolves the lazy controller at construction, so building this model forces it; the layer
    // getters below read this one LayerSet rather than asking the controller again.
    this.layerState = layerMenuProvider.get().getLayerSet();
    this.myMapsProvider = myMapsProvider;
    this.listener = listener;
  }

  // Menu item callbacks.
  @Override
  public dk dismissPopup() {
    listener.onDismiss();
    return dk.a;
  }

  @Override
  public dk clearLayers() {
    // A null base layer means no base layer: setBaseLayer then turns off both satellite and
    // terrain.
    setBaseLayer(null);
    return dk.a;
  }

  @Override
  public dk selectSatellite() {
    setBaseLayer(SATELLITE);
    return dk.a;
  }

  @Override
  public dk selectTerrain() {
    setBaseLayer(TERRAIN);
    return dk.a;
  }

  @Override
  public dk toggleTransit() {
    layerMenuProvider.get().toggleLayer(TRANSIT);
    // Called after toggleLayer, so ed.a receives this model with the layer already changed; the
    // other toggles keep the same order.
    ed.a(this);
    return dk.a;
  }

  @Override
  public dk toggleTraffic() {
    layerMenuProvider.get().toggleLayer(TRAFFIC);
    ed.a(this);
    return dk.a;
  }

  @Override
  public dk toggleBicycling() {
    layerMenuProvider.get().toggleLayer(BICYCLING);
    ed.a(this);
    return dk.a;
  }

  @Override
  public dk toggleMyMaps() {
    // Flips based on current visibility: if the load state holds null, isMyMapsOn is false, so
    // this sets editable to true.
    myMapsProvider.get().setEditable(!isMyMapsOn());
    ed.a(this);
    // Asked last, after the state change and ed.a; whether anything moves is decided by the
    // listener.
    listener.onRepositionRequested();
    return dk.a;
  }

  // Binding boolean states in menu items.
  @Override
  public Boolean isNoLayerSelected() {
    // Only satellite and terrain count here: with traffic on and no base layer this is still true.
    return !layerState.isLayerEnabled(SATELLITE) && !layerState.isLayerEnabled(TERRAIN);
  }

  @Override
  public Boolean isSatelliteOn() {
    return layerState.isLayerEnabled(SATELLITE);
  }

  @Override
  public Boolean isTerrainOn() {
    return layerState.isLayerEnabled(TERRAIN);
  }

  @Override
  public Boolean isTransitOn() {
    return layerState.isLayerEnabled(TRANSIT);
  }

  @Override
  public Boolean isTrafficOn() {
    return layerState.isLayerEnabled(TRAFFIC);
  }

  @Override
  public Boolean isBicyclingOn() {
    return layerState.isLayerEnabled(BICYCLING);
  }

  @Override
  public Boolean isMyMapsOn() {
    // The load state can hold null; that case reads as off.
    MapLoadState toggleState = myMapsProvider.get().getLoadState().get();
    if (toggleState != null) {
      return toggleState.hasLayerVisibility;
    }
    return false;
  }

  // Binding CharSequence titles in menu items.
  @Override
  public CharSequence getMyMapsTitle() {
    MapLoadState toggleState = myMapsProvider.get().getLoadState().get();
    if (toggleState == null) {
      return "";
    }
    SerializableProto cacheProto = toggleState.mapData;
    // The parser is taken from um.a and is used only when mapData is present.
    dp parser = (dp) um.a.a(br.d, null);
    ui result = null;
    um serverHit =
        (um) (cacheProto != null
            ? cacheProto.parseValue(parser, um.a)
            : null);
    CharSequence titleStr = "";
    // A title appears only for a loaded map whose data parsed; a map still loading, or a null
    // mapData, gives the empty string.
    if (toggleState.state == MapStatus.MAP_LOADED && serverHit != null) {
      if (serverHit.c != null) {
        result = serverHit.c;
      } else {
        // When the parsed message has no c, the title is read from ui.a instead.
        result = ui.a;
      }
      titleStr = result.d;
    }
    return titleStr;
  }

  /**
   * Null disables both base layers; a non-null layer is only enabled here, and this method does
   * not turn off the other base layer. ed.a runs after either branch.
   */
  private void setBaseLayer(@f.a.a_2 LayerType baseLayer) {
    if (baseLayer == null) {
      layerMenuProvider.get().setLayerEnabled(SATELLITE, false);
      layerMenuProvider.get().setLayerEnabled(TERRAIN, false);
    } else {
      layerMenuProvider.get().setLayerEnabled(baseLayer, true);
    }
    ed.a(this);
  }
}
