package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModel;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import f.meta.Nullable;

/** Single entry on a page. */
public interface LocalStreamPageView extends ExploreListModel, PaddingModel {

    /** Title of the entry. */
    @Nullable
    CharSequence getTitle();

    /** Subtitle of the entry. */
    CharSequence getSubtitle();

    /** Icon of the entry. */
    DefaultInstanceHolder getIcon();

    /** Action of the entry. */
    DefaultInstanceHolder getAction();

    /** Enabled state. */
    Boolean isEnabled();

    /** Saved state. */
    Boolean isSaved();

    /** Dismissed state. */
    Boolean getDismissed();

    /** Submitted state. */
    Boolean getSubmitted();

    /** Section displayed for the entry. */
    CardData getSection();

    /** Logging parameters. */
    Ue3LoggingParams getLoggingParams();
}
