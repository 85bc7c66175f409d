package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.map.camera.settings.CameraState;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.tiles.StrategyFactory;
import com.google.android.apps.gmm.map.internal.tiles.TileStrategy;
import com.google.android.apps.gmm.map.loading.tile.loader.MapTileLoader;
import com.google.android.apps.gmm.map.model.MapFeatureFlags;
import com.google.android.apps.gmm.map.model.geometry.LayerInfo;
import com.google.android.apps.gmm.map.rendering.tile.layout.LabelLayout;
import com.google.android.apps.gmm.map.util.LongBitSet;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;

import f.provide.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The overlay of one tile layer. Its tile strategy picks the tiles the camera sees; a
 * MapUpdateTask refreshes that list off the render thread under this overlay's lock, and lays the
 * labels out over it when the overlay has a label layout. sync hands each refreshed list on to the
 * drawing side and asks for a frame.
 */
public class BaseOverlay extends OverlayBase {

  /** The renderer of the last overlay that was started; requestRender asks it for a frame. */
  @f.a.a_2 private static volatile GlSceneRenderer activeRenderer;

  public final GlSceneRenderer renderer;
  public final MapCamera camera;
  public final LayerInfo layerInfo;
  public final LayerType layerType;
  public final FeatureSpec featureSpec;
  @f.a.a_2 public final LabelLayout labelLayout;
  /** Labels are laid out only for an overlay built with a label layout. */
  public final boolean labelsEnabled;
  private final StrategyFactory strategyFactory;
  /** The strategy to collect tiles with; when null, one is made by the strategy factory. */
  @f.a.a_2 private final TileStrategy fixedStrategy;
  /** The quadtree's size threshold, handed to the strategy factory. */
  private final int maxScreenArea;
  public final int drawOrder;
  public final int tileWidth;
  public final int tileHeight;
  private final boolean useQuadtree;
  public final boolean fadeTiles;
  public final LongBitSet visibleTiles;
  /** Told of every tile key the base layer collects. */
  public final TileCacheMetrics updateListener;
  public final MapTileLoader tileLoader;
  public final TileStore tileStore;
  private final Executor executor;
  @f.a.a_2 public final b_2<CameraState> cameraStateProvider;
  @f.a.a_2 public final Events events;
  public final MapFeatureFlags featureFlags;
  public final TaskConfig taskConfig;

  /** The tiles of the last collection; guarded by this overlay's lock. */
  public final List<TileCoord> tiles = new ArrayList<>();
  /** The key of the tile list last laid out; guarded by this overlay's lock. */
  public long lastKey = -1L;
  /** Set when tiles changed since the last sync; guarded by this overlay's lock. */
  public boolean updated;
  /** Set once the overlay is stopped; later updates are skipped. */
  public boolean destroyed;

  /** The tiles handed to the drawing side by the last sync. */
  private final Set<TileCoord> drawnTiles = new LinkedHashSet<>();
  @f.a.a_2 private TileStrategy strategy;

  public BaseOverlay(GlSceneRenderer renderer, MapCamera camera, LayerInfo layerInfo,
      FeatureSpec featureSpec, @f.a.a_2 LabelLayout labelLayout, StrategyFactory strategyFactory,
      @f.a.a_2 TileStrategy fixedStrategy, int maxScreenArea, int drawOrder, int tileWidth,
      int tileHeight, boolean useQuadtree, boolean fadeTiles, LongBitSet visibleTiles,
      TileCacheMetrics updateListener, MapTileLoader tileLoader, TileStore tileStore,
      Executor executor, @f.a.a_2 b_2<CameraState> cameraStateProvider, @f.a.a_2 Events events,
      @f.a.a_2 UpdateCallback onUpdate, MapFeatureFlags featureFlags,
      @f.a.a_2 Runnable onDestroy) {
    this.renderer = renderer;
    this.camera = camera;
    this.layerInfo = layerInfo;
    this.layerType = layerInfo.layerType;
    this.featureSpec = featureSpec;
    this.labelLayout = labelLayout;
    this.labelsEnabled = labelLayout != null;
    this.strategyFactory = strategyFactory;
    this.fixedStrategy = fixedStrategy;
    this.maxScreenArea = maxScreenArea;
    this.drawOrder = drawOrder;
    this.tileWidth = tileWidth;
    this.tileHeight = tileHeight;
    this.useQuadtree = useQuadtree;
    this.fadeTiles = fadeTiles;
    this.visibleTiles = visibleTiles;
    this.updateListener = updateListener;
    this.tileLoader = tileLoader;
    this.tileStore = tileStore;
    this.executor = executor;
    this.cameraStateProvider = cameraStateProvider;
    this.events = events;
    this.onUpdate = onUpdate;
    this.featureFlags = featureFlags;
    this.onDestroy = onDestroy;
    this.taskConfig = new TaskConfig(layerType, events);
  }

  @f.a.a_2 private final UpdateCallback onUpdate;
  @f.a.a_2 private final Runnable onDestroy;

  /** Asks the renderer of the started overlay for a new frame; does nothing before any start. */
  public static void requestRender() {
    GlSceneRenderer renderer = activeRenderer;
    if (renderer != null) {
      renderer.requestFrame();
    }
  }

  /** The strategy tiles are collected with, made on first use. */
  protected final synchronized TileStrategy getStrategy() {
    if (strategy == null) {
      TileStrategy created = fixedStrategy != null
          ? fixedStrategy
          : strategyFactory.createStrategy(layerType, maxScreenArea, useQuadtree);
      attachListener(created);
    }
    return strategy;
  }

  /** Takes the strategy the tiles are collected with; subclasses may keep a hold of it. */
  protected void attachListener(TileStrategy strategy) {
    this.strategy = strategy;
  }

  /** Called on sync with the tiles now drawn. */
  protected void notifyTiles(Set<TileCoord> tiles) {}

  @Override
  public void start() {
    synchronized (this) {
      destroyed = false;
    }
    activeRenderer = renderer;
    onCameraChanged(camera);
  }

  @Override
  public void stop() {
    synchronized (this) {
      destroyed = true;
      tiles.clear();
      lastKey = -1L;
      updated = false;
      drawnTiles.clear();
    }
    if (onDestroy != null) {
      onDestroy.run();
    }
  }

  @Override
  public void requestRedraw() {
    onCameraChanged(camera);
  }

  /** Collects the tiles seen from the camera on the overlay's executor. */
  public final void onCameraChanged(MapCamera camera) {
    executor.execute(new MapUpdateTask(this, camera, getStrategy()));
  }

  /**
   * Hands the tiles of the last update on to the drawing side. Does nothing when no update came
   * since the last sync.
   */
  public final void sync() {
    Set<TileCoord> synced;
    synchronized (this) {
      if (destroyed || !updated) {
        return;
      }
      updated = false;
      drawnTiles.clear();
      drawnTiles.addAll(tiles);
      synced = Collections.unmodifiableSet(new LinkedHashSet<>(drawnTiles));
    }
    notifyTiles(synced);
    if (onUpdate != null) {
      onUpdate.onUpdate();
    }
    renderer.requestFrame();
  }
}
