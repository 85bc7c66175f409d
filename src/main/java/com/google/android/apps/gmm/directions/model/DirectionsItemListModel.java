package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** A wrapper for a list of {@link DirectionsOptionModel}s. */
public interface DirectionsItemListModel extends ViewModel {

    /**
     * Each option in the list carries its own action and travel mode.
     */
    List<DirectionsOptionModel> getItems();
}
