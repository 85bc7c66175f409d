/*
 * Wraps a BadgeRow with required and editable flags.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.libraries.curvular.di;

public interface IssueStateModel extends di {
    BadgeRow getFieldModel();

    Boolean isRequired();

    /**
     * This returns a primitive boolean, unlike the boxed isRequired, so it can never return null.
     */
    boolean isEditable();
}
