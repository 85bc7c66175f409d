/*
 * View model for a summary entry, exposing a count, title, description, status list, tap action
 * and photo details.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlacePhotos;

public interface PlaceSummary extends ViewModel {
    Integer getCount();

    String getTitle();

    PlanList getStatus();

    DefaultInstanceHolder getTapAction();

    String getDescription();

    PlacePhotos getDetails();
}
