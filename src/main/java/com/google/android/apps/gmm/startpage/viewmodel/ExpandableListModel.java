package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * A model interface for an expandable list card.
 */
public interface ExpandableListModel extends di {

    /**
     * Expansion status
     */
    Boolean isExpanded();

    /**
     * The list of detail cards in the model.
     */
    List<DetailModel> getCards();
}
