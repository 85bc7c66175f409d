package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a rich text item.
 */
public interface CardModel extends TitledModel {

    /**
     * Optional icon image displayed in the card.
     */
    @f.a.a_2
    com.google.android.apps.gmm.base.views.header.ImageModel getIcon();

    /** The bulk of the text to display. */
    String getText();

    /**
     * A hint as to whether the content is enabled.
     */
    Boolean isEnabled();

    /**
     * A description of the action executed when the card is clicked.
     */
    dk getAction();

    /**
     * A description of the secondary action of the card.
     */
    dk getSecondaryAction();

    /**
     * The suggestion list of the card.
     */
    SuggestionListModel getImage();
}
