/*
 * View model contract for a section header. It exposes an icon, label, text, an optional badge
 * image and logging parameters, plus collapsed, primary and checked flags. Implementations return
 * boxed Boolean values.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface PlaceHeader extends ViewModel {
    Boolean isCollapsed();

    dk getIcon();

    Ue3LoggingParams getLocation();

    CharSequence getLabel();

    String getText();

    @f.meta.RuntimeMarker
    DrawableValue getBadgeImage();

    Boolean isPrimary();

    Boolean isChecked();
}
