/*
 * Moves the map camera to keep one target location visible as the bottom sheet changes state.
 * onSheetStateChanged picks a camera move for the new state. When the sheet expands it saves the
 * current camera, so a later collapse can return to that zoom, and moveCameraToTarget does the
 * plain recentring used by the other states. setTarget stores the target and replays the sheet's
 * default state, and the viewport observer replays moves when the map view is resized. Animations
 * started with stopToStart get the shared CameraCallback, which blocks the ActionQueue with
 * pendingAction until the animation finishes or is cancelled.
 */
package com.google.android.apps.gmm.base.camera;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.ui.animation.AnimationDurations;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.geometry.model.LatLng;
import com.google.android.apps.gmm.map.viewport.ViewportListener;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.util.actions.ActionResult;
import com.google.common.base.Objects;
import com.google.common.base.Supplier;

import dagger.Lazy;

import javax.annotation.Nullable;

import java.util.concurrent.Executor;

public final class PeekCameraController {
    public final MapController mapController;
    public final Supplier<Rect> rectSupplier;
    /**
     * One blocker token shared by every animation this controller starts; CameraCallback and
     * UnblockRunnable add it to, and remove it from, the blocker queue.
     */
    public final ActionResult pendingAction = new ActionResult();
    public final LayoutBounds sheetLayout;
    public final Executor executor;
    public final SheetPositionHelper bottomSheet;
    private final Lockable fragment;
    private final GlSceneRenderer renderer;
    private final Activity activity;
    private final AnimationCallback callback = new CameraCallback(this);
    public final Lazy<MapCamera> cameraStateProvider;
    public final ActionQueue blocker;
    /**
     * Set only by updateKeepZoom; while it is false, an EXPANDED state matches none of the
     * branches in onSheetStateChanged, so the camera stays where it is.
     */
    private boolean keepZoom;
    @Nullable
    public LatLng target;
    /**
     * Written when the sheet expands with keepZoom set, and cleared by the next COLLAPSED. Only
     * the first collapse after an expansion restores the saved zoom; later collapses just
     * recentre.
     */
    private MapCamera savedCameraState;
    private ViewportListener viewportObserver;
    public boolean enabled = true;

    public PeekCameraController(
            Lockable fragment, MapController mapController,
            MarkerManager markerManager, Executor executor,
            SheetPositionHelper bottomSheetHelper, LayoutBounds sheetLayoutBounds,
            Activity activity, Lazy<MapCamera> cameraStateProvider,
            ActionQueue actionQueue) {
        // The public constructor wires in RectSupplier over the marker manager as the source of
        // the visible marker rect.
        this(fragment, new RectSupplier(markerManager), mapController, executor,
                bottomSheetHelper, sheetLayoutBounds, activity, cameraStateProvider,
                actionQueue);
    }

    private PeekCameraController(
            Lockable fragment, Supplier<Rect> visibleMapRectSupplier,
            MapController mapController, Executor executor,
            SheetPositionHelper bottomSheetHelper, LayoutBounds sheetLayoutBounds,
            Activity activity, Lazy<MapCamera> cameraStateProvider,
            ActionQueue actionQueue) {
        this.bottomSheet = bottomSheetHelper;
        this.fragment = fragment;
        this.rectSupplier = visibleMapRectSupplier;
        this.activity = activity;
        // The renderer is fetched once here so ViewportObserver can register with it and later be
        // removed from it.
        this.renderer = mapController.rendererProvider.get();
        this.cameraStateProvider = cameraStateProvider;
        this.sheetLayout = sheetLayoutBounds;
        this.executor = executor;
        this.mapController = mapController;
        this.blocker = actionQueue;
    }

    public final void updateKeepZoom(boolean hasPlaceThirdPartyActions) {
        boolean isTablet;
        Activity activity = this.activity;
        // The tablet flag is loaded lazily into a static field shared by all instances, so the
        // activity of the first caller decides it for the rest of the process.
        if (AppFlags.tabletFlag == null) {
            AppFlags.tabletFlag = AppFlags.load(activity).value;
        }
        isTablet = AppFlags.tabletFlag;
        boolean isTabletAndInLandscape = !isTablet ? false :
                this.activity.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE;
        // keepZoom is false only when there are third-party actions and the device is not a
        // landscape tablet. A phone with actions gives false, a landscape tablet with actions
        // gives true, and any device without actions gives true.
        keepZoom = !(hasPlaceThirdPartyActions && !isTabletAndInLandscape);
    }

