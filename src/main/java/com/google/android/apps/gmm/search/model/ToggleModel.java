/*
 * Declares a toggle view model with a boxed enabled flag and a view of type dk.
 */
package com.google.android.apps.gmm.search.model;

import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

public interface ToggleModel extends ViewModel {

    Boolean isEnabled();

    dk getView();
}
