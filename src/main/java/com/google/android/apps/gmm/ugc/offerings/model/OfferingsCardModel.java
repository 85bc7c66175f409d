/*
 * Extends di with a card's title, dk actions, boxed flags and size, and the nested models it
 * contains: action rows, link items and an OfferingCardsModel.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import android.view.View;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface OfferingsCardModel extends di {
    String getCardTitle();

    dk getCardEnterAction();

    dk getCardExitAction();

    dk getCardShowAction();

    dk getCardHideAction();

    Boolean isCardEnabled();

    Boolean isCardFocused();

    Boolean isCardSelected();

    Boolean isCardExpanded();

    /**
     * Width and height are boxed Integers, so a null return fails on unboxing.
     */
    Integer getCardWidth();

    Integer getCardHeight();

    Iterable<OfferingActionModel> getCardRows();

    OfferingCardsModel getCardCards();

    dk getCardFooterAction();

    Iterable<OfferingLinkModel> getCardItems();

    dk getCardPrimaryAction();

    dk getCardSecondaryAction();

    Boolean isCardClickable();

    Boolean isCardLoading();

    Boolean isCardVisible();

    View.OnAttachStateChangeListener getCardAttachListener();
}
