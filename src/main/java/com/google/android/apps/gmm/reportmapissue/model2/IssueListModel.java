/*
 * Supplies the item list and a selected item typed as IssueMapItemModel.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.libraries.curvular.di;

import java.util.List;

public interface IssueListModel extends di {
    /**
     * The wildcard lets callers read elements as IssueItemModel but add none except null.
     */
    List<? extends IssueItemModel> getItems();

    @f.a.a_2
    IssueMapItemModel getSelectedItem();
}
