/*
 * Declares the contract for a car screen: lifecycle calls that set it up, attach it to a view
 * group, enable, resume, pause, refresh and destroy it. It also provides getters for its map,
 * layers, location, directions and screen services. The map view is offered both directly and
 * lazily, and the layer set both directly and as a future.
 */
package com.google.android.apps.gmm.car.overlay.host;

import android.view.ViewGroup;

import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.map.MapSurface;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.screen.api.ScreenService;
import com.google.common.util.a.cc;

public interface CarScreenController {
    void initialize();

    void update(int value);

    void attachTo(ViewGroup viewGroup);

    void setEnabled(boolean enabled);

    void resume();

    void pause();

    void destroy();

    Object getHandle();

    MapView getMapView();

    dagger.b_2<MapView> getLazyMapView();

    MapSurface getMapSurface();

    CarComponentManager getComponentManager();

    cc<LayerSet> getLayerSetFuture();

    LayerSet getLayerSet();

    LocationController getLocationController();

    DirectionsListener getDirectionsListener();

    ScreenService getScreenService();

    void refresh();
}
