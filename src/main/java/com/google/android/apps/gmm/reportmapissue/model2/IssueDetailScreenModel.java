/*
 * Pairs a submit section, a field model, a title and a name with one shared binding constant.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.libraries.curvular.ck;

public interface IssueDetailScreenModel extends IssueBaseModel {
    /**
     * Interface fields are implicitly static final, so every implementation shares this single
     * instance.
     */
    ck DETAIL_BINDING = new ck();

    NumericFieldModel getSubmitSection();

    CharSequence getTitle();

    IssueFieldModel getFieldModel();

    String getName();
}
