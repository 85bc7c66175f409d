/*
 * Supplies the guided-navigation card size while the destination list is shown. If the stop list
 * fits, it returns the controller's own size from sizeResolver; otherwise it returns
 * CardSize.IN_HEADER.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.navigation.guidednav.api.CardSize;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.SizeProvider;
import com.google.android.libraries.curvular.drawable.aa;

final class DestinationViewTypeSelector implements SizeProvider {
    private final DestinationListPresenter presenter;

    @Override
    public final int getSize() {
        // The list fits when the remaining screen height can hold the card and every stop row.
        boolean fits = new aa().c(presenter.displayMetrics.context) - (CarSizes.headerHeight.c(presenter.displayMetrics.context) + CarSizes.defaultStateTint.b(presenter.displayMetrics.context) + CarSizes.footerHeight.c(presenter.displayMetrics.context)) - CarSizes.defaultStateTint.b(presenter.displayMetrics.context) >= DestinationListLayout2.CARD_LAYOUT.c(presenter.displayMetrics.context) + DestinationListLayout2.CARD_PADDING.b(presenter.displayMetrics.context) + DestinationListLayout2.NO_BACKGROUND_STYLE.c(presenter.displayMetrics.context) * presenter.stops.size();
        if (fits) {
            return presenter.guidedNavController.sizeResolver.getSize();
        }
        return CardSize.IN_HEADER;
    }

    DestinationViewTypeSelector(final DestinationListPresenter presenter) {
        this.presenter = presenter;
    }
}
