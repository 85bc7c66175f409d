/*
 * Declares the state and handlers that DurationSelectorSpec reads while building its layout:
 * enabled and selected flags, duration text and subtext, the current duration, row visibility, and
 * dk-returning click handlers for each row and both step buttons.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import com.google.android.libraries.curvular.dk;

public interface DurationSelectorModel extends BundleStateListener {
    Boolean isDecrementEnabled();

    Boolean isIncrementEnabled();

    Boolean isPersistentSelected();

    dk onDurationRowClicked();

    dk onPersistentRowClicked();

    String getDurationText();

    String getDurationSubtext();

    dk onIncrementClicked();

    dk onDecrementClicked();

    int getDuration();

    dk onStopSharingRowClicked();

    Boolean isStopSharingSelected();

    Boolean isStopSharingRowVisible();

    Boolean isPersistentRowVisible();
}
