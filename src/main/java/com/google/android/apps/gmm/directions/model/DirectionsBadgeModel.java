package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.ViewModel;

/** Model for a badge. */
public interface DirectionsBadgeModel extends ViewModel {

    /**
     * Returns the optional badge.
     */
    @f.a.a_2
    IconConfig getBadge();

    /**
     * Returns the optional view.
     */
    @f.a.a_2
    DirectionsView getView();
}
