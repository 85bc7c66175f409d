/*
 * Callback that receives a ContributionTabType through onTabChanged.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.maps.fuel.ContributionTabType;

public interface TabChangeListener {
    void onTabChanged(ContributionTabType tabType);
}
