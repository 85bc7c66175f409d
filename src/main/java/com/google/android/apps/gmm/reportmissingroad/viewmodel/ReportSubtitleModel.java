package com.google.android.apps.gmm.reportmissingroad.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;

/** Defines the view model for the subtitle field. */
public interface ReportSubtitleModel extends SpinnerItem {

    /**
     * Shown as the label of the row built by ReportSubtitleLayout.
     */
    String getText();
}
