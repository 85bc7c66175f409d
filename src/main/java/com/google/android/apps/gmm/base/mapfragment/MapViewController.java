/*
 * Hosts the map and sequences its attachment with the component's lifecycle calls. initialize()
 * sizes the map, applies visibility settings, creates mapFuture and posts MapAttachRunnable;
 * reset() runs attachMapIfReady(), which completes mapFuture at most once. Start, pause, night
 * mode and status view may arrive before attachment, so they are recorded in pendingStart,
 * nightMode and statusTextView and replayed when attaching. activeAttached and visibleAttached
 * must agree with mapFuture.isDone(), or an IllegalStateException is thrown.
 */
package com.google.android.apps.gmm.base.mapfragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.mapfragment.events.MapEventModule;
import com.google.android.apps.gmm.base.mapfragment.events.SubscriberRegistrar;
import com.google.android.apps.gmm.base.mapfragment.events.TileCache;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.config.MapSession;
import com.google.android.apps.gmm.map.util.session.MapSessionHelper;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.i.a.c_2;
import com.google.android.libraries.i.b.f_2;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import dagger.Lazy;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Hosts the map and ties it to the activity's lifecycle.
 */
public class MapViewController extends VeneerBase implements OverlayController {
  private final Executor executor;
  private final Executor callbackExecutor;
  private final MapSessionHelper mapAdapter;
  private final ServerParameters networkParamsProvider;
  private final EventBus eventBus;
  private final Activity activity;
  private final MapEventModule mapStateHelper;

  /**
   * Each visibility setting is injected after construction and handed to MapSession in
   * initialize().
   */
  @Inject public c_2 overlayVisibility;
  @Inject public c_2 labelsVisibility;
  @Inject public c_2 trafficVisibility;
  @Inject public c_2 transitVisibility;
  @Inject public c_2 indoorVisibility;
  @Inject public c_2 compassVisibility;


  @Inject
  public MapViewController(
      Activity activity,
      Lazy<MapController> mapProvider,
      MapModuleSetup mapModuleSetup,
      Executor executor,
      MapSessionHelper mapAdapter,
      ServerParameters networkParamsProvider,
      EventBus eventBus,
      MapEventModule mapStateHelper,
      Lazy<BackgroundExecutor> backgroundExecutor,
      Lazy<NightModeManager> settingsProvider,
      Executor callbackExecutor) {
    this.activity = activity;
    this.mapProvider = mapProvider;
    this.executor = executor;
    this.mapAdapter = mapAdapter;
    this.networkParamsProvider = networkParamsProvider;
    this.eventBus = eventBus;
    this.mapStateHelper = mapStateHelper;
    // One listener instance serves both MapAttachRunnable and attachMapIfReady, so both register
    // the same object.
    this.mapListener = new TracingMapListener(backgroundExecutor);
    this.settingsProvider = settingsProvider;
    this.callbackExecutor = callbackExecutor;
  }

  public final TracingMapListener mapListener;

  public final Lazy<MapController> mapProvider;
  private final Lazy<NightModeManager> settingsProvider;
  /** Completes once the map has been attached. */
  private cx<MapController> mapFuture;
  private MapUpdateController vectorController;
  /** Whether the map was started along with this component. */
  private boolean activeAttached;
  /**
   * Counterpart of activeAttached for pause(): true once paused while attached, cleared by
   * unpause().
   */
  private boolean visibleAttached;
  /** Set while started, even before the map is attached. */
  private boolean pendingStart;

  /** If view creation happens before map attachment, the object is buffered. */
  private TextView statusTextView;
  /**
   * Last value from setExpanded(), replayed onto the map view at attachment.
   */
  private boolean nightMode;
  private final f_2<DayNightState> nightModeListener =
      new SettingsChangeListener(this);
  /**
   * Keeps the night-mode subscription to one, and lets destroy() unsubscribe only when it
   * happened.
   */
  private final AtomicBoolean listenerRegistered = new AtomicBoolean(false);
  private boolean debugTrace = true;

