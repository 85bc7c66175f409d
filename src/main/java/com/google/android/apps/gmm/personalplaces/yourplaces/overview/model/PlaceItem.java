/*
 * View model contract for one place entry. It exposes a title, subtitle, address, an action, an
 * image, logging parameters, and favorite and visible flags as boxed Booleans.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface PlaceItem extends ViewModel {
    String getTitle();

    String getSubtitle();

    String getAddress();

    dk getAction();

    Ue3LoggingParams getLocation();

    @f.meta.RuntimeMarker
    DrawableValue getImage();

    Boolean isFavorite();

    Boolean isVisible();
}
