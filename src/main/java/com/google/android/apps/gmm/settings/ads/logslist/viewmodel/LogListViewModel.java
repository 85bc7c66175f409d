package com.google.android.apps.gmm.settings.ads.logslist.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Defines UI elements for the AdLogs view.
 */
public interface LogListViewModel extends ViewModel {
    /**
     * An empty list shows EmptyLogListLayout; a null element throws.
     */
    public List<LogItemViewModel> getLogs();
}
