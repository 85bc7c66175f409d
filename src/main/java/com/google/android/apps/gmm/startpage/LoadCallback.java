/*
 * Camera-animation callback for the start page: page.cardsLaidOut is true only between onStart and
 * either onFinish or onCancel. When the animation finishes on an active page, it publishes a new
 * StartPageViewport built from the visible map bounds, the captured camera position and an
 * optional stop. It then hands a camera-less copy of the control position to page.replaceCard,
 * together with the map's current camera location and the listener and update flags captured at
 * construction. A cancelled animation only clears the flag.
 */
package com.google.android.apps.gmm.startpage;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.startpage.cache.UniqueId;
import com.google.ah.messages.ControlPosition;
import com.google.protos.serving.messages.ControlPositionBuilder;
import com.google.ah.messages.StopRecord;

final class LoadCallback implements AnimationCallback {

    private final StartPageFragment page;

    private final CameraPosition tileRequest;

    private final ControlPosition request;

    private final UniqueId listener;

    private final boolean updateRoute;

    private final boolean updateSelection;

    LoadCallback(
            StartPageFragment page,
            CameraPosition tileRequest,
            ControlPosition request,
            UniqueId listener,
            boolean updateRoute,
            boolean updateSelection) {
        this.page = page;
        this.tileRequest = tileRequest;
        this.request = request;
        this.listener = listener;
        this.updateRoute = updateRoute;
        this.updateSelection = updateSelection;
    }

    @Override
    public void onStart() {
        page.cardsLaidOut = true;
    }

    @Override
    public void onFinish() {
        page.cardsLaidOut = false;
        if (page.active) {
            // Bounds are read from the camera as it stands when onFinish runs, limited to the
            // layout manager's viewport rectangle.
            LatLngBounds2 bounds = StartPageFragment.computeVisibleBounds(
                    page.mapLayoutManager.getViewportRect(),
                    page.mapView.getCamera(),
                    page.mapView);
            StopRecord stop;
            // The stop is read only when bit 0x200 of request.bitField is set, and a null stop
            // then falls back to StopRecord.DEFAULT_INSTANCE; otherwise the viewport gets a null
            // stop.
            if ((request.bitField & 0x200) == 512) {
                stop = request.stop;
                if (stop == null) {
                    stop = StopRecord.DEFAULT_INSTANCE;
                }
            } else {
                stop = null;
            }
            page.setViewport(new StartPageViewport(bounds, tileRequest, stop));
            // Copy of the request with its camera cleared.
            bl builder = (bl) request.a(br.e, null);
            builder.G();
            bk instance = builder.b_3;
            ds.a.a(instance.getClass()).b(instance, request);
            ControlPositionBuilder positionBuilder = (ControlPositionBuilder) builder;
            positionBuilder.G();
            ControlPosition noCamera = (ControlPosition) positionBuilder.b_3;
            // Clearing bit 0x100 along with nulling camera keeps the field and its bitField flag
            // in agreement.
            noCamera.camera = null;
            noCamera.bitField &= ~0x100;
            page.replaceCard((ControlPosition) positionBuilder.L(),
                    CameraUtils.getCameraLocation(page.mapView),
                    listener,
                    updateRoute,
                    updateSelection);
        }
    }

    @Override
    public void onCancel() {
        page.cardsLaidOut = false;
    }

}
