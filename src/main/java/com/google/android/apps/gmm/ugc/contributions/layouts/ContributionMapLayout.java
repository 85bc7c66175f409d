/*
 * Supplies a header layout for place card models, building its parent with true and giving the
 * header text the body2 typography style.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderLayoutBuilder;
import com.google.android.libraries.curvular.node.Node;

public class ContributionMapLayout extends HeaderLayoutBuilder<PlaceCardModel> {
    /**
     * Package-private, so only code in this package, such as the rating row of
     * ContributionPhotoLayout2, creates it.
     */
    ContributionMapLayout() {
        super(true);
    }

    @Override
    protected final Node getStyle() {
        return Typography.body2Style();
    }
}
