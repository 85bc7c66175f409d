/*
 * Keeps the directions sheet's card selection and route choice in step with the pager. Every
 * callback is first forwarded to the presenter's sheetListener. The three-argument a call turns
 * the page index and offset into the presenter's scrollPosition. When the position crosses into
 * another page pair, it updates the card selection and may notify the route delegate. The
 * one-argument a call sets the userDragging flag, which is passed along with those notifications.
 */
package com.google.android.apps.gmm.directions.menu;

import android.support.v4.view.au;

import com.google.android.apps.gmm.directions.routing.DirectionsCallback;
import com.google.android.apps.gmm.directions.routing.ForwardingDirectionsCallback;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.shared.config.AppFlags;

final class StepPageChangeListener implements au {

    private final DirectionsSheetPresenter sheet;
    private boolean userDragging;

    StepPageChangeListener(DirectionsSheetPresenter directionsSheetPresenter) {
        this.sheet = directionsSheetPresenter;
        this.userDragging = false;
    }

    @Override // android.support.v4.view.au
    public final void a(int i, float f, int i2) {
        this.sheet.sheetListener.a(i, f, i2);
        DirectionsSheetPresenter directionsSheetPresenter = this.sheet;
        float f2 = directionsSheetPresenter.scrollPosition;
        // scrollPosition becomes the page index plus the fraction; for example, i = 2 and f = 0.4
        // give 2.4. The old value is kept for the comparison below.
        directionsSheetPresenter.scrollPosition = ((float) i) + f;
        double previousPosition = f2;
        // Only react once the pager has moved onto a different pair of pages.
        if (Math.ceil(previousPosition) != Math.ceil(this.sheet.scrollPosition) || Math.floor(previousPosition) != i) {
            this.sheet.updateCardSelection(true);
            AppFlags appFlags = AppFlags.forActivity(this.sheet.activity);
            // Route callbacks are skipped only on tablets in landscape; phones and portrait
            // tablets continue.
            if (!appFlags.isLandscape || !appFlags.isTablet) {
                int nextIndex = i + 1;
                if (nextIndex < this.sheet.cardModels.size()) {
                    DirectionsSheetPresenter directionsSheetPresenter2 = this.sheet;
                    int selectedIndex = directionsSheetPresenter2.selectedIndex;
                    // Proceeds only when the selected card is one of the two pages in view, i or i
                    // + 1.
                    if (selectedIndex == i || selectedIndex == nextIndex) {
                        // The target is the other page of the pair. With scrollPosition 2.4 and
                        // selected card 2, the target is ceil, which is 3; with selected card 3,
                        // it is floor, which is 2. At an exact integer position the target equals
                        // the selected card.
                        int targetIndex = selectedIndex != i
                                ? (int) Math.floor(directionsSheetPresenter2.scrollPosition)
                                : (int) Math.ceil(directionsSheetPresenter2.scrollPosition);
                        DirectionsSheetPresenter directionsSheetPresenter3 = this.sheet;
                        DirectionsSheetModel directionsSheetModel = directionsSheetPresenter3.cardModels.get(directionsSheetPresenter3.selectedIndex);
                        DirectionsSheetModel directionsSheetModel2 = this.sheet.cardModels.get(targetIndex);
                        // Nothing is sent when the selected card already has a route. Otherwise, a
                        // target with a route triggers onRouteSwapped between the two travel
                        // modes, and a target without one triggers onRouteSelected for the
                        // selected card's mode.
                        if (!directionsSheetModel.state.hasRoute) {
                            if (directionsSheetModel2.state.hasRoute) {
                                ForwardingDirectionsCallback forwardingDirectionsCallback = this.sheet.modelHolder;
                                TravelOptions travelOptions = directionsSheetModel.state.travelMode;
                                TravelOptions travelOptions2 = directionsSheetModel2.state.travelMode;
                                boolean z3 = this.userDragging;
                                DirectionsCallback directionsCallback = forwardingDirectionsCallback.delegate;
                                if (directionsCallback != null) {
                                    directionsCallback.onRouteSwapped(travelOptions, travelOptions2, z3);
                                }
                            } else {
                                ForwardingDirectionsCallback forwardingDirectionsCallback2 = this.sheet.modelHolder;
                                TravelOptions travelOptions3 = directionsSheetModel.state.travelMode;
                                boolean z4 = this.userDragging;
                                DirectionsCallback directionsCallback2 = forwardingDirectionsCallback2.delegate;
                                if (directionsCallback2 != null) {
                                    directionsCallback2.onRouteSelected(travelOptions3, z4);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // android.support.v4.view.au
    public final void a(int i) {
        this.sheet.sheetListener.a(i);
        // Only 0 and 1 change the flag; other values leave it as it was.
        if (i == 0) {
            this.userDragging = false;
        } else if (i == 1) {
            this.userDragging = true;
        }
    }

    @Override // android.support.v4.view.au
    public final void b(int i) {
        this.sheet.sheetListener.b(i);
    }
}
