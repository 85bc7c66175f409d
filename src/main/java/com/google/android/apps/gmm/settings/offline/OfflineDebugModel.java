/*
 * View model and shared state of the offline debug screen. Construction starts an asynchronous
 * read of every stored location record, mapped through DecayAllFunction with the current second on
 * the store's executor. The results go to LocationHistoryCallback on the given executor. The
 * public lists are shared with the callbacks and the fragment. clearOverlays removes and releases
 * every map overlay and empties overlays and points together.
 */
package com.google.android.apps.gmm.settings.offline;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.location.storage.api.LocationEntryStore;
import com.google.android.apps.gmm.location.storage.api.LocationStoreProvider;
import com.google.android.apps.gmm.location.heatmap.DecayAllFunction;
import com.google.android.apps.gmm.location.heatmap.HeatmapManager;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.model.MapDataProvider;
import com.google.android.apps.gmm.map.camera.CameraConfig;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;
import com.google.common.i.u;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * View model of the offline debug screen.
 */
public final class OfflineDebugModel implements OfflineDebugViewModel {

  private final ToolbarConfig view;
  public final List<String> messages = new ArrayList<>();
  public final List<CameraConfig> overlays = new ArrayList<>();
  public final List<u> points = new ArrayList<>();
  private final LocationStoreProvider locationProvider;
  public final BaseFragmentActivity fragment;
  public final MapController mapView;
  public final Executor executor;

  @f.b.a_2
  public OfflineDebugModel(
      BaseFragmentActivity fragment,
      Clock clock,
      MapController mapView,
      @f.a.a_2 LocationEntryStore locationStore,
      LocationStoreProvider provider,
      DefaultBase defaultBase,
      Executor executor) {
    this.fragment = fragment;
    this.mapView = mapView;
    this.locationProvider = provider;
    this.executor = executor;

    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    toolbarBuilder.title = "Terroir Debug";
    // A navigation click clears the overlays and then calls onBackStackReady on fragment.
    toolbarBuilder.navigationClickListener = new ClearOverlaysClickListener(this);
    this.view = new ToolbarConfig(toolbarBuilder);

    // Milliseconds are truncated to whole seconds before being passed to DecayAllFunction.
    long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    if (locationStore == null) {
      throw new NullPointerException();
    }
    // A LocationEntryStore that is not a HeatmapManager throws ClassCastException here.
    HeatmapManager store = (HeatmapManager) locationStore;
    cc records = s.a(store.dataSource.readAll(),
        new DecayAllFunction(store, nowSeconds),
        store.executor);
    LocationHistoryCallback callback = new LocationHistoryCallback(this, fragment, defaultBase);
    // The read starts when the model is constructed, not when the screen is shown.
    records.a(new bl<>(records, callback), executor);
  }

  @Override
  public final ToolbarConfig getView() {
    return view;
  }

  @Override
  public final DefaultInstanceHolder getLabel() {
    cc store = this.locationProvider.getStore();
    OfflineSettingsCallback callback = new OfflineSettingsCallback(this);
    Executor executor = this.executor;
    store.a(new bl<>(store, callback), executor);

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final synchronized List<String> getMessages() {
    return en.a(this.messages);
  }

  final void clearOverlays() {
    // Each overlay is removed from the tile data source before it is released. Both lists are then
    // emptied together, so they stay in step.
    for (CameraConfig overlay : overlays) {
      MapDataProvider dataProvider = mapView.getDataProvider();
      dataProvider.getTileDataSource().removeOverlay(overlay);
      dataProvider.getTileDataSource().releaseOverlay(overlay);
    }

    overlays.clear();
    points.clear();
  }
}
