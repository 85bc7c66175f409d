/*
 * Runs after the card view has laid out and decides how the cards appear; it does nothing if the
 * fragment is no longer resumed. Without map movement, it runs the hide task at once. With map
 * movement, it fits the camera over the places that have coordinates and prepares the carousel
 * entrance. It then schedules the hide task 800 ms later and stores the future in pendingHide so
 * that f() can cancel it.
 */
package com.google.android.apps.gmm.droppedpin;

import android.graphics.Rect;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.maps.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class DroppedPinShowCardsTask implements Runnable {
    private final DroppedPinFragment fragment;
    private final boolean initiatedByMapMovement;

    @Override
    public final void run() {
        DroppedPinFragment fragment = this.fragment;
        boolean initiatedByMapMovement = this.initiatedByMapMovement;
        if (fragment.resumed) {
            DroppedPinHideCardsTask hideCardsTask = new DroppedPinHideCardsTask(fragment, initiatedByMapMovement);
            if (initiatedByMapMovement) {
                DroppedPinDependencies dependencies = fragment.dependencies;
                List places = fragment.dataModel.places;
                // An empty list skips the camera move but still prepares the entrance and
                // schedules the hide task.
                if (!places.isEmpty()) {
                    LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();
                    for (Place place : (List<Place>) places) {
                        LatLng2 latLng = place.getLatLng();
                        // Places without coordinates are left out of the bounds.
                        if (latLng != null) {
                            boundsBuilder.extend(latLng.latitude, latLng.longitude);
                        }
                    }
                    LatLngBounds2 bounds = boundsBuilder.build();
                    Rect visibleRect = dependencies.layoutController.getVisibleRect();
                    CameraUpdate cameraUpdate;
                    // An empty rect is rebuilt from its own left and right, the top inset as top,
                    // and its bottom plus padding. For example, (0,0,0,0) becomes (0, inset, 0,
                    // padding), which is still empty because left equals right, so the camera does
                    // not move.
                    if (visibleRect.isEmpty()) {
                        // Falls back to a rect starting below the top inset, padded at the bottom.
                        int left = visibleRect.left;
                        // The shared style config is created on first use.
                        if (AppStyleConfig.instance == null) {
                            AppStyleConfig.instance = new AppStyleConfig(false);
                        }
                        int top = (int) AppStyleConfig.instance.getTopInset(dependencies.fragmentHost);
                        int right = visibleRect.right;
                        int bottom = visibleRect.bottom
                                + dependencies.fragmentHost.getResources().getDimensionPixelOffset(R.dimen.map_visiblerect_padding);
                        visibleRect = new Rect(left, top, right, bottom);
                        if (!visibleRect.isEmpty()) {
                            cameraUpdate = CameraUpdateFactory.fitRectBounds(bounds, visibleRect);
                            cameraUpdate.durationMillis = 1000;
                            dependencies.mapController.moveCamera(cameraUpdate);
                        }
                    } else {
                        // A non-empty rect is fitted directly, with the same one-second animation
                        // as the fallback path.
                        cameraUpdate = CameraUpdateFactory.fitRectBounds(bounds, visibleRect);
                        cameraUpdate.durationMillis = 1000;
                        dependencies.mapController.moveCamera(cameraUpdate);
                    }
                }
                // The hide task's 800 ms delay is shorter than the 1000 ms camera move, so the
                // hide task runs while the move is still animating.
                fragment.carouselPresenter.prepareEntrance(fragment.cardView.a.g, fragment.z_3 != null ? fragment.z_3.b : null);
                fragment.pendingHide = fragment.scheduledExecutor.a(hideCardsTask, 800L, TimeUnit.MILLISECONDS);
            } else {
                hideCardsTask.run();
            }
        }
    }

    DroppedPinShowCardsTask(DroppedPinFragment fragment, boolean initiatedByMapMovement) {
        this.fragment = fragment;
        this.initiatedByMapMovement = initiatedByMapMovement;
    }
}
