/*
 * One option with text, a selected flag and a visual element, plus a view callback typed to
 * IssueOptionModel itself. IssueSectionList returns lists of it.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ViewModelViewCallback;

public interface IssueOptionModel extends di {
    CharSequence getText();

    Ue3LoggingParams getVisualElement();

    Boolean getSelected();

    ViewModelViewCallback<IssueOptionModel> getOptionBinding();
}
