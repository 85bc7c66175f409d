/*
 * Extends SpinnerItem with a label, a binding, a visual element, a tag and an int index, plus
 * default and enabled flags.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;

public interface IssueOptionItemModel extends SpinnerItem {
    Boolean isDefault();

    CharSequence getLabel();

    dk getBinding();

    Ue3LoggingParams getVisualElement();

    Boolean isEnabled();

    @f.a.a_2
    String getTag();

    int getIndex();
}
