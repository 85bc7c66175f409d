/*
 * Applies Street View properties to a NavigablePanoView, keyed by StreetViewKey. handleWith
 * switches on the key and checks that the view is a NavigablePanoView and the value has the
 * expected type. A match applies the value and returns true; any other case returns false.
 * IMAGE_KEY loads a panorama when its label differs from the shown photo, CAMERA_LISTENER installs
 * a camera listener, COMPASS_MODE toggles location listening, and PIN requests marker data for a
 * point.
 */
package com.google.android.apps.gmm.streetview.view;

import android.view.View;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.internal.vector.GlThreadController;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.streetview.orientation.OrientationHolder;
import com.google.android.apps.gmm.streetview.tiles.icons.IconContext;
import com.google.android.apps.gmm.streetview.tiles.icons.IconUpdateListener;
import com.google.android.apps.gmm.streetview.tiles.icons.MarkerIcons;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.maps.gmm.render.photo.api.PhotoHandle;
import com.google.maps.gmm.render.photo.api.Renderer;
import com.google.maps.gmm.render.photo.api.RendererSwigJNI;
import com.google.maps.gmm.render.photo.camera.CameraListener;
import com.google.maps.gmm.render.photo.camera.TransitionAnimator;
import com.google.maps.entity.MapLayerInfo;
import com.google.photos.api.proto.messages.ChartData;
import com.google.photos.api.proto.messages.ChartRenderer;
import com.google.photos.api.proto.messages.ChartRequest;

public final class StreetViewPropertyBinder implements EventHandler {
    @f.b.a_2
    public StreetViewPropertyBinder() {}

    @Override // com.google.android.libraries.curvular.EventHandler
    public boolean handle(ViewToken viewToken, ViewProperties<?> viewProperties) {
        // The value-less form handles no key, because every property here needs a value.
        return false;
    }

    @Override // com.google.android.libraries.curvular.EventHandler
    public boolean handleWith(ViewToken viewToken, Object obj, ViewProperties<?> viewProperties) {
        View view = viewProperties.view;
        if (viewToken instanceof StreetViewKey) {
            switch ((StreetViewKey) viewToken) {
                case IMAGE_KEY:
                    // A view or value of another type returns false without changing anything.
                    if ((view instanceof NavigablePanoView) && (obj instanceof OrientationHolder)) {
                        NavigablePanoView navigablePanoView = (NavigablePanoView) view;
                        MapLayerInfo mapLayerInfo = ((OrientationHolder) obj).state;
                        TransitionAnimator transitionAnimator = navigablePanoView.routeController;
                        String currentKey = "";
                        if (transitionAnimator != null) {
                            // The current image key comes from the animator's photo source;
                            // without an animator or a photo it stays empty.
                            PhotoHandle handle = transitionAnimator.photoSource.getPhoto();
                            if (handle != null) {
                                currentKey = handle.getKey().id;
                            }
                        }
                        // Only reload when a different, non-empty image is requested.
                        if (!currentKey.equals(mapLayerInfo.label) && !mapLayerInfo.label.isEmpty()) {
                            // Before the new image is applied, the renderer's photos are set to
                            // the null handle and a frame is requested so the change is drawn.
                            Renderer renderer = navigablePanoView.panoRenderer.renderer;
                            PhotoHandle photoHandle = new PhotoHandle(RendererSwigJNI.PhotoHandle_getNullHandle());
                            RendererSwigJNI.Renderer_setPhotos__SWIG_0(renderer.swigCPtr, renderer, photoHandle.swigCPtr, photoHandle);
                            GlThreadController glThreadController = navigablePanoView.glThreadController;
                            if (glThreadController != null) {
                                glThreadController.requestRender();
                            }
                            // Applied after the renderer reset, so the new target is set on a
                            // renderer holding only the null handle.
                            navigablePanoView.applyRouteTarget(mapLayerInfo, new CoordinateParser(0, 0), null);
                        }
                        // True is returned even when the label matched and nothing was reloaded.
                        return true;
                    }
                    return false;
                case CAMERA_LISTENER:
                    // Null is accepted here, so passing null removes the current listener.
                    if ((view instanceof NavigablePanoView) && (obj == null || (obj instanceof CameraListener))) {
                        NavigablePanoView navigablePanoView = (NavigablePanoView) view;
                        navigablePanoView.imageryListener = (CameraListener) obj;
                        // A newly set listener is called at once with the current segment info, so
                        // it starts in step without waiting for camera motion.
                        if (navigablePanoView.imageryListener != null) {
                            navigablePanoView.imageryListener.onCameraChanged(navigablePanoView.cameraController.segmentInfo);
                        }
                        return true;
                    }
                    return false;
                case COMPASS_MODE:
                    if ((view instanceof NavigablePanoView) && (obj instanceof Boolean)) {
                        NavigablePanoView navigablePanoView = (NavigablePanoView) view;
                        // The flag is stored and then passed to setLocationListening, so both
                        // follow the same value.
                        navigablePanoView.navigationEnabled = ((Boolean) obj).booleanValue();
                        navigablePanoView.setLocationListening(navigablePanoView.navigationEnabled);
                        return true;
                    }
                    return false;
                case PIN:
                    if ((view instanceof NavigablePanoView) && (obj instanceof LatLng2)) {
                        NavigablePanoView navigablePanoView = (NavigablePanoView) view;
                        LatLng2 latLng2 = (LatLng2) obj;
                        MarkerIcons markerIcons = navigablePanoView.navigationController;
                        // Pairs the marker icons with the pinned point; IconUpdateListener
                        // receives this context to handle the reply.
                        IconContext iconContext = new IconContext(markerIcons, latLng2);
                        // Builds a chart request whose points list gets the pinned point as its
                        // single entry.
                        ChartRenderer chartBuilder = (ChartRenderer) ChartRequest.DEFAULT_INSTANCE.a(br.e, null);
                        ChartData chartData = latLng2.toProtoBuilder().build();
                        chartBuilder.G();
                        ChartRequest chartRequest = (ChartRequest) chartBuilder.b_3;
                        // A null built point is rejected before the points list is touched.
                        if (chartData == null) {
                            throw new NullPointerException();
                        }
                        if (!chartRequest.points.a()) {
                            chartRequest.points = bk.a(chartRequest.points);
                        }
                        chartRequest.points.add(chartData);
                        // The request is issued with the background thread pool type, and true is
                        // returned at once without waiting for the reply.
                        markerIcons.network.request((ChartRequest) ((bl) chartBuilder).L(), new IconUpdateListener(iconContext), ThreadType.BACKGROUND_THREADPOOL);
                        return true;
                    }
                    return false;
            }
        }
        // Tokens that are not StreetViewKey values are not handled here.
        return false;
    }
}
