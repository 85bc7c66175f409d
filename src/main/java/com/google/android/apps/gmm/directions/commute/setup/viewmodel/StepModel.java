/*
 * View-holder item for a step with a title, an icon, an expanded flag and matching expand and
 * collapse calls, a layout holder and logging params; StationPickerViewModel and
 * DaySelectorStepModel extend it.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Information about a Commute Setup step. */
public interface StepModel extends ViewHolderItem {

    String getTitle();

    DrawableValue getIcon();

    Boolean isExpanded();

    /**
     * Expansion changes through two separate calls rather than a setter; isExpanded reports the
     * current state.
     */
    void expand();

    void collapse();

    DefaultInstanceHolder getHolder();

    Ue3LoggingParams getLoggingParams();
}
