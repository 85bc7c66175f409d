package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Model for a view that lets the user select an input option. */
public interface ToggleModel extends ViewModel {

    /** Whether to show this toggle. */
    Boolean isEnabled();

    /** Returns the action for the given key. */
    DefaultInstanceHolder getActionForKey(@f.a.a_2 String key);
}
