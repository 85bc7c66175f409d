/*
 * Reuses PlaceReviewLayout unchanged except for its text-style hook, which this class fills with
 * the Subtitle2 text appearance.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;

public class ReviewSubtitleLayout extends PlaceReviewLayout {
    @Override
    protected final Node getTextStyle() {
        return LayoutFactory.textAppearance(AndroidResource.styleRes(R.style.TextAppearance_GoogleMaterial_Subtitle2));
    }
}
