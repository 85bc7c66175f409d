/*
 * Drives map labeling by pairing a background LabelUpdateTask with the GL renderer and camera.
 * Labeling starts only after both attach and clear have run; initIfReady then builds the placer,
 * task and request and snapshots the view into currentParams. Source changes are queued as pooled
 * SourceOps in pendingOps under lock, and view or filter changes update currentParams. Nearly
 * every change ends in pause(), which marks the gate dirty and asks the running task to update.
 * clear and refresh stop the running task, block until it completes and then wipe the placement
 * state.
 */
package com.google.android.apps.gmm.map.label;

import android.content.Context;

import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.map.camera.BucketItem;
import com.google.android.apps.gmm.map.camera.HitTestRegistrar;
import com.google.android.apps.gmm.map.camera.HitTester;
import com.google.android.apps.gmm.map.camera.LabelSelector;
import com.google.android.apps.gmm.map.camera.PlacementObserver;
import com.google.android.apps.gmm.map.camera.Resettable;
import com.google.android.apps.gmm.map.camera.Sorter;
import com.google.android.apps.gmm.map.api.model.settings.ZoomSettings;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.ViewportState;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.map.label.frames.FrameSource;
import com.google.android.apps.gmm.map.label.mode.LabelMode;
import com.google.android.apps.gmm.map.label.tiles.TileCache;
import com.google.android.apps.gmm.map.m.listener.TileLayerController;
import com.google.android.apps.gmm.map.resource.ResourceStore;
import com.google.android.apps.gmm.map.settings.MapType;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.Cacheable;
import com.google.android.apps.gmm.shared.cache.ObjectPool;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEvent2;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.rendering.FeatureProto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Provider;

import org.json.JSONObject;

/**
 * Runs labeling for the map and keeps the label sources, listeners and view parameters it works
 * from.
 */
public class LabelController implements LabelLayer, ResourceListener {

  public static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/map/p/aq");

  /**
   * Set once by the first attach; it supplies the renderer and camera that initIfReady needs.
   */
  @Nullable private LabelRenderTarget renderTarget;
  private final ResourceStore resourceStore;
  private final TileLayerController mapModel;
  private final LabelStyleSource labelConfig;
  private final LabelListener cacheSettings;
  private final LabelFactory labelSettings;
  public final HitTester tileSource;
  @Nullable private final Events engine;
  public final AnalyticsLogger taskRunner;
  private final CacheManager memoryCache;
  private final Provider<ZoomSettings> zoomSignal;
  private final EventBus clock;
  private final FrameSource frameSource;
  /**
   * Monitor guarding pendingOps in the source methods and in clearOps.
   */
  public final Object lock = new Object();
  /**
   * Queue of add (1), remove (2) and update (3) operations, filled from pooled SourceOp objects.
   */
  public ArrayList<SourceOp> pendingOps = new ArrayList<>();
  private final com.google.android.apps.gmm.ai.events.EventLogger stats;
  public final ViewParams currentParams = new ViewParams();

  /**
   * Set to true by every clearOps call.
   */
  public boolean cleared;

  private final LabelTracker overlayListeners = new LabelTracker();

  public final PlacementState labelStore = new PlacementState();

  public ArrayList<SourceOp> backlogOps = new ArrayList<>();
  public final ViewParams pendingParams = new ViewParams();

  public final Set<BucketItem> dirtyTiles = new HashSet<>();

  public final ServerRenderOpHolder tileIndex = new ServerRenderOpHolder();

  public final ObjectPool<SourceOp> opPool = new SourceOpPool(10, "LabelSourceOp");

  public final ArrayList<PlacementListener> sources = new ArrayList<>();
  public final ArrayList<LabelSetListener> observers = new ArrayList<>();
  @Nullable public LabelUpdateRequest activeTask;
  private final Cacheable cacheCallback = new LabelCacheCallback(this);

