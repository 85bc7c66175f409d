package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a call to action.
 */
public interface CallToActionModel extends di {

    /**
     * The action that defines what happens when the call to action is clicked.
     */
    dk getAction();

    /**
     * Whether the call to action is enabled.
     */
    Boolean isEnabled();
}
