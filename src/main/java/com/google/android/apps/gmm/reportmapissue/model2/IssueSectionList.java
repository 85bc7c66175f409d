/*
 * Supplies sections as a list whose wildcard allows reading IssueOptionModel elements but not
 * adding them.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.libraries.curvular.di;

import java.util.List;

public interface IssueSectionList extends di {
    List<? extends IssueOptionModel> getSections();
}
