/*
 * Footer view model exposing a label, sub-label and hint as CharSequences, plus a visibility flag
 * and a layout spec.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import f.meta.RuntimeMarker;

public interface ContributionFooterModel extends ViewModel {
    @RuntimeMarker
    CharSequence getHint();

    Boolean isVisible();

    CharSequence getSubLabel();

    CharSequence getLabel();

    DefaultInstanceHolder getSpec();
}