    public final void onSheetStateChanged(
            SheetState newSheetState, int animationDuration, boolean stopToStart) {
        // A camera move needs a locked fragment, an enabled controller and a non-null target; if
        // any of these is missing, the sheet change is ignored.
        if (!fragment.isLocked() || !enabled || target == null) {
            return;
        }
        // Only stopToStart moves block the action queue through the shared callback; any other
        // move animates with no callback at all.
        AnimationCallback callback = stopToStart ? this.callback : null;
        float currentCameraZoom = cameraStateProvider.get().position.zoom;
        if (newSheetState == SheetState.EXPANDED && keepZoom) {
            MapCamera currentCameraState = cameraStateProvider.get();
            // The camera is snapshotted before the move so that COLLAPSED can later return to the
            // zoom the user had before expanding.
            savedCameraState = new MapCamera(currentCameraState);
            boolean isTabletAndInLandscape;
            boolean isTablet;
            Activity activity = this.activity;
            if (AppFlags.tabletFlag == null) {
                AppFlags.tabletFlag = AppFlags.load(activity).value;
            }
            isTablet = AppFlags.tabletFlag;
            isTabletAndInLandscape = !isTablet ? false :
                    this.activity.getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_LANDSCAPE;
            // Off landscape tablets the zoom is raised to at least 14 but never lowered. Current
            // zoom 11 becomes 14, and 16 stays 16; a landscape tablet keeps 11.
            float zoom = isTabletAndInLandscape ? currentCameraZoom
                    : Math.max(currentCameraZoom, 14.0F);
            Rect targetRect = sheetLayout.getMarginRect();
            // Centres the target within the sheet layout's margin rect at the chosen zoom.
            CameraUpdate cameraUpdate = CameraUpdateFactory.centerZoomRect(target, zoom, targetRect);
            cameraUpdate.durationMillis = animationDuration;
            mapController.animateCamera(cameraUpdate, callback);
            return;
        }
        if (newSheetState == SheetState.COLLAPSED) {
            if (this.savedCameraState != null) {
                Rect markerRect = rectSupplier.get();
                Rect contentRect = sheetLayout.getContentBounds();
                Rect marginRect = sheetLayout.getMarginRect();
                // Keeps the target visible within the content bounds, centred on the margin rect's
                // centre, at the zoom saved before expansion rather than the current one.
                CameraUtils.moveCameraToKeepVisible(mapController, savedCameraState, target,
                        markerRect, contentRect,
                        new Point(marginRect.centerX(), marginRect.centerY()),
                        savedCameraState.position.zoom,
                        animationDuration, callback);
                savedCameraState = null;
                return;
            }
            moveCameraToTarget(target, animationDuration, callback);
            return;
        }
        if (newSheetState == SheetState.HIDDEN) {
            moveCameraToTarget(target, animationDuration, callback);
            return;
        }
        // FULLY_EXPANDED moves the camera only on tablets. On phones, and for any state not
        // handled above, the method returns without moving.
        if (newSheetState == SheetState.FULLY_EXPANDED) {
            boolean isTablet;
            Activity activity = this.activity;
            if (AppFlags.tabletFlag == null) {
                AppFlags.tabletFlag = AppFlags.load(activity).value;
            }
            isTablet = AppFlags.tabletFlag;
            if (isTablet) {
                moveCameraToTarget(target, animationDuration, callback);
            }
        }
    }

    /**
     * Returns without animating when there is no camera position or the camera is already on the
     * target. In that case the callback is never started, so the action queue is not blocked.
     * Otherwise it either centres the target at the current zoom or keeps it visible inside the
     * sheet's content bounds.
     */
    public final void moveCameraToTarget(LatLng target, int animationDuration,
                                         AnimationCallback callback) {
        CameraPosition cameraPosition = cameraStateProvider.get().position;
        if (cameraPosition == null) {
            return;
        }
        float zoom = cameraPosition.zoom;
        if (Objects.equal(cameraStateProvider.get().position.target, target)) {
            return;
        }
        Rect markerRect = new Rect();
        Rect contentRect;
        // When markerRect exceeds the content bounds in height or width, the keep-visible fitting
        // is skipped and the target is simply centred at the current zoom.
        if (markerRect.height() > (contentRect = sheetLayout.getContentBounds()).height()
                || markerRect.width() > contentRect.width()) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.centerZoom(target, zoom);
            cameraUpdate.durationMillis = animationDuration;
            mapController.animateCamera(cameraUpdate, callback);
            return;
        }
        MapCamera currentCamera = cameraStateProvider.get();
        MapCamera cameraState = new MapCamera(currentCamera);
        Rect mapRect = rectSupplier.get();
        Rect safeRect = sheetLayout.getMarginRect();
        // Uses a copy of the current camera, the supplied marker rect, the content bounds and the
        // margin centre, all at the unchanged current zoom.
        CameraUtils.moveCameraToKeepVisible(mapController, cameraState, target,
                mapRect, contentRect, new Point(safeRect.centerX(), safeRect.centerY()),
                zoom, animationDuration, callback);
    }

    /**
     * The target is stored even when it is null, which turns off later moves. A move is replayed
     * only for a non-null target with moveCamera set. EXPANDED uses the sheet-expand duration; any
     * other state passes -1 through as the duration.
     */
    public final void setTarget(@Nullable LatLng target, boolean moveCamera, boolean stopToStart) {
        this.target = target;
        if (target != null && moveCamera) {
            SheetState sheetState = bottomSheet.getDefaultState();
            onSheetStateChanged(sheetState, sheetState == SheetState.EXPANDED
                    ? AnimationDurations.SHEET_EXPAND : -1, stopToStart);
        }
    }

    /**
     * The observer is created lazily on first use and reused, so repeated start and stop calls act
     * on the same listener.
     */
    public final void startViewportObserver() {
        if (this.viewportObserver == null) {
            this.viewportObserver = new ViewportObserver(this, renderer);
        }
        this.viewportObserver.start();
    }

    /**
     * Creates the observer if needed so that stopping before any start still has a listener to
     * remove; removal edits the renderer's listener list directly.
     */
    public final void stopViewportObserver() {
        if (this.viewportObserver == null) {
            this.viewportObserver = new ViewportObserver(this, renderer);
        }
        ViewportListener viewportObserver = this.viewportObserver;
        viewportObserver.renderer.viewportListeners.remove(viewportObserver);
    }
}
