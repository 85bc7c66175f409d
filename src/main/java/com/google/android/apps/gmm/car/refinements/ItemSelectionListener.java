/*
 * Handles a chosen refinement row by pushing a refinement card for that place onto the view stack.
 * Index 0 stands for the controller's own item. A positive index i reads transit step i − 1,
 * matching onPush, which numbers step rows from 1.
 */
package com.google.android.apps.gmm.car.refinements;

import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.refinements.impl.IndexListener;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.common.logging.EventCode;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.proto.routing.TransitStep;

final class ItemSelectionListener implements IndexListener {

    private final RefinementsController controller;

    ItemSelectionListener(RefinementsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSelect(int itemIndex) {
        PlaceListItem item = this.controller.item;
        if (itemIndex > 0) {
            PlaceMarkerBuilder builder = Waypoint.builder();
            // For index 3, step 2 is read; a null placeDetails falls back to the default instance
            // so its fields can still be read.
            TransitStep step = this.controller.item.getTransitSteps().get(itemIndex - 1);
            PlaceDetails details = step.placeDetails == null
                    ? PlaceDetails.DEFAULT_INSTANCE
                    : step.placeDetails;
            builder.name = details.formattedName;
            // The coordinates come from details.openingHours, with the default pair when that is
            // null.
            CoordinatePair coordinates = details.openingHours == null
                    ? CoordinatePair.defaultInstance
                    : details.openingHours;
            builder.latLng = new LatLng2(coordinates.latitude, coordinates.longitude);
            builder.featureId = FeatureId.parseOrNull(details.address);
            builder.isEntity = true;
            Waypoint waypoint = new Waypoint(builder);
            String title = details.formattedName;
            // This flag is true whenever the controller's items list is not empty.
            boolean z = !this.controller.items.isEmpty();
            item = new PlaceListItem(waypoint, title, null, null, null, null, z);
        }
        ViewStackDrainer stackDrainer = this.controller.stackDrainer;
        // Both paths build the card from the same arguments and differ only in which place item
        // holds.
        CarListItem card = this.controller.uiFactory.createRefinementCard(item,
                null,
                true,
                true,
                null,
                CarLayoutConstants.ALPHA,
                false,
                false,
                false,
                this.controller.items,
                new VisualElementRef(EventCode.CAR_REFINEMENT_ITEM));
        stackDrainer.stack.push(card);
    }
}
