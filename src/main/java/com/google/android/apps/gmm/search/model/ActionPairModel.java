/*
 * Declares a view model that exposes two instance holders, one primary view and one secondary
 * view.
 */
package com.google.android.apps.gmm.search.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ActionPairModel extends ViewModel {

    DefaultInstanceHolder getPrimaryView();

    DefaultInstanceHolder getSecondaryView();
}
