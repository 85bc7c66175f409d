/*
 * Declares what a stream card exposes to its layout: title and subtitle, a click handler, width
 * and height specs, a primary padding and optional start and end margins, visible, expanded and
 * selected flags, an elevation, and a getTint result chosen by whether the background is dark.
 */
package com.google.android.apps.gmm.localstream.library.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import javax.annotation.Nullable;

/** A model for a card of a stream. */
public interface StreamCardModel extends di {
    CharSequence getTitle();

    CharSequence getSubtitle();

    dk getClickHandler();

    ag getWidthSpec();

    ag getHeightSpec();

    com.google.android.libraries.curvular.j.v getPrimaryPadding();

    @Nullable
    com.google.android.libraries.curvular.j.v getStartMargin();

    @Nullable
    com.google.android.libraries.curvular.j.v getEndMargin();

    Boolean isVisible();

    Boolean isExpanded();

    Boolean isSelected();

    Ue3LoggingParams getTint(boolean isDarkBackground);

    @Nullable
    int getElevation();
}
