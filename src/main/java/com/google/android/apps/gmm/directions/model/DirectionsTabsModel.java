package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;

import java.util.List;

/** List of {@link DirectionsTabModel}s. */
public interface DirectionsTabsModel extends SlidingTabModel {

    /** Returns a list of view models, each representing a tab. */
    List<DirectionsTabModel> getItems();
}
