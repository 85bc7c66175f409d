/*
 * Read-only view of one timeline segment row: texts, icon, text style, colours and a set of
 * Boolean flags. TimelineSegmentViewModelImpl answers it mostly by delegating to a
 * SegmentViewModel.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;

public interface TimelineSegmentViewModel extends di {
    String getTitle();

    String getSubtitle();

    CharSequence getTimeText();

    String getIconDescription();

    CharSequence getTimeRangeText();

    CharSequence getDurationText();

    com.google.android.libraries.curvular.j.cg getTextStyle();

    ImageModel getIcon();

    Boolean isEditable();

    Boolean isCollapsible();

    /**
     * The only answer TimelineSegmentViewModelImpl keeps in its own field rather than reading it
     * from the segment.
     */
    Boolean isExpanded();

    Boolean isSelectable();

    com.google.android.libraries.curvular.j.v getPrimaryColor();

    com.google.android.libraries.curvular.j.v getSecondaryColor();

    Boolean isHighlighted();

    Boolean isVisible();

    Boolean hasDivider();
}
