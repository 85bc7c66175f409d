/*
 * Common ViewHolderItem supertype that adds no methods; six interfaces here extend it.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;

public interface IssueBaseModel extends ViewHolderItem {
}
