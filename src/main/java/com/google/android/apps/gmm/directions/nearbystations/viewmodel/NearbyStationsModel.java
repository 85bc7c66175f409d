package com.google.android.apps.gmm.directions.nearbystations.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** A view model for the nearby stations list. */
public interface NearbyStationsModel extends ViewModel {
    /**
     * True only when no response is held and loading is false.
     */
    Boolean isEmpty();

    Boolean isLoading();

    /** Gets the nearby station groups. */
    List<StationGroupModel> getStationGroups();
}
