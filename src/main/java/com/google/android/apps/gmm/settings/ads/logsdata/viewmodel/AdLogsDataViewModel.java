package com.google.android.apps.gmm.settings.ads.logsdata.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Defines UI elements for the AdLogs data view.
 */
public interface AdLogsDataViewModel extends ViewModel {
    /**
     * Text shown in the single scrolling TextView of AdLogsDataLayout.
     */
    public String getLogsText();
}