  @Override
  public void initialize() {
    super.initialize();

    // Have the state helper notified once its source is ready.
    MapEventModule stateHelper = mapStateHelper;
    // SubscriberRegistrar is wrapped and attached to the host's readyFuture, so the state helper
    // is set up only after that future completes.
    cc readyFuture = stateHelper.host.readyFuture;
    SubscriberRegistrar registrar = new SubscriberRegistrar(stateHelper);
    ax directExecutor = ax.INSTANCE;
    CallbackWrapper callback = new CallbackWrapper<>(registrar);
    readyFuture.a(new bl<>(readyFuture, callback), directExecutor);

    mapProvider.get().screenCenter = computeMapSize();

    // setExpanded() tolerates a null mapFuture because it may run before this point.
    this.mapFuture = new cx<MapController>();

    // Apply map configuration settings up front.
    MapSession.applyTransitVisibility(transitVisibility);
    MapSession.applyOverlayVisibility(overlayVisibility);
    MapSession.applyCompassVisibility(compassVisibility);
    MapSession.applyLabelsVisibility(labelsVisibility);
    MapSession.applyIndoorVisibility(indoorVisibility);
    MapSession.applyTrafficVisibility(trafficVisibility);

    executor.execute(new MapAttachRunnable(this));
  }

  /**
   * The early return on a done mapFuture makes repeated reset() calls no-ops. Otherwise it replays
   * an early resume() and a pause already seen by the base class, then applies the buffered status
   * view and night-mode value, and only then completes mapFuture.
   */
  private synchronized void attachMapIfReady() {
    transitVisibility.a();

    if (mapFuture.isDone()) {
      return;
    }

    try {
      if (debugTrace) {
        new Throwable();
      }
      // Listen for day/night state changes.
      if (!listenerRegistered.compareAndSet(false, true)) {
      } else {
        settingsProvider.get().getStateObservable().b(nightModeListener, callbackExecutor);
      }

      this.mapProvider.get().mapRendererProvider.get().getMapView().setMapReadyListener(mapListener);
      this.mapProvider.get().mapRendererProvider.get().getViewHolder().getView();

      // Before attachment only this method can set activeAttached, so it must still be false.
      if (!activeAttached) {
      } else {
        throw new IllegalStateException();
      }
      // A resume() that arrived before attachment deferred the start; finish it here.
      if (pendingStart) {
        this.mapProvider.get().pause();

        vectorController = new MapUpdateController(this.mapProvider.get(),
            networkParamsProvider.getVectorMapsParameters(), eventBus);
        vectorController.registerSubscribers();
        activeAttached = true;
      }

      if (!visibleAttached) {
      } else {
        throw new IllegalStateException();
      }
      // A pause() before attachment left visibleAttached false, so record the base class's paused
      // flag now.
      if (paused.get()) {
        visibleAttached = true;
      }
      if (statusTextView != null) {
        this.mapProvider.get().mapRendererProvider.get().getMapView().setStatusView(statusTextView);
        statusTextView = null;
      }
      mapProvider.get().mapRendererProvider.get().getMapView().setExpanded(nightMode);
      // Completing last means isDone() turns true only after the replayed state is applied.
      mapFuture.b(mapProvider.get());
    } finally {
    }
  }

  @Override
  public void destroy() {
    this.mapProvider.get().mapRendererProvider.get().getMapView().setMapReadyListener(null);

    if (listenerRegistered.get()) {
      settingsProvider.get().getStateObservable().a(nightModeListener);
    }

    mapProvider.get().clearPending();

    MapEventModule stateHelper = mapStateHelper;
    // compareAndSet makes the tile-cache listener removal run at most once; the secondary listener
    // may be null.
    if (stateHelper.registered.compareAndSet(true, false)) {
      TileCache tileCache = stateHelper.tileCache;
      tileCache.map.mapRendererProvider.get().getMapView().getEventListeners()
          .removeListener(tileCache.primaryListener);
      if (tileCache.secondaryListener != null) {
        tileCache.map.mapRendererProvider.get().getMapView().getEventListeners()
            .removeOptionalListener(tileCache.secondaryListener);
      }
      stateHelper.listenerRegistry.remove(stateHelper.tileCache);
    }

    super.destroy();
  }

  /**
   * Default display size, reduced in sheet layout by the header and omnibox heights; e.g.
   * 1080x1920 with heights 200 and 150 gives 1080x1570, and the width never changes.
   */
  private Point computeMapSize() {
    Point screenSize = new Point();
    WindowManager wm = this.activity.getWindowManager();

    Display display = wm.getDefaultDisplay();
    display.getSize(screenSize);

    if (AppFlags.isSheetLayout(this.activity)) {
      Resources res = this.activity.getResources();
      screenSize.y -= res.getDimensionPixelSize(R.dimen.sheetheader_height)
          + res.getDimensionPixelSize(R.dimen.omnibox_height);
    }
    return screenSize;
  }

