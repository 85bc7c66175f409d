package com.google.android.apps.gmm.personalplaces.styling;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.ChangeCallback;
import com.google.android.apps.gmm.map.internal.style.Feature;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.internal.style.ObjectIntPair;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.tiles.TileStrategy;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.cache.CachePolicy;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.collect.ImmutableList;
import com.google.common.util.a.cg;

import dagger.Lazy;

import java.lang.ref.WeakReference;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Shows map overlays for personal places on the visible tiles. The label items and their overlays
 * are created by a {@link PlaceOverlayFactory}.
 *
 * @param <T> the type of label items created by the factory.
 */
public final class PlaceLabelOverlay<T> implements ChangeCallback {
  /**
   * Collects the visible tiles when the camera has changed and passes them to the sync task.
   */
  private final ViewportRefreshTask viewportListener;

  /**
   * Synchronizes the overlays with the visible tiles, the map state and the places.
   */
  public final LabelSyncTask refreshTask;

  /**
   * Creates the label items of a tile and the overlays for them.
   */
  public final PlaceOverlayFactory<T> labelGenerator;

  /**
   * Delivers personal place updates to this overlay.
   */
  private final EventBus eventBus;

  /**
   * Collects the tiles visible to the camera.
   */
  public final TileStrategy labelSource;

  /**
   * The label items created for each tile, cleared when the map state or the places change.
   */
  public final SizeBoundedCache<TileCoord, List<T>> labelCache;

  /**
   * The places the cached label items were created from.
   */
  public List<PersonalPlace2> cachedLabels;

  /**
   * The overlays shown for the current label items. Guarded by {@link #lock}.
   */
  public final Map<T, Overlay> markers = new IdentityHashMap<T, Overlay>();

  /**
   * A handle on the map component the overlays are added to and removed from.
   */
  public final Lazy<LabelManager> mapProvider;

  /**
   * The source of the map state; notifies this overlay of changes.
   */
  public final FeatureStore mapModel;

  /**
   * Cached for tiles for which the factory returns {@code null}.
   */
  public final ImmutableList<T> emptyItems = ImmutableList.of();

  /**
   * Runs the sync task.
   */
  public final Executor executor;

  /**
   * Runs the viewport refresh task.
   */
  public final MapTaskRunner mapEventManager;

  /**
   * The map state the cached label items were created for.
   */
  public Feature cachedMapState;

  /**
   * The value a change must carry to be relevant to this overlay.
   */
  private final Object owner;

  /**
   * A guard to protect the tiles or labels stored in this overlay.
   */
  public final Object lock = new Object();

  /**
   * Constructs a {@link PlaceLabelOverlay} using {@code labelSource} to determine what tiles are
   * visible, {@code mapModel} to reference the current version of the map data and {@code
   * styling} to create the label items and overlays.
   */
  PlaceLabelOverlay(
      Object owner,
      Lazy<LabelManager> mapProvider,
      EventBus eventBus,
      FeatureStore mapModel,
      cg executor,
      MapTaskRunner mapEventManager,
      WeakReference<MapCamera> mapRef,
      TileStrategy labelSource,
      PlaceOverlayFactory<T> styling) {
    this.owner = owner;
    this.mapProvider = mapProvider;
    this.eventBus = eventBus;
    this.mapModel = mapModel;
    this.executor = executor;
    this.viewportListener = new ViewportRefreshTask(mapRef, this);
    this.mapEventManager = mapEventManager;
    this.labelSource = labelSource;
    this.labelGenerator = styling;
    // Keyed by tile. The sync task clears the whole cache when the map state or the place list
    // changes, so cached items never mix two states.
    this.labelCache = new SizeBoundedCache<TileCoord, List<T>>(30,
        CachePolicy.PERSONAL_PLACE_LABEL_GENERATOR, null);

    // Both cached values are compared by identity in the sync task. The first run that sees a
    // different map state or place list object therefore clears the cache.
    this.cachedMapState = mapModel.getFeature();
    this.cachedLabels = ImmutableList.of();
    // Must come after mapModel is assigned: the sync task reads overlay.mapModel in its
    // constructor and throws NullPointerException when it is null.
    this.refreshTask = new LabelSyncTask(this);
  }

  @Override
  public void onChange(ObjectIntPair pair) {
    // Identity comparison: only a change carrying this exact owner object counts, and an equal but
    // distinct object is ignored.
    if (pair.value == owner) {
      // Only the first relevant change has an effect. Later calls find the dirty flag already
      // cleared and queue nothing.
      this.refreshTask.scheduleUpdate();
    }
  }

  /**
   * Registers this instance as a listener or observer, if one was not already set.
   */
  public synchronized void register() {
    // setVisible returns true only when visibility actually flips, so repeated register calls
    // never add the handlers or the callback twice. It also queues a sync run.
    if (this.refreshTask.setVisible(true)) {
      fn handlers = new gf<>();
      handlers.a(PersonalPlacesController.class,
          new PlaceEventSubscriber<PlaceLabelOverlay>(
              PersonalPlacesController.class, this));
      this.eventBus.registerHandlers(this, (ge) handlers.a());

      // From here on onChange can fire, and the first matching change lets sync runs do real work.
      this.mapModel.addCallback(this);
      // The viewport task reposts itself with postDelayed on every run while its camera is alive,
      // so these posts start a loop that ends once the camera is collected.
      this.mapEventManager.post(this.viewportListener);
      this.mapEventManager.postDelayed(this.viewportListener);
    }
  }

  /**
   * Removes this overlay instance as an observer.
   */
  public synchronized void unregister() {
    // Flipping to invisible queues a sync run that sees visible as false and drops every marker.
    if (this.refreshTask.setVisible(false)) {
      this.mapEventManager.postToMain(this.viewportListener);
      this.eventBus.postQuietly(this);
      this.mapModel.removeCallback(this);
    }
  }
}
