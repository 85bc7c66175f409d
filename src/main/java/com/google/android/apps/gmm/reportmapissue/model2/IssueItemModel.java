package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.logging.model.VisualElement;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IssueItemModel extends di {
    String getName();

    Boolean isChecked();

    dk getBinding();

    VisualElement getItemVisualElement();

    /**
     * Primitive int, so it always yields a value, unlike the boxed isChecked.
     */
    int getViewType();

}
