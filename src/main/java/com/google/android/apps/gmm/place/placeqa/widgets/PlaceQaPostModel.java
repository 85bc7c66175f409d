/*
 * Defines the values PlaceQaPostCard binds: author name, avatar, title, subtitle, timestamp,
 * flags, answer, rating, photo, click handler, logging params and overflow menu. It also inherits
 * the Refreshable and di contracts.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.models.OverflowMenuProperties;
import com.google.android.apps.gmm.place.placeqa.common.Refreshable;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface PlaceQaPostModel extends Refreshable, di {
    @f.a.a_2
    PlaceQaChipsModel getAnswer();

    String getAuthorName();

    ImageModel getAvatar();

    @f.a.a_2
    ChartState getPhoto();

    dk getClickHandler();

    Ue3LoggingParams getLoggingParams();

    TextItem getRating();

    String getSubtitle();

    String getTimestamp();

    String getTitle();

    /**
     * The flags are boxed Booleans, handed straight to the card's node builders.
     */
    Boolean isAnonymous();

    Boolean isEdited();

    Boolean isLocalGuide();

    OverflowMenuProperties getOverflowMenu();
}
