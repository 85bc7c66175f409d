/*
 * Summary view model with display text, a logging target, a layout spec and a visibility flag;
 * ContributionGroupModel lists these as its items.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import f.meta.RuntimeMarker;

public interface ContributionSummaryModel extends ViewModel {
    String getText();

    @RuntimeMarker
    Ue3LoggingParams getTarget();

    DefaultInstanceHolder getLayoutSpec();

    Boolean isVisible();
}
