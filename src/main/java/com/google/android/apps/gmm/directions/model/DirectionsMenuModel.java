package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.directions.model2.FeedbackOption;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Per-item getters take a position index.
 */
public interface DirectionsMenuModel extends ViewModel {

    RouteStep getMapBounds();

    /**
     * Returns an action associated with a menu item.
     */
    DefaultInstanceHolder getActionAt(int index);

    /**
     * Returns the default action.
     */
    DefaultInstanceHolder getDefaultAction();

    /**
     * Returns an action for the given text and id.
     */
    DefaultInstanceHolder getSpanActionFor(CharSequence key, int id);

    /**
     * Returns true if a menu item at a given index is the currently selected item.
     */
    Boolean isSelectedAt(int index);

    /**
     * Returns a label for the menu item.
     */
    String getLabelAt(int index);

    /**
     * When true, there is no index to pass to getActionAt, isSelectedAt or getLabelAt.
     */
    Boolean isEmpty();

    /** Returns true if the given filter matches. */
    Boolean matchesFilter(FeedbackOption filter);
}
