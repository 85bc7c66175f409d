/*
 * Grows one running latitude/longitude box over every results page and moves the map camera to it.
 * updateFromResults seeds a builder with the previous box, adds one point for each qualifying map
 * feature in the new page, and stores the wider box along with a camera update padded by 50. An
 * error, or a response that yields a payload, ends by cancelling any pending overlay show, hiding
 * the overlay and applying the current camera update. A response that unwraps to nothing changes
 * nothing.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.experiences.geometry.LatLngConverter;
import com.google.android.apps.gmm.map.api.MapViewController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.api.model.Projection;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.search.session.CancelableTask;
import com.google.android.apps.gmm.search.session.OverlayController;
import com.google.common.base.Optional;
import com.google.maps.rendering.bj;
import com.google.maps.rendering.bn;
import com.google.maps.rendering.e_2;
import com.google.maps.rendering.WorldEncoding;
import com.google.maps.rendering.s;
import com.google.maps.fuel.fz;
import com.google.maps.fuel.le;

import java.io.IOException;

/**
 * An Object recording the bounds of all results pages in order to compute the bounds of all
 * results and update the camera for the results view.
 */
class ResultBoundsUpdater {

  /** Bounds of all results so far. */
  public Optional<LatLngBounds2> bounds;
  /** CameraUpdate on the map */
  public CameraUpdate cameraUpdate;

  public final MapViewController mapView;
  public final CategoricalController callbacks;

  public ResultBoundsUpdater(MapViewController mapView, MapCamera camera, CategoricalController callbacks) {
    // Stays absent until a page adds at least one point; after that, pages can only widen it.
    this.bounds = (Optional<LatLngBounds2>) (Optional) Optional.absent();
    this.mapView = mapView;
    // Until a box is built, errors and pages with no usable points send the camera back to the
    // position it had at construction.
    this.cameraUpdate = CameraUpdateFactory.newCameraPosition(camera.position);
    this.callbacks = callbacks;
  }

  /**
   * Extends the bounds with the results and moves the map to them.
   */
  final void updateFromResults(ExperiencesResponse into) {
    // A response with neither a payload nor an error is ignored.
    if (into.response.isPresent() || into.error.isPresent()) {
      if (!into.error.isPresent()) {
        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        // The old box is fed back in through two opposite corners, which span the same area, so
        // new points can only widen it.
        if (bounds.isPresent()) {
          LatLngBounds2 localbb = bounds.get();
          LatLng2 corner = new LatLng2(localbb.southwest.latitude, localbb.northeast.longitude);
          builder.extend(corner.latitude, corner.longitude);
          LatLngBounds2 latlngs = bounds.get();
          LatLng2 oppositeCorner = new LatLng2(latlngs.northeast.latitude, latlngs.southwest.longitude);
          builder.extend(oppositeCorner.latitude, oppositeCorner.longitude);
        }

        Optional<le> results = into.unwrapResponse();
        // A response that unwraps to nothing leaves the bounds, the overlay and the camera
        // untouched.
        if (results.isPresent()) {
          for (fz summary : results.get().e) {
            s localInfo2 = summary.d;
            if (localInfo2 == null) {
              localInfo2 = s.a;
            }

            // Results whose location has no projection are skipped.
            Projection project = LatLngConverter.getProjection(localInfo2);
            if (project == null) {
              if (WorldEncoding.forNumber(localInfo2.h) == null) {
              }
              continue;
            }
            bn stopInfo = localInfo2.d;
            if (stopInfo == null) {
              stopInfo = bn.a;
            }
            for (bj featureProto : stopInfo.c) {
              // Only features with bit 0x4 of c set add a point; a projection IOException skips
              // just that feature.
              if ((featureProto.c & 0x4) == 4) {
                WorldPoint output;
                try {
                  com.google.maps.g.a.a_2 step = featureProto.i;
                  if (step == null) {
                    step = com.google.maps.g.a.a_2.a;
                  }
                  e_2 viewport = step.e;
                  if (viewport == null) {
                    viewport = e_2.a;
                  }
                  output = new WorldPoint();
                  project.project(viewport.d, output);
                } catch (IOException e) {
                  continue;
                }
                // The projected y is turned back into a latitude in degrees with an atan-of-exp
                // formula, and x into a longitude by xToLongitude.
                LatLng2 latlng = new LatLng2(
                    (Math.atan(Math.exp(output.y * 5.8516723170686385e-09))
                        + -0.7853981633974483)
                        * 2.0
                        * 57.29577951308232,
                    WorldPoint.xToLongitude(output.x));
                builder.extend(latlng.latitude, latlng.longitude);
              }
            }
          }
          // A NaN west is taken to mean that no point was added, neither old corners nor new
          // features, so the previous camera update is reused.
          if (!Double.isNaN(builder.west)) {
            LatLngBounds2 latlngs = builder.build();
            if (latlngs == null) {
              throw new NullPointerException();
            }
            bounds = Optional.of(latlngs);
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.get(), 50);

            // The queued show is marked cancelled and dropped before the overlay is hidden and the
            // camera moves to the new box.
            OverlayController localCategoricalInterface = callbacks.searchHandle;
            CancelableTask pendingShow = localCategoricalInterface.pendingShow;
            if (pendingShow != null) {
              pendingShow.cancelled = true;
              localCategoricalInterface.pendingShow = null;
            }
            localCategoricalInterface.setVisible(false, false);
            mapView.addVisual(cameraUpdate);
          } else {
            OverlayController localCategoricalInterface = callbacks.searchHandle;
            CancelableTask pendingShow = localCategoricalInterface.pendingShow;
            if (pendingShow != null) {
              pendingShow.cancelled = true;
              localCategoricalInterface.pendingShow = null;
            }
            localCategoricalInterface.setVisible(false, false);
            mapView.addVisual(cameraUpdate);
          }
        }
      } else {
        // On an error the bounds stay as they were and the map goes to the last camera update.
        OverlayController localCategoricalInterface = callbacks.searchHandle;
        CancelableTask pendingShow = localCategoricalInterface.pendingShow;
        if (pendingShow != null) {
          pendingShow.cancelled = true;
          localCategoricalInterface.pendingShow = null;
        }
        localCategoricalInterface.setVisible(false, false);
        mapView.addVisual(cameraUpdate);
      }
    }
  }
}
