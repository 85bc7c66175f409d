package com.google.android.apps.gmm.directions.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.logging.aq;

/**
 * A model for a row in an interactive list of items.
 */
public interface DirectionsListItemModel extends ViewModel {

    /** Returns the optional badge text associated with this item. */
    @f.a.a_2
    CharSequence getBadgeText();

    /**
     * Title and subtitle are not annotated, unlike getBadgeText and getBadge.
     */
    CharSequence getTitle();

    /** Returns the icon of this item. */
    DrawableValue getIcon();

    /** Returns the icon spec of this item. */
    ColorValue2 getIconSpec();

    CharSequence getSubtitle();

    /**
     * Returns the optional badge of this item.
     */
    @f.a.a_2
    IconConfig getBadge();

    /** Returns the logging location for the given click type. */
    Ue3LoggingParams getLocationFor(aq clickType);

    /**
     * The flags are boxed. A null result throws NullPointerException when unboxed.
     */
    Boolean isSelected();

    /**
     * Returns the click listener of this item.
     */
    View.OnClickListener getClickListener();

    /**
     * Exists alongside getClickListener, so implementations provide both forms of click handling.
     */
    DefaultInstanceHolder getClickAction();

    Boolean isCollapsed();

    Boolean isDivided();

    Boolean isHighlighted();

    /**
     * Label, details, description and hint are four independent texts with no shared fallback.
     */
    CharSequence getLabel();

    CharSequence getDetails();

    CharSequence getDescription();

    CharSequence getHint();
}
