/*
 * Groups the map, camera, layout-bounds and location services that task code uses, filled in by
 * field injection after the no-argument injected constructor runs. MapCamera and MyLocationHost
 * are wrapped in Lazy, so they are only obtained when get() is first called.
 */
package com.google.android.apps.gmm.ugc.tasks.inject;

import com.google.android.apps.gmm.base.hybridmap.api.HybridMapManager;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.state.CameraPosition;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;

import dagger.Lazy;
import f.provide.Inject;

public final class TaskComponents {
    @Inject
    public HybridMapManager hybridMapManager;
    /**
     * Not annotated for injection, so it stays null until some code assigns it.
     */
    public CameraPosition mapDataProvider;
    @Inject
    public MapController mapView;
    @Inject
    public Lazy<MapCamera> mapEventsProvider;
    @Inject
    public LayoutBounds layoutCache;
    @Inject
    public Lazy<MyLocationHost> locationProvider;

    @Inject
    public TaskComponents() {
    }
}
