/*
 * Moves the map camera to a given position with a callout's bounds as padding, but only when that
 * padding fits inside the renderer's view and every side is non-negative. placeCallout reports
 * whether the camera moved; on false the camera is left alone.
 */
package com.google.android.apps.gmm.directions.routing2;

import android.view.View;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.directions.route.api.CalloutBounds;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.geometry.CameraPosition;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;

public class CalloutPlacer {
  public final dagger.Lazy<MapCamera> mapCamera;
  public final MarkerManager mapDisplay;
  public final MapController mapHost;
  public final LayoutBounds layoutInfo;

  public CalloutPlacer(MapController mapHost, MarkerManager mapDisplay, dagger.Lazy<MapCamera> mapCamera, LayoutBounds layoutInfo) {
    this.mapHost = mapHost;
    this.mapDisplay = mapDisplay;
    this.mapCamera = mapCamera;
    this.layoutInfo = layoutInfo;
  }

  final boolean placeCallout(CalloutBounds bounds, CameraPosition position) {
    // Size is read from the renderer's surface view at call time; a view of width or height 0
    // always yields false, since fitting it would need a negative side.
    View view = this.mapHost.mapRendererProvider.getRenderer().getSurface().getView();
    int width = view.getWidth();
    int left = bounds.left;
    int right = bounds.right;
    // Only move the camera when the padding fits inside the view.
    if(width > left + right) {
      int height = view.getHeight();
      int top = bounds.top;
      int bottom = bounds.bottom;
      if(height > top + bottom) {
        // Checked only after the fit test, so left -50 and right 200 on a 1080-wide view pass 1080
        // > 150 but still return false here.
        if(bounds.left < 0) return false;
        if(bounds.right < 0) return false;
        if(bounds.top < 0) return false;
        if(bounds.bottom < 0) return false;
        this.mapHost.moveCamera(CameraUpdateFactory.withPadding(position, bounds.left, bounds.right, bounds.top, bounds.bottom), null);
        return true;
      }
    }

    return false;
  }
}
