/*
 * Row view model that pairs a ContributionHeader content object with a logging target and a layout
 * spec.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ContributionRowModel extends ViewModel {
    Ue3LoggingParams getTarget();

    ContributionHeader getContent();

    DefaultInstanceHolder getLayoutSpec();
}
