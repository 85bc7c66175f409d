/*
 * Extends PlaceCarouselModel with an expanded flag, a toggle binding and styled text.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import android.text.Spanned;

import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.libraries.curvular.dk;

public interface IssuePlaceCardModel extends PlaceCarouselModel {
    Boolean isExpanded();

    dk getToggleBinding();

    /**
     * Spanned carries text together with attached markup spans, unlike a plain String.
     */
    Spanned getSpannedText();
}
