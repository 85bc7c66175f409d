/*
 * Page provider for a tab strip, with collapsed and enabled flags, a hint, and a tab image and
 * visibility flag for each index.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;

public interface ContributionTabsModel extends ContributionPageProvider {
    Boolean isCollapsed();

    Boolean isEnabled();

    CharSequence getHint();

    ImageModel getTab(int i);

    Boolean isTabVisible(int i);
}
