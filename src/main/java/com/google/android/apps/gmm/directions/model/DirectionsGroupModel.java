package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * One click action covers the whole group. Entries carry their own listeners.
 */
public interface DirectionsGroupModel extends ViewModel {

    /**
     * Returns the list of all of the items.
     */
    List<DirectionsEntryModel> getItems();

    /**
     * Returns the click action of this group.
     */
    DefaultInstanceHolder getClickAction();
}
