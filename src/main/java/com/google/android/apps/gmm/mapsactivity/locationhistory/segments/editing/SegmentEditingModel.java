/*
 * Contract that SegmentEditingListView reads to build the editing sheet: segment groups, footer
 * items, empty state, title, progress flag, UE3 params and dismiss action, along with a list
 * toolbar config. BaseSegmentEditingModel implements the title, dismiss and UE3 methods, and
 * subclasses implement the rest.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.BinderSpec;
import com.google.android.libraries.curvular.dk;
import com.google.common.collect.ImmutableList;

import java.util.List;

public interface SegmentEditingModel extends BinderSpec {
    List<ExtendedItem> getFooterItems();

    ToolbarConfig getListConfig();

    List<ImmutableList<ExtendedItem>> getSegmentGroups();

    Ue3LoggingParams getUe3Params();

    SegmentEditingViewModel getEmptyState();

    com.google.android.libraries.curvular.j.v getTitle();

    Boolean isProgressVisible();

    dk onDismiss();
}
