/*
 * Tracks indoor focus for the map. attach wires the controller to a renderer, task runner and
 * camera, starts a TileLoadTask2 and loads tiles for the current view, and detach undoes this and
 * invalidates the loader's caches. loadTiles feeds visible zoom-14 tiles to the overlay manager
 * and requests missing ones, merging concurrent requests per tile. findTile and releaseTile start
 * asynchronous lookups in the loader's CallbackCaches, whose callbacks return through
 * loadNeighbors and resolveFocus. resolveFocus records the level in FocusState, notifies listeners
 * and, for the focused building, restarts the renderer's base map fade.
 */
package com.google.android.apps.gmm.map.focus;

import android.view.animation.AnimationUtils;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.m.listener.TileLayerController;
import com.google.android.apps.gmm.map.m.listener.TileLayerListener;
import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.session.MapSession;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.map.util.VersionedKeyTracker;
import com.google.android.apps.gmm.renderer.FadeTimer;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.a.ba;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.ob;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Updates the indoor focus state and content for the scene. Loads the buildings and levels in view
 * and notifies listeners when the focus changes.
 */
public class FocusController implements TileLayerController {

  /**
   * Supplies the tile, layer and feature caches used by the lookups; while null, findTile,
   * releaseTile and loadNeighbors load nothing.
   */
  @Nullable public TileLoader loader;

  /** Notified when the focus state changes. */
  @Nullable public FocusListener listener;

  /** The renderer whose base map fade is updated when the focused building changes. */
  @Nullable public GlSceneRenderer renderer;

  @Nullable public EventBus eventBus;

  /** Whether the tracking mode given on attach was not OFF. */
  public boolean enabled;

  /**
   * Created on the first attach and registered and posted on its own runner; detach hands it to
   * map.postToMain and drops it, so the next attach makes a new one.
   */
  @Nullable private TileLoadTask2 sceneListener;

  /** Stores the actual focus state of the scene. */
  public final FocusState state;

  /** Keeps data in sync across potentially conflicting load commands. */
  public final VersionedKeyTracker <FeatureId> clock = new VersionedKeyTracker <>();

  /** Whether this controller is attached to a map. */
  private boolean attached;

  /** The map task runner on which we operate. */
  @Nullable private MapTaskRunner map;

  /**
   * Overlay manager fed by loadTiles; attach sets its layerHost to this controller and detach
   * clears it.
   */
  @Nullable public TileOverlayManager tileCache;
  private final Set <TileLayerListener> focusListeners = new HashSet <>();

  /**
   * Copy of the last set given to setOverlays while attached; starts as ob.a.
   */
  private gb <IndoorLevelId> focusedTypes;

  /**
   * Cancelled after each change that resolveFocus records.
   */
  @Nullable
private Cancellable afterLoad;

  @Inject
  public FocusController(FocusState state) {
	  this.focusedTypes= (gb <IndoorLevelId>) (gb) ob.a;
    this.state = state;
  }

  public final synchronized void attach(
		  FocusListener bus, GlSceneRenderer renderer,
      MapTaskRunner map, MapCamera scene, Cancellable memory,
      @Nullable TrackingMode autoUpdate) {
    MapSession.CURRENT.check();

    // A second attach is ignored and keeps the first set of collaborators.
    if (attached) {
      return;
    }

    listener = bus;
    this.map = map;
    afterLoad = memory;
    this.renderer = renderer;

    if (tileCache != null) {
      tileCache.layerHost = this;
    }
    // The first load runs only after attached is set, since loadTiles checks isReady.
    if (sceneListener == null) {
      sceneListener = new TileLoadTask2(this, scene, map);
      TileLoadTask2 task = sceneListener;
      task.runner.register(task);
      task.runner.postDelayed(task);
    }
    attached = true;
    loadTiles(new MapCamera(sceneListener.tile));
    // enabled only changes when a tracking mode is given; null keeps the previous value.
    if (autoUpdate != null && isReady()) {
      enabled = autoUpdate != TrackingMode.OFF;
    }

    // Each registered listener's onError is called after every attach that gets past the attached
    // check.
    for (TileLayerListener focusListener : getFocusListeners()) {
      focusListener.onError();
    }
  }

  public final synchronized void detach() {
    MapSession.CURRENT.check();

    if (!attached) {
      return;
    }

    if (tileCache != null) {
      // Clears the overlays and releases the overlay manager from this controller.
      tileCache.onViewportChanged((Collection) ob.a, null);
      tileCache.layerHost = null;
    }

    // Only posted when attach has supplied a runner.
    if (sceneListener != null && map != null) {
      map.postToMain(sceneListener);
    }
    sceneListener = null;

    // Invalidates the loader's tile, layer and feature caches, so data cached while attached is
    // not reused.
    if (loader != null) {
      loader.tilesByKeyCache.invalidate();
      loader.layerCache.cache.invalidate();
      loader.featureCache.cache.invalidate();
    }

    attached = false;
  }