  /**
   * Volatile so that isEmpty and pause callers read it without taking this object's monitor.
   */
  public volatile boolean enabled = true;
  public volatile boolean ready;

  public final RenderGate gate = new RenderGate();

  /**
   * Set to true by clear and reset to false at the end of every clearOps, so refresh leaves
   * labeling stopped until clear runs again.
   */
  private boolean started = false;
  private final com.google.common.util.a.cg backgroundExecutor;
  private final Executor executor;
  private final TileCache tileCache;
  private final Provider<Boolean> visibleSignal;

  public final List<LabelUpdateListener> listeners = new ArrayList<>();

  public final List<HitTestRegistrar> tileListeners = new ArrayList<>();

  public LabelController(
      ResourceStore resourceStore,
      TileLayerController mapModel,
      LabelStyleSource labelConfig,
      LabelListener cacheSettings,
      LabelFactory labelSettings,
      HitTester tileSource,
      @Nullable Events engine,
      CacheManager memoryCache,
      AnalyticsLogger taskRunner,
      Provider<ZoomSettings> zoomSignal,
      Context context,
      EventBus clock,
      FrameSource frameSource,
      com.google.common.util.a.cg backgroundExecutor,
      Executor executor,
      TileCache tileCache,
      Provider<Boolean> visibleSignal,
      com.google.android.apps.gmm.ai.events.EventLogger stats) {
    this.resourceStore = resourceStore;
    this.mapModel = mapModel;
    this.labelConfig = labelConfig;
    this.cacheSettings = cacheSettings;
    this.labelSettings = labelSettings;
    this.tileSource = tileSource;
    this.engine = engine;
    this.memoryCache = memoryCache;
    this.taskRunner = taskRunner;
    this.zoomSignal = zoomSignal;
    this.clock = clock;
    this.frameSource = frameSource;
    this.backgroundExecutor = backgroundExecutor;
    this.executor = executor;
    this.tileCache = tileCache;
    this.visibleSignal = visibleSignal;
    this.stats = stats;
  }

  @Override
  public final synchronized void attach(GlSceneRenderer renderer, MapCamera forCanvas) {
    // Only the first attach takes effect; later calls are ignored.
    if (renderTarget == null) {
      renderTarget = new LabelRenderTarget(renderer, forCanvas);
      ViewportState projector = forCanvas.projector;
      if (projector != null) {
        // Projector changes now trigger a relabel through pause.
        projector.setListener(this::pause);
      }
      initIfReady();
    }
  }

  @Override
  public final void clear() {
    clearOps(true);
    synchronized (this) {
      started = true;
      // Starts labeling now if attach has already happened; otherwise attach will start it.
      initIfReady();
    }
  }

  // called when both controller is started and canvas is attached
  private void initIfReady() {
    if (renderTarget != null && started) {
      LabelPlacer state =
          new LabelPlacer(
              renderTarget.mapState,
              renderTarget.renderer,
              resourceStore,
              labelSettings,
              mapModel,
              labelConfig,
              cacheSettings,
              memoryCache,
              overlayListeners,
              taskRunner,
              zoomSignal,
              clock,
              frameSource,
              tileCache,
              visibleSignal,
              stats);
      LabelUpdateTask task = new LabelUpdateTask(this, state, engine, backgroundExecutor, executor);
      MapCamera mapState = renderTarget.mapState;
      // Snapshot that isCameraChanged and updateOverlayParams compare against later.
      currentParams.cameraState = mapState.position;
      currentParams.height = mapState.height;
      currentParams.width = mapState.width;
      currentParams.scale = mapState.scale;
      ViewportState projector = mapState.projector;
      if (projector != null) {
        currentParams.cameraFrustum = projector.copy();
      }

      // Holds its own copy of the camera together with onViewChanged as the view-change hook.
      activeTask =
          new LabelUpdateRequest(
              new MapCamera(renderTarget.mapState), state, task, this::onViewChanged);
      renderTarget.renderer.postUpdateTasks.add(activeTask.callback);
      memoryCache.callbacks.put(cacheCallback, "LabelController");
      task.completion.a(task.resultFuture.a(task));
      // Marks the gate dirty and requests the first update on the new task.
      pause();
    }
  }

