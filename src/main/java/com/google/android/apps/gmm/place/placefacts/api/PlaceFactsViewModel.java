/*
 * Contract that PlaceFactsLayout reads to draw one row: title, subtitle, icon or image, logging
 * params and a compact flag, plus whatever ActionRowBase supplies.
 */
package com.google.android.apps.gmm.place.placefacts.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface PlaceFactsViewModel extends ActionRowBase {
    @f.a.a_2
    ImageModel getImage();

    @f.a.a_2
    DrawableValue getIcon();

    @f.a.a_2
    Ue3LoggingParams getUe3Params();

    @f.a.a_2
    CharSequence getSubtitle();

    @f.a.a_2
    CharSequence getTitle();

    /**
     * PlaceFactsLayout toggles the icon with this value and the image with its negation, so a row
     * shows one or the other.
     */
    Boolean isCompact();
}
