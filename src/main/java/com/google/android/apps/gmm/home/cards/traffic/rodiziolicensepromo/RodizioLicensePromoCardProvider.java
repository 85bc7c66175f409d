/*
 * Offers the license plate restriction promo card when restrictions apply and the user has not
 * been marked aware of them. getCards reads LicensePlateRestrictions and a stored preference on
 * each call and binds RodizioLicensePromoLayout to the injected RodizioLicensePromoCard. Unlike
 * the parking card provider, it holds the card object directly.
 */
package com.google.android.apps.gmm.home.cards.traffic.rodiziolicensepromo;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;
import com.google.common.c.en;

import java.util.List;

public final class RodizioLicensePromoCardProvider implements CardProvider<RodizioLicensePromoViewModel> {
    private final LicensePlateRestrictions licensePlateRestrictions;
    private final RodizioLicensePromoCard viewModelProvider;
    private final PreferenceStore preferences;

    @f.b.a_2
    public RodizioLicensePromoCardProvider(LicensePlateRestrictions restrictions, RodizioLicensePromoCard rodizioLicensePromoCard, PreferenceStore preferenceStore) {
        this.licensePlateRestrictions = restrictions;
        this.viewModelProvider = rodizioLicensePromoCard;
        this.preferences = preferenceStore;
    }

    @Override
    public final List<BindingSpec<RodizioLicensePromoViewModel>> getCards(List<BindingSpec<?>> list) {
        // The preference defaults to false, so when it has never been written the card shows
        // whenever isEvenRestricted is true; once it is stored as true the card is not offered.
        if (this.licensePlateRestrictions.isEvenRestricted() && !this.preferences.getBoolean(SettingKey.isUserAwareOfLicensePlateRestrictions, false)) {
            return en.a(LayoutFactory.viewBinding(new RodizioLicensePromoLayout(), this.viewModelProvider));
        }
        return en.c();
    }

    @Override
    public final boolean blocksNextCard() {
        return false;
    }

    /**
     * The only flag here that returns true; the other four return false.
     */
    @Override
    public final boolean supportsSurveys() {
        return true;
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
}
