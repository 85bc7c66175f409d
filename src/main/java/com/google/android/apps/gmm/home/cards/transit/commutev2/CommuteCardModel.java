/*
 * Declares everything the commute card binder reads: text, icon, image, the route list, visibility
 * flags, the click handler and two UE3 param sets. getImageModel and getSubtitle carry @f.a.a_2,
 * and the default implementation returns null from both until details arrive.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import java.util.List;

public interface CommuteCardModel extends CardViewModel {
    @f.a.a_2
    ImageModel getImageModel();

    @f.a.a_2
    CharSequence getSubtitle();

    CharSequence getContentDescription();

    /**
     * The binder uses this flag to choose carousel entries over station rows.
     */
    Boolean isExpanded();

    ag getIconStyle();

    String getDisplayName();

    List<? extends CommuteCardModel2> getRoutes();

    dk onClick();

    CharSequence getMoreRoutesDescription();

    Boolean isPlaceholderVisible();

    Boolean isEmptyViewVisible();

    Ue3LoggingParams getPrimaryUe3Params();
}
