/*
 * Contribution card extension that adds an adapter spec, left and right Dimension specs, a logging
 * target and a ColorValue2 view spec.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;

public interface ContributionPageModel extends ContributionCard {
    DefaultInstanceHolder getAdapterSpec();

    Dimension getLeftSpec();

    Dimension getRightSpec();

    Ue3LoggingParams getTarget();

    ColorValue2 getViewSpec();
}
