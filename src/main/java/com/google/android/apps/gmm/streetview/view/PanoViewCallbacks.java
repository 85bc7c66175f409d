/*
 * Receives photo events from the TouchHandler of a NavigablePanoView and updates that view. Errors
 * and loaded photos are passed to the view's routeListener when one is set. After a load, the
 * camera turns toward any pending position, which is then cleared. The camera state then goes to
 * the forwarding imagery listener, and the photo's metadata goes to the event bus.
 */
package com.google.android.apps.gmm.streetview.view;

import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto.gmm.PanoMetadata;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.gmm.render.photo.api.IntersectType;
import com.google.maps.gmm.render.photo.api.Renderer;
import com.google.maps.gmm.render.photo.api.RendererSwigJNI;
import com.google.maps.gmm.render.photo.listener.PhotoListener;
import com.google.maps.gmm.render.photo.loading.PhotoResult;

/**
 * Handles photo events for the view, forwarding some of them to the view's route listener.
 */
final class PanoViewCallbacks implements PhotoListener {
  private final NavigablePanoView panoView;

  /**
   * Creates callback dispatchers to the given view.
   *
   * @param panoView The owning view.
   */
  PanoViewCallbacks(NavigablePanoView panoView) {
    this.panoView = panoView;
  }

  @Override
  public final void onReset() {
    PhotoListener t = panoView.routeListener;
  }

  @Override
  public final void onHit(IntersectType type) {
    // The route arrow is cleared on the native renderer when one exists.
    Renderer p = panoView.panoRenderer.renderer;
    if (p != null) {
      RendererSwigJNI.Renderer_clearRouteArrow(p.swigCPtr, p);
    }

    PhotoListener t = panoView.routeListener;
  }

  @Override
  public final void onError() {
    PhotoListener t = panoView.routeListener;
    if (t != null) {
      t.onError();
    }
  }

  @Override
  public final void onPhotoLoaded(PhotoResult<?> result, float x) {
    PhotoListener t = panoView.routeListener;
    if (t != null) {
      t.onPhotoLoaded(result, x);
    }

    // Turn the camera towards the pending target position, if any.
    if (panoView.pendingPosition != null) {
      // The heading is computed from the camera's current position to the pending one, and pitch
      // is set to 90; clearing pendingPosition means this turn happens only once per moveTo.
      SegmentInfo startPosition = this.panoView.cameraController.state;

      GeoPoint activePosition = startPosition.position;
      if (activePosition == null) {
        activePosition = GeoPoint.DEFAULT_INSTANCE;
      }
      final LatLng2 currentPosition = activePosition != null ?
          new LatLng2(activePosition.latitude_, activePosition.longitude_) : null;
      GeoPoint targetPosition = panoView.pendingPosition;
      LatLng2 targetLatLng = targetPosition != null ?
          new LatLng2(targetPosition.latitude_, targetPosition.longitude_) : null;
      float heading = GeoMath.computeHeading(currentPosition, targetLatLng);

      this.panoView.cameraController.setOrientation(heading, 90, 0);
      panoView.pendingPosition = null;
    }

    NavigablePanoView view = this.panoView;
    // The camera's segment goes through the forwarding listener, which passes it on only if the
    // view has an imagery listener.
    view.forwardingListener.onSegment(view.cameraController.state);

    // result.data is cast to PanoMetadata, so a result carrying other data throws a
    // ClassCastException here, after the listeners and the camera have already been updated.
    this.panoView.eventLogger.unregister((PanoMetadata) result.data);
  }
}
