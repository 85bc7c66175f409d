/*
 * Decides whether the home screen shows the odd/even license plate promo card. getCards returns
 * one binding of the injected view model to OddEvenLicensePromoLayout only while the odd
 * restriction applies and the user has not yet been marked as aware of the restrictions; otherwise
 * it returns an empty list. The other overrides return fixed flags, and isLoadable is false.
 */
package com.google.android.apps.gmm.home.cards.traffic.oddevenlicensepromo;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.c.en;

import java.util.List;

public final class OddEvenLicensePromoCardFactory implements CardProvider<OddEvenLicensePromoViewModel> {
    private final LicensePlateRestrictions licensePlateRestrictions;
    private final OddEvenLicensePromoViewModelImpl viewModel;
    private final PreferenceStore preferences;

    @f.b.a_2
    public OddEvenLicensePromoCardFactory(LicensePlateRestrictions licensePlateRestrictions, OddEvenLicensePromoViewModelImpl viewModel, PreferenceStore preferences) {
        this.licensePlateRestrictions = licensePlateRestrictions;
        this.viewModel = viewModel;
        this.preferences = preferences;
    }

    @Override
    public final List<BindingSpec<OddEvenLicensePromoViewModel>> getCards(List<BindingSpec<?>> schemas) {
        // The awareness flag defaults to false, so a user with no stored value still sees the
        // card; once the flag is stored as true, the card stops appearing even while the
        // restriction is active.
        if (this.licensePlateRestrictions.isOddRestricted() && !this.preferences.getBoolean(SettingKey.isUserAwareOfLicensePlateRestrictions, false)) {
            return en.a(LayoutFactory.viewBinding(new OddEvenLicensePromoLayout(), this.viewModel));
        }
        return en.c();
    }

    @Override
    public final boolean blocksNextCard() {
        return false;
    }

    @Override
    public final boolean allowsOverlap() {
        return false;
    }

    @Override
    public final boolean isPreWrapped() {
        return false;
    }

    @Override
    public final boolean isLoadable() {
        return false;
    }

    @Override
    public final boolean supportsSurveys() {
        return true;
    }
}
