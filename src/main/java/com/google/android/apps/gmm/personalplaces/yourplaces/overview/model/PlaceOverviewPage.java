/*
 * Top-level view model of the overview screen, combining the toolbar header, the sectioned place
 * list and the place list view.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.ViewModel;

public interface PlaceOverviewPage extends ViewModel {
    ToolbarConfig getHeader();

    SectionList getSectionList();

    PlaceListView getList();
}
