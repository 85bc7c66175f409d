/*
 * Empty-state entry for a PlanningSection. It is visible only when that section's items2 list is
 * empty and no load is running, and its title is the shared-tab headline.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.maps.R;

final class SharedTabEmptyState extends PlaceListItemDefaults {
    private final PlanningSection owner;

    SharedTabEmptyState(PlanningSection owner) {
        this.owner = owner;
    }

    @Override
    public final Boolean isVisible() {
        // The isLoading check keeps the empty state hidden while a load is still in progress.
        return Boolean.valueOf(owner.items2.isEmpty() && !owner.isLoading());
    }

    @Override
    public final String getTitle() {
        return owner.context.getString(R.string.SHARED_TAB_EMPTY_STATE_HEADLINE);
    }
}
