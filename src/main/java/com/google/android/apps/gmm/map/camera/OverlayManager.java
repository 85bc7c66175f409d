package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.PathRequest;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteTiming;

public interface OverlayManager {
    /**
     * Creates a record from a {@code path} with the specified {@code state}.
     */
    LineLayer createRecord(PathRequest path, RouteFormat state);

    /**
     * Creates a group of polygons.
     */
    PolygonLayer createGroup(RouteTiming group, BitmapCache state,
                             RouteFormat state2);

    void addRecord(LineLayer plain);

    void addGroup(PolygonLayer plain);

    void removeRecord(LineLayer plain);

    void removeGroup(PolygonLayer plain);

    void hideRecord(LineLayer plain);

    void hideGroup(PolygonLayer plain);
}
