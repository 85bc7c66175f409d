package com.google.android.apps.gmm.startpage.viewmodel;

/**
 * A model interface for a card in the Start Page.
 */
public interface StartPageCardModel extends TitledModel {
    /** Icon image of the card. */
    com.google.android.apps.gmm.base.views.header.ImageModel getIcon();

    /** A subtitle of the card. */
    @Override
    CharSequence getSubtitle();

    /** Icon of the card's action. */
    com.google.android.apps.gmm.base.views.header.ImageModel getActionIcon();

    /** Main image of the card. */
    ImageModel getPrimaryImage();

    /** Secondary image of the card. */
    ImageModel getSecondaryImage();

    Integer getPosition();

    CharSequence getTitle();

    Boolean isVisible();
}
