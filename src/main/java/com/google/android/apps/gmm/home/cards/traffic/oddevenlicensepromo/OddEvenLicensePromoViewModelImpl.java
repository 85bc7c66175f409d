/*
 * Backs the odd/even promo card. The constructor asks LicensePlatePresenterFactory for a
 * restrictions model whose callback notifies the home listeners, so changes in that model reach
 * the home screen. The same model feeds the layout's bindings and supplies the card's logging
 * parameters. isPromoEnabled reports the compact-mode experiment flag, which is the same flag
 * NavStatsCardFactory reads to pick its layout.
 */
package com.google.android.apps.gmm.home.cards.traffic.oddevenlicensepromo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.LicensePlateRestrictionsModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.listener.HomeNotifier;

public final class OddEvenLicensePromoViewModelImpl extends CardModel implements OddEvenLicensePromoViewModel {
    private final LicensePlateRestrictionsModel restrictions;
    private final ModExperiments moduleConfig;

    @f.b.a_2
    public OddEvenLicensePromoViewModelImpl(LicensePlatePresenterFactory presenterFactory, ModExperiments modExperiments, HomeNotifier homeNotifier) {
        this.restrictions = presenterFactory.create(() -> homeNotifier.notifyListeners(), true);
        this.moduleConfig = modExperiments;
    }

    @Override
    public final LicensePlateRestrictionsModel getRestrictions() {
        return this.restrictions;
    }

    @Override
    public final Boolean isPromoEnabled() {
        return this.moduleConfig.compactModeEnabled;
    }

    @Override
    public final Ue3LoggingParams getCardStyle() {
        return this.restrictions.getSettingsLoggingParams();
    }
}
