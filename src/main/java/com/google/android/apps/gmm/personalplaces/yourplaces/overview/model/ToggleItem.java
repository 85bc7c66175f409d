/*
 * View model for a named on/off toggle with an icon and logging parameters. Its state is held
 * through the paired setOn and isOn methods.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public interface ToggleItem extends ViewModel {
    Boolean isOn();

    void setOn(boolean on);

    Ue3LoggingParams getPosition();

    String getName();

    DefaultInstanceHolder getIcon();
}
