/*
 * Pairs an IssueStateModel and an IssueSpinnerModel with visible and enabled flags.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.libraries.curvular.di;

public interface IssueSectionsModel extends di {
    IssueStateModel getFieldModel();

    IssueSpinnerModel getSpinnerModel();

    Boolean isVisible();

    Boolean isEnabled();
}
