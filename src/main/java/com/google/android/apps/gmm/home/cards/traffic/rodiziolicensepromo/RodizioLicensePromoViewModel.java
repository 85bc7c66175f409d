/*
 * Card view model for the license plate promo: two dk bindings, plus the DaySpinnerModel bound to
 * the promo's plate chip.
 */
package com.google.android.apps.gmm.home.cards.traffic.rodiziolicensepromo;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.dk;

public interface RodizioLicensePromoViewModel extends CardViewModel {
    dk getTitleBinding();

    dk getSubtitleBinding();

    DaySpinnerModel getLicensePlateModel();
}
