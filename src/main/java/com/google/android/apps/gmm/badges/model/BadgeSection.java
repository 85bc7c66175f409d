/*
 * View model for a list of badge summaries shown under a single icon.
 */
package com.google.android.apps.gmm.badges.model;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface BadgeSection extends ViewModel {
    List<BadgeSummary> getItems();

    IndexedItem getIcon();
}
