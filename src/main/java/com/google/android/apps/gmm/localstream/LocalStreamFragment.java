/*
 * Shows the local stream over a map and keeps the selected area in step with the camera. Factory
 * methods put an optional area id, an optional serialized area and a dispatch flag into a bundle,
 * and b() builds the picker model stream from it. e() binds views to the model, sets up a bottom
 * sheet over a gesture-locked map with a fixed zoom scale provider, and initializes the model. r()
 * subscribes to location, network and page-shown events and has the map engine add this fragment
 * as an event listener; s() and f() undo these steps. Location events poll the camera through
 * LocationChangeTask until it settles, map changes queue ClosestItemTask directly, and that task
 * may schedule RefreshStreamTask.
 */
package com.google.android.apps.gmm.localstream;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.ag.df;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.localstream.cards.FollowAreaPicker;
import com.google.android.apps.gmm.localstream.cards.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.layout.FollowAreaPickerLayout;
import com.google.android.apps.gmm.localstream.layout.HeaderBinder;
import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.android.apps.gmm.localstream.library.area.PlaceListItem;
import com.google.android.apps.gmm.localstream.model.ButtonModel;
import com.google.android.apps.gmm.localstream.model.ItemDetailModel;
import com.google.android.apps.gmm.map.MapDataProviderEngine;
import com.google.android.apps.gmm.map.api.MapRenderer;
import com.google.android.apps.gmm.map.api.model.MapOverlay;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapScaleProvider;
import com.google.android.apps.gmm.map.camera.listener.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.events.NetworkStatusEvent;
import com.google.android.apps.gmm.map.events.PageShownEvent;
import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.map.gesture.GestureFlagSet;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.events.LocationEvent;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import dagger.Lazy;

/**
 * Fragment showing the local stream over a map. Moving the map selects the area
 * whose bounds best match the visible map.
 */
public class LocalStreamFragment extends BaseFragment implements MapTileListener {

    /**
     * Receives the built bottom-sheet page in e().
     */
    @f.b.a_2
    public PopupLifecycleListener overlayController;

    /**
     * r() registers the three subscribers under callbackHolder, and s() unregisters with that same
     * object.
     */
    @f.b.a_2 public EventBus eventBus;

    @f.b.a_2 public LocalStreamFactory streamComponent;

    /**
     * Its scene is set to the fixed-zoom provider in e() and reset to null in f().
     */
    @f.b.a_2 public Lazy<MapCamera> mapViewProvider;

    @f.b.a_2 public Lazy<MapDataProviderEngine> mapEngineProvider;

    /**
     * Runs the closest-item, location-check and refresh tasks on the UI thread, either at once or
     * after a delay.
     */
    @f.b.a_2 public ExecutorProvider uiScheduler;

    @f.b.a_2 public Lazy<MyLocationHost> locationProvider;

    @f.b.a_2 public ActivityHelper orientationLock;

    @f.b.a_2 public dh viewFactory;

    /**
     * One holder per fragment, used both as the payload of every EventSubscriber and as the key
     * for registering and unregistering them.
     */
    private final FragmentHolder2 callbackHolder = new FragmentHolder2(this);

    /**
     * Assigned in b(); e(), f(), e(Bundle) and the tasks dereference it, so they depend on b()
     * having run first.
     */
    public FollowAreaPicker stream;
    private dg<ButtonModel> headerBinding;
    private dg<ItemDetailModel> mapBinding;

    /**
     * Holds the delayed RefreshStreamTask set by ClosestItemTask; scheduleClosestItemCheck clears
     * its runnable before queuing a new check.
     */
    @f.a.a_2
    public CancellableRunnable retryTask = null;
    /**
     * Replaced on every scheduleLocationCheck after the previous one's runnable is cleared;
     * onMapStateChanged clears it too.
     */
    @f.a.a_2
    private CancellableRunnable pendingLocationTask = null;

    /**
     * Camera position seen by the previous LocationChangeTask run; null means there is no
     * baseline, which forces one more 200 ms wait.
     */
    @f.a.a_2
    public CameraPosition lastMapState = null;

    /**
     * One shared instance: DefaultZoomLimits returns 16 from getScaleAt and 0 from getScale.
     */
    private static final MapScaleProvider zoomLimits = new DefaultZoomLimits();

    //////////////////////////////////////////////////////////////////////

    public static LocalStreamFragment newDispatchingInstance() {
        // Starts with no area and with dispatchResult true.
        return create(null, null, true);
    }

    public static LocalStreamFragment newInstance() {
        return create(null, null, false);
    }

    public static LocalStreamFragment newInstanceForArea(final PlaceListItem initialArea) {
        return create(null, initialArea, false);
    }

    /**
     * Supplies both the id and the area, so b() takes the branch that builds a full
     * LocalStreamEntry.
     */
    public static LocalStreamFragment newInstanceForRequest(final LocalStreamEntry request) {
        return create(request.getAreaId(), request.getArea(), false);
    }

