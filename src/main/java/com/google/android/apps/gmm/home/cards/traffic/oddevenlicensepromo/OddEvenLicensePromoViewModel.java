/*
 * Data the odd/even promo card layout reads: the license plate restrictions model and whether the
 * promo variant is enabled.
 */
package com.google.android.apps.gmm.home.cards.traffic.oddevenlicensepromo;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.LicensePlateRestrictionsModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;

public interface OddEvenLicensePromoViewModel extends CardViewModel {
    LicensePlateRestrictionsModel getRestrictions();

    Boolean isPromoEnabled();
}