  @Override
  public final void refresh() {
    clearOps(false);
  }

  // called by clear() and refresh()
  private void clearOps(boolean wipeEverything) {
    // Runs before taking this object's monitor, because it blocks until the old task completes.
    LabelUpdateRequest oldTask = pauseAndGetTask();

    synchronized (this) {
      // A full clear keeps the queued ops and sources of disabled sources and drops everything
      // belonging to enabled ones.
      if (wipeEverything) {
        // keep pending ops of disabled sources, recycle the others
        synchronized (lock) {
          ArrayList<SourceOp> tempOps = new ArrayList<>();
          for (int i = 0; i < pendingOps.size(); i++) {
            SourceOp s = pendingOps.get(i);
            if (!s.source.isEnabled()) {
              tempOps.add(s);
            } else {
              // Ops are reset before release because the pool hands the same objects out again.
              s.source = null;
              s.opType = 0;
              opPool.release(s);
            }
          }
          pendingOps = tempOps;
        }

        // remove enabled sources
        eh cleanedTask = en.g();
        for (int i = 0, len = sources.size(); i < len; i++) {
          PlacementListener s = sources.get(i);
          if (s.isEnabled()) {
            sources.get(i).onLabelRemoved(this);
            cleanedTask.b(s);
          }
        }

        en list = (en) cleanedTask.a();
        // remove from both the source list and the observer list
        sources.removeAll(list);
        observers.removeAll(list);

      } else {
        // A refresh notifies and drops every source but leaves pendingOps untouched.
        for (int i = 0, len = sources.size(); i < len; i++) {
          // invoke removal callback
          sources.get(i).onLabelRemoved(this);
        }
        // wipe source lists
        sources.clear();
        observers.clear();
      }

      cleared = true;

      if (oldTask != null) {
        memoryCache.callbacks.remove(cacheCallback);
        if (renderTarget != null) {
          renderTarget.renderer.postUpdateTasks.remove(oldTask.callback);
        }

        // wipe all state from previous task
        LabelPlacer state = oldTask.labelState;
        // Empties the old placer's pools, renderer and selector. If the selector has not swapped
        // its buffers yet, one swap happens before the reset.
        state.labelPool.setSize(0);
        state.labelRenderer.reset();
        if (!state.labelSelector.swapped) {
          state.swapLabelBuffers();
        }

        state.labelSelector.reset();

        // flush active labels, removing the first entry of the linked set each time
        while (state.activeLabels.size() > 0) {
          // Removes the head of the linked set on each pass and sets that label's state to 2,
          // until the set is empty.
          e.a.a.a.d.bn labels = state.activeLabels;
          int size = labels.j;
          if (size == 0) {
            throw new NoSuchElementException();
          }
          int first = labels.c;
          long[] links = labels.f;
          labels.c = (int) links[first];
          int next = labels.c;
          if (next >= 0) {
            links[next] |= 0xffffffff00000000L;
          }
          size--;
          labels.j = size;
          Object[] keys = labels.k;
          Object removed = keys[first];
          int nullSlot = labels.i;
          if (first != nullSlot) {
            labels.e(first);
          } else {
            labels.a = false;
            keys[nullSlot] = null;
          }
          if (labels.j < labels.h / 4) {
            int tableSize = labels.i;
            if (tableSize > 16) {
              labels.f(tableSize / 2);
            }
          }
          ((PlacedLabel) removed).setState(2);
        }
        overlayListeners.clear();

        // With activeTask null, later pause, toJson and flushRenderers calls do nothing or return
        // defaults until initIfReady runs again.
        activeTask = null;
      }

      started = false;
    }
  }

