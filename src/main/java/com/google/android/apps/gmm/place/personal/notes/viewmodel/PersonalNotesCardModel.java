package com.google.android.apps.gmm.place.personal.notes.viewmodel;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.cardmodel.EditableItem;

/**
 * View model of the full screen notes page.
 */
public interface PersonalNotesCardModel extends EditableItem {
    /**
     * Get the header object shown at the top of the notes view.
     */
    public ToolbarConfig getHeader();

    /**
     * Specify whether the card is editable
     */
    public Boolean isEditable();
}