    /**
     * Either area argument may be null and is then left out of the bundle; the dispatch flag is
     * always written.
     */
    private static LocalStreamFragment create(@f.a.a_2 final String initialAreaName,
                                              @f.a.a_2 final PlaceListItem initialArea,
                                              final boolean dispatchResult) {
        final Bundle params = new Bundle();
        if (initialAreaName != null) {
            params.putString("areaId", initialAreaName);
        }
        if (initialArea != null) {
            final df instance = initialArea.toProto();
            // The key is the proto's class name, the same scheme e(Bundle) uses, so saved state
            // and factory arguments share one layout.
            params.putByteArray(instance.getClass().getName(), instance.G());
        }
        params.putBoolean("dispatchResult", dispatchResult);
        final LocalStreamFragment result = new LocalStreamFragment();
        result.f(params);
        return result;
    }

    @Override
    protected final void injectDependencies() {
        ((LocalStreamFragmentCallback) FragmentInjectUtil.getComponent(this)).onFragmentAttached(this);
    }

    @Override
    public final void b(@f.a.a_2 final Bundle saved) {
        super.b(saved);

        // A non-null saved bundle is read instead of k.
        final Bundle args = saved != null ? saved : k;
        // getBoolean yields false when the key is absent.
        final boolean dispatchResult = args.getBoolean("dispatchResult");
        final String initialAreaName = args.getString("areaId");
        final PlaceListItem initialArea = PlaceListItem.fromBundle(args);
        // An id without an area is dropped. An area alone, or no area at all, goes to the overload
        // that takes only the area, which may then be null.
        if (initialAreaName != null && initialArea != null) {
            // Both the area id and the area are known: start from a full request.
            final LocalStreamEntry initialRequest = LocalStreamEntry.create(initialAreaName, initialArea);
            this.stream = streamComponent.createFollowAreaPicker(this, initialRequest, dispatchResult);
        } else {
            this.stream = streamComponent.createFollowAreaPicker(this, initialArea, dispatchResult);
        }

    }

