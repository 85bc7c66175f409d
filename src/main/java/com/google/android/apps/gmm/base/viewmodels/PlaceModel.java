/*
 * Large place model that joins binders, setters and getters. Three bind methods take editable
 * text, display text or a hint and return a dk. Setters change the listener, the focusability and
 * the description. The getters cover flags, dimensions, colors and the nested ColorItem,
 * ContentModel, ActionRow, ImageRow and SheetModel models.
 */
package com.google.android.apps.gmm.base.viewmodels;

import android.text.Editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.sheet.SheetModel;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.v;

public interface PlaceModel extends di {

    /**
     * As an interface field, CREATOR is implicitly public static final, so one ck instance is
     * shared by every implementation.
     */
    ck CREATOR = new ck();

    ColorItem getDetailsRow();

    dk getTitleColor();

    dk bindEditable(final Editable editableText);

    dk bindText(final CharSequence listText);

    /**
     * The listener is a SheetModel, the same type that getLink returns.
     */
    void setListener(@f.a.a_2 final SheetModel newListener);

    /**
     * Unlike the void setters, setFocusable returns a primitive boolean.
     */
    boolean setFocusable(final boolean focusable);

    dk bindHint(final CharSequence text);

    CharSequence getHint();

    dk getIconColor();

    void setDescription(final CharSequence charSequence);

    Boolean isEnabled();

    @f.a.a_2
    Ue3LoggingParams getAction();

    Boolean isVisible();

    Boolean isSelected();

    v getPadding();

    Boolean isCollapsed();

    Boolean isExpanded();

    Boolean isChecked();

    Boolean isDivided();

    Boolean isLoading();

    /**
     * Max lines, minimum height and minimum width are boxed Integers, so unboxing a null result
     * throws a NullPointerException.
     */
    Integer getMaxLines();

    String getSummary();

    v getMargin();

    Integer getMinHeight();

    Integer getMinWidth();

    Boolean isHighlighted();

    ContentModel getContent();

    @f.a.a_2
    SheetModel getLink();

    Boolean isFocusable();

    @f.a.a_2
    ActionRow getActionRow();

    dk getBackground();

    String getTitle();

    ImageRow getImageRow();
}
