package com.google.android.apps.gmm.settings.ads.logslist.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;

/**
 * Defines UI elements for the logs item view.
 */
public interface LogItemViewModel extends ActionRowBase {
    /**
     * Title and subtitle fill the two stacked text rows of LogItemLayout.
     */
    public String getTitle();
    public String getSubtitle();
}
