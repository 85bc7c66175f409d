/*
 * View model for the layers list. It exposes the rows as many separately grouped LayerItem lists,
 * plus a deprecated LegacyLayerItem list kept beside them. It also provides a ListAdapter and two
 * flags, one for whether the layers sheet is open and one for offline availability.
 */
package com.google.android.apps.gmm.layers;

import android.widget.ListAdapter;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface LayerListModel extends ViewModel {
    List<LayerItem> getBasicItems();

    List<LayerItem> getCheckedItems();

    List<LayerItem> getExtraItems();

    List<LayerItem> getLayerItems();

    List<LayerItem> getMapItems();

    List<LayerItem> getOptionalItems();

    @Deprecated
    List<LegacyLayerItem> getLegacyItems();

    List<LayerItem> getOverlayItems();

    List<LayerItem> getSatelliteItems();

    List<LayerItem> getSecondaryItems();

    List<LayerItem> getTerrainItems();

    List<LayerItem> getTrafficItems();

    List<LayerItem> getTransitItems();

    boolean isLayersSheetOpen();

    ListAdapter getAdapter();

    boolean isOfflineAvailable();
}
