/*
 * View model that groups a header badge with a list of content rows, a footer toolbar, a style
 * header, and primary and secondary icons.
 */
package com.google.android.apps.gmm.badges.model;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface BadgeGroup extends ViewModel {
    BadgeDetail getHeader();

    List<BadgeContent> getContents();

    ToolbarConfig getFooter();

    @f.a.a_2
    IndexedItem getPrimaryIcon();

    IndexedItem getSecondaryIcon();

    BadgeHeader getStyle();
}
