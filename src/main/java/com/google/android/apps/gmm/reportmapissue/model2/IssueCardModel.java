/*
 * Describes one card by its media, a Boolean selection state and a binding typed to itself;
 * setExpanded is its only mutator.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

public interface IssueCardModel extends di {
    IssueMediaModel getMedia();

    void setExpanded(boolean z);

    Boolean isSelected();

    dm<IssueCardModel> getCardBinding();
}