  @Nullable
  private LabelUpdateRequest pauseAndGetTask() {
    // Counted down by a completion callback on backgroundExecutor, so the caller waits until the
    // old task has fully stopped.
    CountDownLatch i = new CountDownLatch(1);
    LabelUpdateRequest oldTask;
    synchronized (this) {
      oldTask = activeTask;
    }

    if (oldTask != null) {
      LabelUpdateTask oldRun = oldTask.updateTask;
      oldRun.completion.a(i::countDown, backgroundExecutor);
      // Registers the wait before requesting shutdown, so the completion cannot be missed.
      oldTask.updateTask.requestShutdown();

      try {
        i.await();
      } catch (InterruptedException ex) {
        // Interruption is rethrown unchecked, which leaves the caller without an old task to clean
        // up.
        throw new RuntimeException(ex);
      }
    }

    return oldTask;
  }

  @Override
  public final void pause() {
    // Marked dirty even when no task exists, so isEmpty reports busy until a cycle finishes.
    gate.markDirty();
    synchronized (this) {
      LabelUpdateRequest labelRequest = activeTask;
      if (labelRequest != null && !labelRequest.updateTask.completion.isDone()) {
        // The interrupted-update metric is paused only when a labeling pass was still in progress.
        if (!labelRequest.labelState.labelingDone) {
          ClearcutSession pauseTimer =
              (ClearcutSession) this.taskRunner.getMetric(ClearcutEvent2.LABEL_UPDATE_INTERRUPTED);
          pauseTimer.pause();
        }
        labelRequest.updateTask.requestUpdate();
      }
    }
  }

  @Override
  public final synchronized JSONObject toJson() {
    LabelUpdateRequest tempActiveTask = activeTask;
    return tempActiveTask == null
        ? new JSONObject()
        : LabelJson.toJson(tempActiveTask.labelState.labelsSnapshot);
  }

  @Override
  public final synchronized PlacementGroups<FeatureProto> getPendingLabels() {
    LabelUpdateRequest oldTask = activeTask;
    return oldTask == null ? PlacementGroups.DEFAULT : oldTask.labelState.pendingLabels;
  }

  @Override
  public final boolean isEmpty() {
    // Disabled labeling counts as empty.
    if (!enabled) {
      return true;
    }
    synchronized (this) {
      if (renderTarget == null || !started) {
        // Before attach and clear, labeling reports not empty.
        return false;
      }
      LabelUpdateRequest labelRequest = activeTask;
      if (labelRequest == null) {
        // Once attached and started, activeTask is expected to be set, so a missing task throws.
        throw new NullPointerException();
      }
      if (!labelRequest.labelState.labelSelector.isDone()) {
        return false;
      }
    }

    return gate.isIdle();
  }

  @Override
  public final boolean isReady() {
    return ready;
  }

