/*
 * Supplies a list whose wildcard type allows reading ExtendedItem elements but not adding them.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.di;

import java.util.List;

public interface IssueSubListModel extends di {
    List<? extends ExtendedItem> getSubItems();
}
