package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** A list of ItemModels. */
public interface RowsModel extends ViewModel {

    /**
     * Returns the list of {@link ItemModel}s.
     */
    List<ItemModel> getItems();
}
