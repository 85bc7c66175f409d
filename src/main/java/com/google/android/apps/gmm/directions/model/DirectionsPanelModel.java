package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.ViewModel;

/** Model for a panel made of rows and a toggle. */
public interface DirectionsPanelModel extends ViewModel {

    /** Primary row of the panel. */
    DirectionsRowModel getPrimaryModel();

    /** Optional secondary row of the panel. */
    @f.a.a_2
    DirectionsRowModel getSecondaryModel();

    /** Returns the toggle of the panel. */
    ToggleModel getToggleModel();
}
