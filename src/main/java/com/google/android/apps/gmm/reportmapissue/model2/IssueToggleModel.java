/*
 * Toggle with enabled and visible flags and two visibility bindings, one parameterless and one
 * chosen by a Boolean.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IssueToggleModel extends di {
    dk getVisibility();

    dk getVisibilityFor(Boolean bool);

    Boolean isEnabled();

    Boolean isVisible();
}
