/*
 * Extends di with the text, state flags, icon and dk actions of one item; OfferingsController
 * returns three such items from OfferingFlowController.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import android.view.View;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface OfferingItemModel extends di {
    /**
     * Only this and getContentDescriptionFor take an argument, each mapping a CharSequence to a
     * dk.
     */
    dk getActionForTitle(CharSequence standalone);

    /**
     * The Boolean getters are boxed, so unboxing a null return throws NullPointerException.
     */
    Boolean isSelected();

    dk getContentDescriptionFor(CharSequence raw);

    Boolean isExpanded();

    Boolean isVisible();

    Boolean isClickable();

    Boolean isLoading();

    Boolean isFocusable();

    Boolean isChecked();

    String getTitle();

    String getSubtitle();

    String getHint();

    String getLabel();

    String getValue();

    String getDescription();

    String getContentText();

    String getPrimaryText();

    String getSecondaryText();

    ImageModel getIcon();

    View.OnLayoutChangeListener getLayoutChangeListener();

    dk getEnterAnimation();

    dk getExitAnimation();

    dk getShowAction();

    dk getHideAction();

    dk getClickAction();

    dk getDismissAction();
}
