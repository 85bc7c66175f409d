/*
 * Supplies an ordered list of IssueCardModel cards; IssueFormScreenModel exposes two such lists.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.libraries.curvular.di;

import java.util.List;

public interface IssueCardListModel extends di {
    List<IssueCardModel> getCards();
}