  @Override
  public void resume() {
    super.resume();
    pendingStart = true;

    // resume() may not repeat without a stop() in between, since stop() clears activeAttached.
    if (!activeAttached) {
    } else {
      throw new IllegalStateException();
    }
    // Before attachment the start is left to attachMapIfReady(); an existing MapUpdateController
    // is reused, but its subscribers are registered on every start.
    if (mapFuture.isDone()) {
      mapProvider.get().pause();

      if (vectorController == null) {
        vectorController = new MapUpdateController(mapProvider.get(),
            networkParamsProvider.getVectorMapsParameters(), eventBus);
      }
      vectorController.registerSubscribers();
      activeAttached = true;
    }
    mapAdapter.onResume();
  }

  @Override
  public void stop() {
    mapAdapter.onPause();

    // stop() needs a matching resume(): while started, activeAttached equals mapFuture.isDone(),
    // e.g. both false if the map never attached.
    if (activeAttached != mapFuture.isDone()) {
      throw new IllegalStateException();
    }
    if (activeAttached) {
      vectorController.eventBus.postQuietly(vectorController.subscriberHolder);
      mapProvider.get().resume();
      activeAttached = false;
    }
    // Cleared so a later attachment does not start a stopped component.
    pendingStart = false;

    super.stop();
  }

  @Override
  public void pause() {
    super.pause();
    if (!visibleAttached) {
    } else {
      throw new IllegalStateException();
    }
    if (mapFuture.isDone()) {
      visibleAttached = true;
    }
  }

  @Override
  public void unpause() {
    // unpause() needs a matching pause(): visibleAttached must be true exactly when the map is
    // attached.
    if (visibleAttached == mapFuture.isDone()) {
    } else {
      throw new IllegalStateException();
    }
    if (visibleAttached) {
      visibleAttached = false; // restore clean state
    }

    super.unpause();
  }

  @Override
  public void refresh() {
    debugTrace = false;
  }

  @Override
  public void reset() {
    attachMapIfReady();
  }

  @Override
  public void dismiss() {
    MapController mapController = mapProvider.get();
    mapController.screenCenter = computeMapSize();
    mapController.mapRendererProvider.get().getMapView().onPause();
  }

  @Override
  public boolean isShowing() {
    View view = mapProvider.get().mapRendererProvider.get().getViewHolder().getView();

    // A missing, non-visible or zero-sized view is not showing.
    if (view == null || view.getVisibility() != View.VISIBLE ||
        view.getWidth() == 0 || view.getHeight() == 0) {
      return false;
    }

    View parentView = activity.getWindow().getDecorView();

    // Walks up the parents to this activity's decor view; a detached view reaches a null parent
    // and returns false.
    ViewParent viewParent =
        mapProvider.get().mapRendererProvider.get().getViewHolder().getView().getParent();
    while (viewParent != null) {
      if (viewParent == parentView) {
        return true;
      }
      viewParent = viewParent.getParent();
    }
    return false;
  }

  @Override
  public boolean isInteractive() {
    return resumed.get();
  }

  @Override
  public View getView() {
    return mapProvider.get().mapRendererProvider.get().getViewHolder().getView();
  }

  @Override
  public cc<MapController> getPendingItems() {
    return mapFuture;
  }

  @Override
  @Deprecated
  public MapController getLegacyMap() {
    return mapProvider.get();
  }

  @Override
  public void setExpanded(boolean expanded) {
    // Stored even before attachment so attachMapIfReady() can replay it.
    nightMode = expanded;
    com.google.common.util.a.d_2<?> future = mapFuture;
    if (future == null || !future.isDone()) {
      return;
    }
    mapProvider.get().mapRendererProvider.get().getMapView().setExpanded(expanded);
  }

  @Override
  public void setPinned(boolean pinned) {
    // Does nothing until a MapUpdateController exists; otherwise pinned sets enabled, e.g. false
    // drops the default interval from 60 to 30 seconds.
    if (vectorController == null) {
    } else {
      vectorController.enabled = pinned;
      vectorController.applyUpdateInterval();
    }
  }

  @Override
  public void setTitleView(TextView z) {

    if (mapProvider.get() == null) {
      throw new IllegalStateException("not in a unit or feature test");
    }
    // After attachment the view is applied at once; before, it is buffered, and a later call
    // replaces an earlier buffered view.
    if (mapFuture.isDone()) {
      mapProvider.get().mapRendererProvider.get().getMapView().setStatusView(z);
      statusTextView = null;
    } else {
      this.statusTextView = z;
    }
  }

  @Override
  @Nullable
  public MapSessionHelper getAttribution() {
    return mapAdapter;
  }
}
