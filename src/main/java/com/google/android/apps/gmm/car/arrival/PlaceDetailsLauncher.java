/*
 * Runs as the prompt card's action. It hands the built card list to the component manager, then
 * schedules a CameraAnimation on the map's animator. The animation gets the camera, clock,
 * resources, viewport rect, camera bounds, location controller and the place's world point.
 */
package com.google.android.apps.gmm.car.arrival;

import android.content.res.Resources;
import android.graphics.Rect;

import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.android.apps.gmm.car.placedetails.ui.CameraAnimation;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.bounds.CameraBounds;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.shared.util.Clock;

final class PlaceDetailsLauncher implements Runnable {
    private final ArrivalPresenter presenter;

    PlaceDetailsLauncher(ArrivalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Reads scrollController without a null check, so this must run while the prompt is shown,
        // between createScreen and the next onPause.
        CarCardListBuilder cardList = presenter.scrollController.cardListBuilder;
        presenter.mapDimensions.setCardList(cardList.build());
        MapCamera camera = presenter.mapContext.mapView.getMap().getCamera();
        Clock clock = presenter.sharedUtil;
        Resources resources = presenter.viewFactory.context.getResources();
        Rect bounds = presenter.mapDimensions.getViewportRect();
        CameraBounds cameraBounds = presenter.mapDimensions.getCameraBounds();
        LocationController myLocation = presenter.myLocation;
        LatLng2 location = presenter.carState.getLocation();
        WorldPoint target;
        // A place with no location gives a null target; the animation is still built and scheduled
        // with it.
        if (location != null) {
            double latitude = location.latitude;
            double longitude = location.longitude;
            target = new WorldPoint();
            // Copies latitude and longitude into a new WorldPoint through setLatLng.
            target.setLatLng(latitude, longitude);
        } else {
            target = null;
        }
        CameraAnimation cameraAnimation =
                new CameraAnimation(
                        camera,
                        clock,
                        resources,
                        bounds,
                        cameraBounds,
                        myLocation,
                        target);
        presenter.mapContext.mapView.getMap().getAnimator().schedule(cameraAnimation);
    }
}
