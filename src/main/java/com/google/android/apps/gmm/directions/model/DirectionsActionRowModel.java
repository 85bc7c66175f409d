package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Four texts share one click action. Tapping anywhere in the row uses getClickAction.
 */
public interface DirectionsActionRowModel extends ViewModel {

    /**
     * @return Returns the main text for this row.
     */
    CharSequence getTitle();

    /**
     * @return the supporting text for this row.
     */
    CharSequence getSubtitle();

    /**
     * @return the details for this row.
     */
    CharSequence getDetails();

    /**
     * @return the hint for this row.
     */
    CharSequence getHint();

    /**
     * @return the click action for the row.
     */
    DefaultInstanceHolder getClickAction();
}