  @Override
  public final synchronized boolean isReady() {
    return attached;
  }

  final synchronized void loadTiles(MapCamera camera) {
    // Does nothing unless attached and bit 4 of camera.changeFlags is clear.
    if (isReady() && (camera.changeFlags & 4) == 0) {
      TileOverlayManager cache = tileCache;
      if (cache != null && listener != null) {
        synchronized (cache) {
          // The manager's enabled flag is read under its own lock; a disabled manager stops the
          // load.
          if (!cache.enabled) {
            return;
          }
        }

        camera.assertCameraThread();
        // Stamps the manager with the camera version; the same value goes to the fetch callback
        // below.
        cache.lastUpdateTime = camera.version2;
        // Below zoom 14 the overlays are cleared instead of loaded: zoom 13.5 clears, zoom 14.0
        // loads.
        if (camera.position.zoom < 14.0f) {
          cache.onViewportChanged((Collection) ob.a, null);
        } else {
          List <TileCoord> visible = new ArrayList <>();
          camera.assertCameraThread();
          // Fails fast on a frustum that still needs recomputing rather than collecting tiles from
          // it.
          if (camera.needsRecompute) {
            throw new IllegalStateException();
          }
          
          TileCoord.collectTiles(camera.frustumCorners.getBounds(), 14, visible, null);
          cache.onViewportChanged(visible, camera);

          long time = cache.lastUpdateTime;
          TileLoader store = cache.tileStore;
          Collection <TileCoord> keys = cache.getMissingKeys();
          TileLoadListener loaded = new TileFetchCallback(cache, time, camera);

          // Collapse and dispatch sub tile requests into the set of parent tiles.
          Set <TileCoord> missing = new HashSet <>();
          // Keys sharing one ancestor at zoom 14 collapse into a single entry of the set, so each
          // ancestor is requested once.
          for (TileCoord key : keys) {
            missing.add(key.getAncestor(14));
          }
          for (TileCoord ancestor : missing) {
            // An ancestor below zoom 14 is answered at once with 0 and en.c() and ends the loop,
            // so ancestors not yet visited are not requested in this pass.
            if (ancestor.zoom < 14) {
              loaded.onTileLoaded(ancestor, 0, en.c());
              break;
            }

            boolean execute = false;
            // Under the store's lock, the first request for an ancestor creates its pending list
            // and starts a load; later ones only append their callback.
            synchronized (store) {
              List <TileLoadListener> pending = store.pendingCallbacks.get(ancestor);
              if (pending == null) {
                pending = new ArrayList <>();
                store.pendingCallbacks.put(ancestor, pending);
                execute = true;
              }
              pending.add(loaded);
            }

            // The load task is started after the store's lock is released.
            if (execute) {
              store.executor.execute(new TileLoadTask(store, ancestor));
            }
          }
        }
      }
    }
  }

  @Override
  public final synchronized void addListener(TileLayerListener listener) {
    focusListeners.add(listener);
  }

  @Override
  public final synchronized void removeListener(TileLayerListener listener) {
    focusListeners.remove(listener);
  }

  final synchronized gb <TileLayerListener> getFocusListeners() {
    return gb.a(focusListeners);
  }

  @Override
  public final void findTile(FeatureId coord) {
    if (isReady()) {
      TileLoader cache = loader;
      if (cache != null) {
        TileLoadCallback2 callback = new TileLoadCallback2(this);
        cache.featureCache.get(coord, callback);
      }
    }
  }

  @Override
  public final void releaseTile(FeatureId coord) {
    if (isReady()) {
      // The sequence number is taken before the lookup, so loadNeighbors can check it against
      // clock when the building arrives.
      long timestamp = clock.nextSequence();
      TileLoader cache = loader;
      if (cache != null) {
        FocusResultCallback callback = new FocusResultCallback(this, timestamp);
        cache.layerCache.get(coord, callback);
      }
    }
  }

  @Override
public final boolean isVisibleAt(FeatureId snapshot) {
    // True when ba.a matches the id against the point of the resolved level of any building in the
    // focus state; false when detached.
    if (isReady()) {
      synchronized (this) {
          FocusState state = this.state;
          for (IndoorBuildingState buildingState : state.listeners) {
            IndoorLevel focus = state.resolveLevel(buildingState.building);
            if (focus != null && ba.a(snapshot, focus.levelId.point)) {
              return true;
            }
          }
          return false;
      }
    }

    return false;
  }

  @Override
public final void setOverlays(Set <IndoorLevelId> types) {
    if (isReady()) {
      // Ignored while detached; an equal set keeps the stored copy.
      if (!types.equals(focusedTypes)) {
        focusedTypes = gb.a(types);
      }
    }
  }

  @Override
public final Set <IndoorLevelId> getOverlays() {
    // Not synchronized; returns whatever set was last stored.
    return focusedTypes;
  }

