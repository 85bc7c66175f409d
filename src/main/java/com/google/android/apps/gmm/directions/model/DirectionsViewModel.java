/*
 * Top-level directions view model: supplies the tabbed page for a slot, a header and an optional
 * footer. It also gives detached, info-visible and revealed flags, a visual element for logging,
 * and the position of a visible view.
 */
package com.google.android.apps.gmm.directions.model;

import android.view.View;

import com.google.android.apps.gmm.ad.element.VisualElement;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;

public interface DirectionsViewModel extends ViewModel {

    /**
     * Location signature for logging.
     */
    VisualElement getVisualElement();

    DirectionsTabsPageModel getSlotModel();

    @f.a.a_2
    DirectionsBannerModel getFooterModel();

    DirectionsTabHeaderModel getHeaderModel();

    Boolean isDetached();

    Boolean isInfoVisible();

    Boolean isRevealed();

    /** Returns the position of the given view. */
    int getPositionOf(View visibleView);

    /**
     * Interface fields are constants, so each slot marker is one instance shared by all
     * implementations.
     */
    Placeholder FIRST_SLOT = new Placeholder();

    Placeholder SECOND_SLOT = new Placeholder();

}
