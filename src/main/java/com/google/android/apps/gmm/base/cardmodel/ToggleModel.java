/*
 * Two-state contract with an on flag and a separate label for each state; only the binding holder
 * and the icon logging data may be null.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface ToggleModel extends ViewModel {
    Boolean isOn();
    @Nullable
    DefaultInstanceHolder getToggleBinding();
    @Nullable
    Ue3LoggingParams getIcon();
    String getOnLabel();
    String getOffLabel();
}
