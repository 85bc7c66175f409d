/*
 * List item exposing a name, checked state, binding, visual element and an int view type.
 * IssueMapItemModel extends it, and IssueListModel returns lists of it.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IssueItemModel extends di {
    String getName();

    Boolean isChecked();

    dk getBinding();

    Ue3LoggingParams getItemVisualElement();

    int getViewType();

}
