/*
 * Indexed option list that reads items by int position, reports a boxed count and sets the
 * selection.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.libraries.curvular.di;

public interface IssueOptionListModel extends di {
    IssueOptionItemModel getItem(int i);

    Integer getCount();

    void setSelection(int i);
}
