package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Stores the title of a tab. */
public interface DirectionsTabHeaderModel extends ViewModel {

    /** The title of the tab. */
    CharSequence getTitle();

    /**
     * Each header has its own action.
     */
    DefaultInstanceHolder getAction();

    /**
     * Boxed. A null result throws NullPointerException when unboxed in a condition.
     */
    Boolean isSelectedTab();
}
