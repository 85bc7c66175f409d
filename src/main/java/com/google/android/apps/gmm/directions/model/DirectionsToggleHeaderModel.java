package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Header model with a toggle. */
public interface DirectionsToggleHeaderModel extends ViewModel {

    /** Returns the content of the detailed information. */
    DirectionsInfoModel getHeaderModel();


    /** Location of the view, used for logging. */
    @f.a.a_2
    Ue3LoggingParams getLocation();

    /** Returns the action for the given key. */
    DefaultInstanceHolder getActionForKey(@f.a.a_2 String key);

    /**
     * Boxed. Unboxing a null result throws NullPointerException.
     */
    Boolean isEnabled();
}
