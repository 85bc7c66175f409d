package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.proto.TransitInfo;

/** Information about a single transit step. */
public interface TransitStepModel extends ViewModel {

    /**
     * Returns the title for this step.
     */
    String getTitle();

    /**
     * Returns the icon for this step.
     */
    @f.a.a_2
    DrawableValue getIcon();

    /**
     * Returns the description of this transit step.
     */
    CharSequence getDescription();

    /**
     * Returns the subtitle, or null.
     */
    @f.a.a_2
    String getSubtitle();

    Ue3LoggingParams getLoggingParams();

    /**
     * Returns the callback for the view.
     */
    @f.a.a_2
    ViewModelViewCallback<TransitStepModel> getCallback();

    /**
     * Visibility can be read but not set here, while setEnabled has no matching getter.
     */
    Boolean getVisible();
    
    void setEnabled(boolean enabled);
    
    /**
     * Exposes the TransitInfo message behind this step.
     */
    TransitInfo getTransitInfo();
}
