/*
 * Queries enabled, selected and visible state for each tab, keyed by ContributionTabType, and
 * provides a setter that chooses a tab.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.maps.fuel.ContributionTabType;

public interface TabVisibilityListener {
    boolean isTabEnabled(ContributionTabType contributionTabType);

    boolean isTabSelected(ContributionTabType contributionTabType);

    boolean isTabVisible(ContributionTabType contributionTabType);

    void setTab(ContributionTabType contributionTabType);
}