  /**
   * Tests if the camera has moved enough to warrant a new label computation.
   *
   * @param scene Current camera position.
   * @return Whether labels need to be regenerated because the map has moved.
   */
  private synchronized boolean isCameraChanged(CameraPosition scene) {
    CameraPosition oldState = currentParams.cameraState;
    if (oldState == null) {
      // With no snapshot yet, any camera counts as changed.
      return true;
    }

    if (scene.equals(oldState)) {
      return false;
    }

    // Compares both the integer zoom and the raw difference; 9.95 against 10.0 counts as changed
    // because the truncated levels differ, even though the gap is only 0.05.
    if (((int) scene.zoom != (int) oldState.zoom)
        || (Math.abs(scene.zoom - oldState.zoom) >= 0.1f)) {
      return true;
    }

    // Wraps the bearing difference into the range from -180 to 180. For example, old 350 and new
    // 10 give -340, which becomes 20, so the 3 degree limit is exceeded.
    float bearingDelta = scene.bearing - oldState.bearing;
    if (bearingDelta >= 180) {
      bearingDelta -= 360;
    } else if (bearingDelta < -180) {
      bearingDelta += 360;
    }
    if ((Math.abs(bearingDelta) >= 3) || (Math.abs(scene.tilt - oldState.tilt) >= 1)) {
      return true;
    }

    // Scale for the pan test, which doubles per zoom level below 30. For example, width 1024,
    // scale 2 and zoom 10 give (1024/512) * 2^20 = 2097152.
    float pixelRatio =
        (currentParams.width / (currentParams.scale * 256))
            * (float) Math.pow(2, 30 - scene.zoom);

    // A pan counts when the squared distance, divided by the squared ratio, reaches about 0.01,
    // that is, roughly a tenth of pixelRatio.
    if ((scene.target.distanceSquared(oldState.target) / (pixelRatio * pixelRatio))
        >= 0.010000001f) {
      return true;
    }

    CameraBounds gridBounds = scene.bounds;
    CameraBounds oldBounds = oldState.bounds;

    float dX = (gridBounds.horizontal - oldBounds.horizontal);
    float dY = (gridBounds.vertical - oldBounds.vertical);

    // Same squared threshold of about 0.01, applied to the change in the bounds values.
    return (dX * dX + dY * dY) >= 0.010000001f;
  }

  // used to identify events coming from the scene that actually reflect camera movement
  public final synchronized void onViewChanged() {
    if (renderTarget != null) {
      MapCamera state = renderTarget.mapState;
      // The size fields are copied on every call, even when disabled, so the pan test uses the
      // current width and scale.
      currentParams.height = state.height;
      currentParams.width = state.width;
      currentParams.scale = state.scale;
      currentParams.zoomLevel = state.changeFlags;

      if (enabled && isCameraChanged(state.position)) {
        // Its result is ignored here because the camera move alone already forces a relabel.
        updateOverlayParams(state);
        currentParams.cameraState = state.position;
        pause();
      } else if (enabled && updateOverlayParams(state)) {
        pause();
      }
    }
  }

  // tracks changes of the camera's viewport
  private synchronized boolean updateOverlayParams(MapCamera state) {
    ViewportState state4 = state.projector;
    if (state4 != null) {
      ViewportState oldFrustrum = currentParams.cameraFrustum;
      // The copy is stored only on change, so repeated identical frames return false.
      if (oldFrustrum == null
          || !state4.getVisibleRect().equals(oldFrustrum.getVisibleRect())
          || !state4.getClipRect().equals(oldFrustrum.getClipRect())) {
        currentParams.cameraFrustum = state4.copy();
        return true;
      }
    }
    return false;
  }

  public final synchronized void flushRenderers() {
    if (activeTask == null) {
      return;
    }

    LabelFactory renderer = activeTask.labelState.labelSource;
    // Each of the three caches is cleared only when present; without an active task this does
    // nothing.
    if (renderer.primaryCache.cache != null) {
      renderer.primaryCache.cache.clear();
    }

    if (renderer.resourceProvider.labelCache != null) {
      renderer.resourceProvider.labelCache.clear();
    }

    if (renderer.secondaryCache.cache != null) {
      renderer.secondaryCache.cache.clear();
    }
  }

  @Override
  public final synchronized void setLabelMode(LabelMode labelMode) {
    // Setters compare by reference and call pause only on an actual change.
    if (currentParams.labelMode != labelMode) {
      currentParams.labelMode = labelMode;
      pause();
    }
  }

  @Override
  public final synchronized LabelMode getViewState() {
    return currentParams.labelMode;
  }

  @Override
  public final synchronized void setMapType(MapType mapType) {
    if (currentParams.mapType != mapType) {
      currentParams.mapType = mapType;
      pause();
    }
  }