  @Override
  @Nullable
public final IndoorBuilding getCurrentTile() {
    synchronized (this) {
      return state.focused;
    }
  }

  @Override
  @Nullable public final IndoorLevel getLevel(@Nullable IndoorBuilding tile) {
    synchronized (this) {
      return state.resolveLevel(tile);
    }
  }

  /**
   * If {@code timestamp} is still current for the building, resolves the focus for it and then
   * loads the other buildings of the resolved level.
   */
  final synchronized void loadNeighbors(@Nullable IndoorLevel focus, IndoorBuilding tile,
      long timestamp) {
    // Proceeds only if clock accepts this timestamp for the building's origin.
    if (clock.acceptIfNewer(timestamp, tile.origin)) {
      // focus now holds the level resolved before the update, or null if nothing changed, so
      // neighbors are loaded only after a real change.
      focus = resolveFocus(focus, tile);
      if (focus != null) {
        TileLoader cache = loader;
        if (cache != null && focus != null) {
          Iterator i = focus.points.iterator();
          while (i.hasNext()) {
            final FeatureId level = (FeatureId) i.next();
            // The building itself is skipped; each other building of the level gets a
            // FocusRefreshCallback.
            if (level.equals(tile.origin)) {
              continue;
            }

            FocusRefreshCallback mapRefreshTask = new FocusRefreshCallback(this, focus);
            ((CallbackCache) cache.layerCache).get(level, (ResultCallback) mapRefreshTask);
          }
        }
      }
    }
  }

  /**
   * Records the requested level for the building and notifies listeners if the record changed.
   *
   * @param focus The requested level, or null.
   * @param tile The building the level belongs to.
   * @return The building's level as resolved before the update, or null if nothing changed.
   */
  @Nullable final IndoorLevel resolveFocus(@Nullable IndoorLevel focus, IndoorBuilding tile) {
    IndoorLevel result;
    boolean notify;
    synchronized (this) {
      // Read before the record changes; this is the value returned.
      result = state.resolveLevel(tile);

      FocusState state = this.state;
      boolean allow = true;
      Integer levelIndex = null;
      // A requested level the building lacks (index -1) rejects the update; a null focus records a
      // null index.
      if (focus != null) {
        levelIndex = tile.indexOfLevel(focus.levelId.point);
        allow = levelIndex != -1;
      }

      if (allow) {
        FocusRecord current = state.levelCache.peek(tile.origin);
        // Nothing changes when the stored index already equals the requested one per ba.a, for
        // example stored 2 and requested 2.
        if (current != null && ba.a(current.levelIndex, levelIndex)) {
          allow = false;
        } else {
          state.levelCache.put(tile.origin, new FocusRecord(tile, levelIndex));
        }
      }

      if (allow) {
        // Fade and redraw happen only when this building is the focused one.
        notify = tile.equals(state.focused);
      } else {
        return null;
      }

    }

    // Listeners are notified outside the first synchronized block.
    for (TileLayerListener focusListener : getFocusListeners()) {
      focusListener.onLoadFinished();
    }

    synchronized (this) {
      FocusListener bus = listener;
      if (bus != null) {
        bus.onFocusChanged(state);
      }
    }

    Cancellable memory = afterLoad;
    if (memory != null) {
      memory.cancel();
    }

    // For the focused building, restart the base map fade and request a new frame.
    if (notify) {
      final GlSceneRenderer renderer = this.renderer;
      if (renderer != null) {
        // A null request or a levelNumberE3 of 0 or more restarts the forward fade; a negative one
        // starts a reverse fade of 500 ms.
        if (focus == null || focus.levelId.levelNumberE3 >= 0) {
          long presentTime = AnimationUtils.currentAnimationTimeMillis();
          FadeTimer fade = renderer.fadeTimer;
          long end = fade.fadeEnd;
          // The current window is kept only when start and end are both set and end is not before
          // start.
          if (end >= 0L) {
            long start = fade.fadeStart;
            if (start < 0L || end < start) {
              // Start moves back by however far the old start lay in the future, and the window
              // lasts 500 ms: present 1000 and old start 1200 give start 800 and end 1300.
              fade.fadeStart = presentTime - Math.max(fade.fadeStart - presentTime, 0L);
              fade.fadeEnd = fade.fadeStart + 500L;
            }
          } else {
            fade.fadeStart = presentTime - Math.max(fade.fadeStart - presentTime, 0L);
            fade.fadeEnd = fade.fadeStart + 500L;
          }
        } else {
          long presentTime = AnimationUtils.currentAnimationTimeMillis();
          renderer.fadeTimer.startReverseFade(presentTime, 500L);
        }
        // A frame is requested whichever fade branch ran.
        renderer.requestFrame();
      }
    }

      // The level as resolved before the update.
      return result;
    
  }
}
