package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import f.meta.Nullable;

/** Details Model used to represent a stream entry. */
public interface LocalStreamDetailsModel extends ViewModel {

    /** Title for the stream entry. */
    CharSequence getTitle();

    /** Subtitle for the stream entry. */
    @Nullable
    CharSequence getSubtitle();

    /** Primary icon for the stream entry. */
    dk getPrimaryIcon();

    /** Secondary icon for the stream entry. */
    dk getSecondaryIcon();

    /** Image serving as a badge for the stream entry. */
    @Nullable
    ImageModel getBadgeImage();

    /** Image for the stream entry. */
    @Nullable
    ImageModel getImage();

    /** Action element associated with the stream entry. */
    @Nullable
    CardData getAction();

    /** Whether this stream entry can be dismissed. */
    Boolean isDismissable();

    /** Logging parameters. */
    Ue3LoggingParams getLoggingParams();
}