  /** The live feature filter. */
  @Override
  public final synchronized void setFeatureFilter(@Nullable Sorter<FeatureProto> featureFilter) {
    if (currentParams.featureFilter != featureFilter) {
      currentParams.featureFilter = featureFilter;
      pause();
    }
  }

  /** The live label filter. */
  @Override
  public final synchronized void setStyleFilter(@Nullable LabelSelector styleFilter) {
    if (currentParams.styleFilter != styleFilter) {
      currentParams.styleFilter = styleFilter;
      pause();
    }
  }

  @Override
  public final void setEnabled(boolean value) {
    // Only acts while disabled: it then enables labeling and requests an update.
    if (!enabled) {
      enabled = true;
      pause();
    }
  }

  @Override
  public final void addSource(PlacementListener source) {
    synchronized (lock) {
      ArrayList<SourceOp> s = pendingOps;
      // Pooled op objects are reused; clearOps resets them before release.
      SourceOp s1 = opPool.acquire();
      s1.source = source;
      s1.opType = 1;
      s.add(s1);
    }
    pause();
  }

  @Override
  public final void removeSource(PlacementListener source) {
    synchronized (lock) {
      ArrayList<SourceOp> ops = pendingOps;
      SourceOp op = opPool.acquire();
      op.source = source;
      op.opType = 2;
      ops.add(op);
    }
    pause();
  }

  @Override
  public final void updateSource(PlacementListener source) {
    synchronized (lock) {
      ArrayList<SourceOp> tempOps = pendingOps;
      SourceOp op = opPool.acquire();
      op.source = source;
      op.opType = 3;
      tempOps.add(op);
    }
    pause();
  }

  @Override
  public final void replaceSource(PlacementListener old, PlacementListener newSource) {
    synchronized (lock) {
      ArrayList<SourceOp> tempOps;
      SourceOp s1;
      // The remove op is queued before the add op, and a null side is skipped; pause runs even
      // when both are null.
      if (old != null) {
        tempOps = pendingOps;
        s1 = opPool.acquire();
        s1.source = old;
        s1.opType = 2;
        tempOps.add(s1);
      }

      if (newSource != null) {
        tempOps = pendingOps;
        s1 = opPool.acquire();
        s1.source = newSource;
        s1.opType = 1;
        tempOps.add(s1);
      }
    }
    pause();
  }

  @Override
  public final void onResourceLoaded(ResourceResult result) {
    // Only a loaded result that carries an item triggers a relabel.
    if (result != null && result.isLoaded() && result.item != null) {
      pause();
    }
  }

  @Override
  public final void addListener(LabelUpdateListener listener) {
    synchronized (listeners) {
      // Duplicate listeners are ignored, and the list is locked on itself.
      if (!listeners.contains(listener)) {
        listeners.add(listener);
      }
    }
  }

  @Override
  public final void removeListener(LabelUpdateListener listener) {
    synchronized (listeners) {
      listeners.remove(listener);
    }
  }

  @Override
  public final void addTileListener(HitTestRegistrar listener) {
    synchronized (tileListeners) {
      if (!tileListeners.contains(listener)) {
        tileListeners.add(listener);
      }
    }
  }

  @Override
  public final void removeTileListener(HitTestRegistrar listener) {
    synchronized (tileListeners) {
      tileListeners.remove(listener);
    }
  }

  @Override
  public final void indexTile(Resettable resettable) {
    tileIndex.setListener(resettable);
  }

  @Override
  public final synchronized void addObserver(PlacementObserver o) {
    LabelTracker tracker = overlayListeners;
    // Locks the tracker's set as well, since it is also guarded apart from this object's monitor.
    synchronized (tracker.kinds) {
      tracker.kinds.add(o);
    }
  }

  @Override
  public final synchronized void removeObserver(PlacementObserver o) {
    LabelTracker tracker = overlayListeners;
    synchronized (tracker.kinds) {
      tracker.kinds.remove(o);
    }
  }
}
