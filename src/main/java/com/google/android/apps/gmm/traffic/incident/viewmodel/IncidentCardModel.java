/*
 * Describes what an incident card view shows and does: texts, icons, image and link, logging
 * params, display states such as expanded, collapsed or loading, and handlers for taps on the
 * card, close, action, details, expand, collapse and source. A view binds to it through the
 * ViewModel type it extends.
 */
package com.google.android.apps.gmm.traffic.incident.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

public interface IncidentCardModel extends ViewModel {
    /**
     * The getters marked Nullable may give null, so the card must cope with a missing title,
     * subtitle, details, description, action label, footer, image icon or logging params.
     */
    @Nullable
    CharSequence getTitle();

    DrawableValue getIconLeft();

    DrawableValue getIconCenter();

    DrawableValue getIconRight();

    DefaultInstanceHolder onCardClicked();

    DefaultInstanceHolder onCloseClicked();

    DefaultInstanceHolder onActionClicked();

    DefaultInstanceHolder onDetailsClicked();

    @Nullable
    Ue3LoggingParams getLoggingParams();

    /**
     * The most lines the card text may take.
     */
    int getMaxLines();

    Boolean isShowing();

    DefaultInstanceHolder onExpandClicked();

    CharSequence getContentDescription();

    @Nullable
    CharSequence getDetails();

    Boolean isActionEnabled();

    @Nullable
    CharSequence getActionLabel();

    Boolean isHighlighted();

    @Nullable
    CharSequence getSubtitle();

    DefaultInstanceHolder onCollapseClicked();

    @Nullable
    CharSequence getDescription();

    Boolean isTappable();

    String getImageUrl();

    Boolean isVisible();

    String getIncidentId();

    Boolean isExpanded();

    String getUrl();

    @Nullable
    DrawableValue getImageIcon();

    Boolean isCollapsed();

    Boolean isLoading();

    DrawableValue getTrailingIcon();

    String getSourceName();

    DefaultInstanceHolder onSourceClicked();

    Boolean hasDetails();

    Boolean hasImage();

    Boolean hasAction();

    @Nullable
    CharSequence getFooterText();
}
