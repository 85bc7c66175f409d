/*
 * Forwards stop toggles to the owning view model: it saves the choice for the owner's account and
 * layer, moves selectedCount by one, then recomputes the halfway flag.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.maps.fuel.MapLayer;

final class ItemToggleRelay implements StopToggleListener {

    private final TransitSchematicViewModel owner;

    ItemToggleRelay(TransitSchematicViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onStopToggled(MapLayer layer, boolean isSelected) {
        owner.transitController.storeTransitData(owner.account, layer, isSelected);

        // Generate true (+1) if selected, else (-1) unselected
        owner.selectedCount += isSelected ? 1 : -1;
        // This must follow the count change, because updateHalfway reads selectedCount.
        owner.updateHalfway();
    }
}
