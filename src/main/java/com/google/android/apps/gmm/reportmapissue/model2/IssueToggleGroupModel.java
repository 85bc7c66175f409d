/*
 * Toggle group with a label and checked, visible and loading flags, plus a binding picked by a
 * Boolean argument.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IssueToggleGroupModel extends di {
    dk getBindingFor(Boolean bool);

    Boolean isChecked();

    Boolean isVisible();

    CharSequence getLabel();

    Boolean isLoading();
}
