package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import java.util.List;

/** Information about a list of cards and one primary button. */
public interface CardsModel extends CommuteSetupFooterModel {

    /**
     * Returns the list of {@link CardModel}s.
     */
    List<CardModel> getCards();

    /**
     * Card visibility is a separate flag from the page's own isVisible.
     */
    Boolean areCardsVisible();
}
