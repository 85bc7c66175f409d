package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Actions are looked up per label token, so one row can carry several actions.
 */
public interface DirectionsLinkModel extends ViewModel {
    /** Returns the action for the given string token. */
    DefaultInstanceHolder getActionForLabel(@f.a.a_2 String token);

    /** Returns the main text for this row. */
    CharSequence getTitle();

    /** Returns the supporting text for this row. */
    CharSequence getSubtitle();
}
