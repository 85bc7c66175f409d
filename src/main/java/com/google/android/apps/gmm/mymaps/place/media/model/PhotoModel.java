/*
 * Defines the data one photo entry reads: an image model, caption text and whether the caption is
 * shown, a text style, and UE3 logging params.
 */
package com.google.android.apps.gmm.mymaps.place.media.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface PhotoModel extends di {
    @f.a.a_2
    ImageModel getImageModel();

    CharSequence getCaption();

    Boolean getCaptionVisible();

    dk getTextStyle();

    Ue3LoggingParams getUe3Params();
}
