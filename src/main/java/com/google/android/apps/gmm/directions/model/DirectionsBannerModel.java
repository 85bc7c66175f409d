/*
 * Banner view model: supplies title and subtitle text, a listener called when the banner's layout
 * changes, and an action object for the banner.
 */
package com.google.android.apps.gmm.directions.model;

import android.view.View;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

public interface DirectionsBannerModel extends ViewModel {

    CharSequence getTitle();

    CharSequence getSubtitle();

    /**
     * Listener for layout changes.
     */
    View.OnLayoutChangeListener getLayoutChangeListener();

    dk getAction();
}
