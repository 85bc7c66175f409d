package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;

/**
 * Style, state and content for one row. The action is picked by key or through getClickAction.
 */
public interface DirectionsRowModel extends ViewModel {

    /** Returns the action for the given key. */
    DefaultInstanceHolder getActionForKey(@f.a.a_2 String key);

    /**
     * Boxed widths. Compare them with equals, because == on Integer compares references outside
     * -128..127, for example 200.
     */
    Integer getMinWidth();

    Integer getMaxWidth();

    Boolean isCompact();

    Boolean isShowingHeader();

    Boolean isHighlighted();

    StringResourceSpec getTextStyle();

    /**
     * Unlike getTextStyle, this getter carries the annotation, so the subtext style is optional.
     */
    @f.a.a_2
    StringResourceSpec getSubtextStyle();

    Boolean isBold();

    Boolean isItalic();

    Boolean isUnderlined();

    /**
     * Clickable and focusable are separate flags, so a row may take focus without handling clicks.
     */
    Boolean isClickable();

    /** Returns the click action for the row. */
    DefaultInstanceHolder getClickAction();

    /** Returns the associated location logging parameters. */
    Ue3LoggingParams getLocation();

    /** Returns the leading icon model for this row. */
    DrawableValue getIcon();

    /** Returns the view of this row. */
    DirectionsView getView();

    /** Returns the main text for this row. */
    CharSequence getText();

    /** Returns the supporting text for this row. */
    CharSequence getSubtext();

    Boolean isSeparated();

    Boolean isChecked();

    Boolean isFocusable();

    Boolean isLoaded();

    Boolean isPinned();

    /**
     * isHidden and the other state flags are boxed. Unboxing a null result throws
     * NullPointerException.
     */
    Boolean isHidden();
}
