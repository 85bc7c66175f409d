package com.google.android.apps.gmm.directions.agencyinfo.viewmodel;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;
import com.google.common.c.en;

/**
 * Defines the view model for the agency info page.
 */
public interface AgencyInfoViewModel extends di {

    /**
     * @return the agency info list items.
     */
    public en<AgencyInfoItem> getItems();

    /**
     * Toolbar config, read by AgencyInfoLayout when it builds the page's view tree.
     */
    public ToolbarConfig getToolbar();
}
