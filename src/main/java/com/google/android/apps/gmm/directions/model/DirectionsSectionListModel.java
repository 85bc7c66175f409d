package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * isActive returns a primitive boolean, so unlike the boxed flags elsewhere it can never be null.
 */
public interface DirectionsSectionListModel extends ViewModel {

    /** Returns whether the component should be visible. */
    boolean isActive();

    /**
     * Returns the action of this list.
     */
    dk getAction();

    /**
     * Returns the sections.
     */
    List<? extends DirectionsSection> getItems();

    /**
     * Returns the current menu configurations.
     */
    @f.a.a_2
    DirectionsMenuModel getMenu();

    /** Resets the view. */
    void reset();
}
