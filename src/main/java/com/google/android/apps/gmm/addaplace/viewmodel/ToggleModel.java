/*
 * Holds a boolean state and picks a style for a given state. The resolver pairs it with
 * AddPlaceDetailsLayout.
 */
package com.google.android.apps.gmm.addaplace.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ToggleModel extends ViewModel {

  Boolean getState();

  DefaultInstanceHolder getStyleForState(Boolean state);
}
