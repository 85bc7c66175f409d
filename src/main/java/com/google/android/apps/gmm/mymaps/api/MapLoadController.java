/*
 * Declares what a My Maps loader offers: it loads, refreshes, saves, undoes and clears a map,
 * applies map data and options, toggles display settings and progress, and exposes its
 * MapLoadState through a ResultCallback.
 */
package com.google.android.apps.gmm.mymaps.api;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.au.proto.Config3;
import com.google.au.proto.Route2;
import com.google.au.proto.Update3;

public interface MapLoadController {
    void applyMapData(Config3 config, Update3 updateProto);

    void applyOptions(Route2 mapOptionsProto);

    void clearMap();

    ResultCallback<MapLoadState> getLoadState();

    void hideProgress();

    void loadMap(String mapId);

    void refresh();

    void save();

    void setEditable(boolean editable);

    void setLayerVisible(String layerName, boolean shown);

    void setShowLegend(boolean shown);

    void setShowToolbar(boolean shown);

    void showProgress();

    void undo();
}
