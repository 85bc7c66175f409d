package com.google.android.apps.gmm.place.personal.notes.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.place.api.PlaceCardModel;

/**
 * ComponentViewModel for Personal Notes View in Place Page
 */
public interface PersonalNotesViewModel extends ActionRowBase, PlaceCardModel {
    /**
     * Get the text associated with this Note.
     */
    public String getNoteText();

    /**
     * The hint to show in the text box when a note is empty
     */
    public String getNoteHint();

    /**
     * Get the overflow menu to show for this note.
     */
    public CardBadgesModel getOverflowMenu();
}
