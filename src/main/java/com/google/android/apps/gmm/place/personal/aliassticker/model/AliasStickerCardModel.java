/*
 * Declares the view state that a single sticker card exposes to its layout, along with one
 * mutator, setSelected, which changes the card's selection. The icon is nullable, so a layout
 * reading it must handle a card that has no icon.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.q.k_2;

import javax.annotation.Nullable;

public interface AliasStickerCardModel extends ViewModel {
    @Nullable
    DrawableValue getIcon();

    void setSelected(Boolean selected);

    k_2 getIconName();

    Boolean isSelectable();

    Boolean isVisible();

    View.OnClickListener getOnClickListener();

    Boolean isEnabled();

    String getTitle();

    String getSubtitle();

    Ue3LoggingParams getLoggingParams();
}