    @Override
    public final void e() {
        super.e();

        // Force portrait orientation.
        orientationLock.lockPortrait();

        // Bind the header.
        this.headerBinding = this.viewFactory.a(new HeaderBinder());
        // Both bindings take the same stream model, so the header and layout views reflect one
        // state.
        this.headerBinding.a(this.stream);
        this.rootView = this.headerBinding.a.g;

        this.mapBinding = this.viewFactory.a(new FollowAreaPickerLayout());
        this.mapBinding.a(this.stream);

        // Double tap, long press, scrolling and pinching are all switched off for the map under
        // the sheet.
        final GestureConfigProvider gestureConfig = new GestureFlagSet();
        gestureConfig.setDoubleTap(false);
        gestureConfig.setLongPress(false);
        gestureConfig.setScrolling(false);
        gestureConfig.setPinching(false);

        /* Bottom sheet */

        final PageBuilder bottomSheet = new PageBuilder(this);
        final BottomSheetState spec = bottomSheet.spec;
        // The header binding's view becomes the sheet header, and the layout binding's view
        // becomes its footer.
        spec.headerView = this.headerBinding.a.g;
        spec.headerState = AnimationStates.STATE_CANCELLED;
        spec.footerView = this.mapBinding.a.g;
        spec.fragment = this;
        spec.footerState = 2;
        spec.footerCallback = null;
        spec.allowControlGesture = true;
        spec.overlayView = null;
        spec.showCompass = true;
        if (0 != 0) {
            spec.showTrackingMode = true;
        }
        spec.mapMode = 1;
        spec.showMapLabels = false;
        spec.showUserLocationButton = false;
        spec.showTrackingMode = true;
        spec.gestureConfig = gestureConfig;

        final MapViewOptions mapOptions = MapViewOptions.createDefault();
        mapOptions.showSatellite = false;
        mapOptions.showBackground = false;
        mapOptions.showTerrain = false;
        mapOptions.showIndoor = false;
        mapOptions.showLocationButton = true;
        mapOptions.showScale = false;
        // Each override passes false for traffic, bicycling and transit while the stream is shown.
        mapOptions.layers = new LayerState[] {
                new LayerStateOverride(LayerType.TRAFFIC, false, null),
                new LayerStateOverride(LayerType.BICYCLING, false, null),
                new LayerStateOverride(LayerType.TRANSIT, false, null)};
        bottomSheet.spec.mapOptions = mapOptions;

        // The page is built only after every spec field and map option above is set, then handed
        // to the overlay controller.
        this.overlayController.applyLayout(bottomSheet.build());

        // Keep the map at a fixed zoom while the stream is shown.
        this.mapViewProvider.get().scene = zoomLimits;

        // Runs after both bindings hold the model and the page layout has been applied.
        this.stream.initialize();

        // Move to the initial area unless in landscape.
        final android.support.v4.app.y fragmentActivity = z_3;
        final AppFlags flags = AppFlags.forActivity(fragmentActivity != null ? (android.support.v4.app.s) fragmentActivity.a : null);
        // In landscape the move is skipped; onConfigurationChanged performs it once the
        // orientation becomes portrait.
        if (!flags.landscape) {
            this.stream.moveToInitialArea();
        }

    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final android.support.v4.app.y fragmentActivity = z_3;
        final android.support.v4.app.s activity = (android.support.v4.app.s) (fragmentActivity != null ? fragmentActivity.a : null);
        // Nothing happens while no activity is reachable, and only a change to portrait moves to
        // the initial area.
        if (activity != null) {
            if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
                this.stream.moveToInitialArea();
            }
        }
    }

    @Override
    public final void r() {
        super.r();
        // The integer passed to each EventSubscriber selects its case: 0 for location, 1 for
        // network status, 2 for page shown, all delivered on the UI thread.
        final fn handlers = new gf<>();
        handlers.a(LocationEvent.class,
                new EventSubscriber<>(0, LocationEvent.class, this.callbackHolder, ThreadType.UI_THREAD));
        handlers.a(NetworkStatusEvent.class,
                new EventSubscriber<>(1, NetworkStatusEvent.class, this.callbackHolder, ThreadType.UI_THREAD));
        handlers.a(PageShownEvent.class,
                new EventSubscriber<>(2, PageShownEvent.class, this.callbackHolder, ThreadType.UI_THREAD));
        this.eventBus.registerHandlers(this.callbackHolder, (ge) handlers.a());
        // Listen for map state changes once the map is ready.
        final cc renderReady = this.mapEngineProvider.get().renderReady;
        // Through renderReady, LocalStreamVisibilityListener later adds this fragment, under a
        // condition on S, as an event listener of the map engine via the UI executor; s() removes
        // it.
        renderReady.a(
                new bl<>(
                        renderReady,
                        new CallbackWrapper<>(new LocalStreamVisibilityListener(this))),
                this.uiScheduler.getExecutor());

    }

    @Override
    public final void s() {
        super.s();
        // Undoes both registrations made in r().
        this.mapEngineProvider.get().removeEventListener(this);
        this.eventBus.unregister(this.callbackHolder);
    }

    @Override
    public final void f() {
        super.f();
        // Unbind the view models.
        this.headerBinding.a((ButtonModel) null);
        this.mapBinding.a((ItemDetailModel) null);

        stream.overlaysVisible = true;
        stream.showOverlays();

        // Remove the stream's overlays from the map.
        final MapRenderer dataProvider = stream.mapView.mapRendererProvider.get().getRenderer();
        // Each overlay the stream added is removed from the renderer's tile data source, and the
        // list is then emptied so no overlay is removed twice.
        for (final MapOverlay mapOverlay : stream.mapOverlays) {
            dataProvider.getTileDataSource().remove(mapOverlay);
        }
        stream.mapOverlays.clear();

        // Restore the previous orientation.
        orientationLock.unlock();

        // Clearing the scene lifts the fixed zoom set in e().
        this.mapViewProvider.get().scene = null;
    }

    @Override
    public final void e(final Bundle out) {
        // The area id is written only together with the area, which matches b(): it builds a full
        // entry only when both are present.
        if (stream.initialArea != null) {
            final df instance = stream.initialArea.toProto();
            out.putByteArray(instance.getClass().getName(), instance.G());
            if (stream.initialAreaName != null) {
                out.putString("areaId", stream.initialAreaName);
            }
        }
        super.e(out);
    }

    @Override
    public final EventCode getVisualElementType() {
        return EventCode.LOCAL_STREAM;
    }

    //////

    /**
     * Cancels a pending retry and looks for the area that best matches the visible map.
     */
    final void scheduleClosestItemCheck() {

        // The stored retry's runnable is cleared before the new ClosestItemTask runs, and that
        // task may store a fresh retry.
        final CancellableRunnable existing = this.retryTask;
        if (existing != null) {
            existing.runnable = null;
        }
        // Queued with no delay, unlike the 500 ms refresh it may schedule.
        this.uiScheduler.execute(new ClosestItemTask(this), ThreadType.UI_THREAD);
    }

    /**
     * Called with 0 from location events, and with 200 by LocationChangeTask while the camera
     * moves. The run at 0 ms only records the camera. The run at 200 ms compares against it and,
     * if the center moved less than 100 and the zoom changed by at most 5%, calls
     * scheduleClosestItemCheck.
     */
    final void scheduleLocationCheck(final long delay) {
        final CancellableRunnable existing = this.pendingLocationTask;
        if (existing != null) {
            existing.runnable = null;
        }
        this.pendingLocationTask = new CancellableRunnable(new LocationChangeTask(this));
        this.uiScheduler.executeDelayed(this.pendingLocationTask, ThreadType.UI_THREAD, delay);

    }

    //// MapTileListener implementation

    @Override
    public final void onMapStateChanged(final CameraPosition newState) {
        // A camera change stops the location polling, because the closest-item check is queued
        // right away below.
        final CancellableRunnable existing = this.pendingLocationTask;
        if (existing != null) {
            existing.runnable = null;
        }

        scheduleClosestItemCheck();
    }

    @Override
    public final UiElementValue getVisualElement() {
        // Reports the same LOCAL_STREAM code as getVisualElementType.
        return getVisualElementType();
    }
}
