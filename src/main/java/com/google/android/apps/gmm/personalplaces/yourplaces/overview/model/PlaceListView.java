/*
 * View model for the place list. It exposes its toggles and zoom, changes selection through
 * setSelectedIndex or clearSelection, and offers refresh.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PlaceListView extends ViewModel {
    List<ToggleItem> getToggles();

    Float getZoom();

    void setSelectedIndex(int i);

    void refresh();

    void clearSelection();
}
