package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Information about a header in the Commute Setup page. */
public interface HeaderModel extends ViewModel {

    /**
     * A CharSequence title, so styled text can pass through.
     */
    CharSequence getTitle();

    DefaultInstanceHolder getHolder();
}
