/*
 * Decides on each home-screen refresh whether the location promo card appears, and picks its
 * layout. It reads the current availability of GPS, network and Wi-Fi scanning along with the
 * coarse location permission. When the card should show, it binds either the Mod layout or the
 * plain layout to a single LocationPromoCard kept across calls. When it should not show, it
 * returns en.c().
 */
package com.google.android.apps.gmm.home.cards.locationpromo;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.apps.gmm.location.updates.ConnectivityState;
import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;
import com.google.common.c.ef;
import com.google.common.c.en;

import dagger.Lazy;

import java.util.List;

public final class LocationPromoCardProvider implements CardProvider<LocationPromoViewModel> {
    @f.a.a_2
    private LocationPromoCard card;
    private final Lazy<LocationProvider> location;
    private final f.b.b_2<LocationPromoCard> cardProvider;
    private final PermissionChecker permissionChecker;
    /**
     * Read once in the constructor, so the layout choice stays fixed for the life of this
     * provider.
     */
    private final boolean modEnabled;

    @f.b.a_2
    public LocationPromoCardProvider(Lazy<LocationProvider> location, PermissionChecker permissionChecker, f.b.b_2<LocationPromoCard> cardProvider, ModExperiments modExperiments) {
        this.location = location;
        this.permissionChecker = permissionChecker;
        this.cardProvider = cardProvider;
        this.modEnabled = modExperiments.gridModeEnabled;
    }

    @Override
    public final List<BindingSpec<LocationPromoViewModel>> getCards(List<BindingSpec<?>> cards) {
        bs layoutBinder;
        // Queried on every call, so the show/hide decision follows the current device settings
        // rather than any cached state.
        ConnectivityState stateVector = this.location.get().getLocationData();
        boolean isDisabled = false || stateVector.gpsState == LocationAvailabilityState.DISABLED_BY_SETTING || stateVector.networkState == LocationAvailabilityState.DISABLED_BY_SETTING || stateVector.wifiScanState == LocationAvailabilityState.DISABLED_BY_SETTING;
        ef<LocationAvailabilityState> unavailableStates = en.a(LocationAvailabilityState.DISABLED_BY_SETTING, LocationAvailabilityState.HARDWARE_MISSING);
        // The promo is shown only when location is turned off in settings or the coarse location permission is missing.
        boolean hideCard = (!isDisabled || (!unavailableStates.contains(stateVector.gpsState) || !unavailableStates.contains(stateVector.networkState) || !unavailableStates.contains(stateVector.wifiScanState))) && this.permissionChecker.isGranted("android.permission.ACCESS_COARSE_LOCATION");
        // For example, gps DISABLED_BY_SETTING, network HARDWARE_MISSING and wifi
        // DISABLED_BY_SETTING make isDisabled true and put all three in the set, so the card
        // shows. Change network to any other state and, with the permission granted, the card is
        // hidden. Without the permission the card shows whatever the states are.
        if (hideCard) {
            return en.c();
        }
        if (this.modEnabled) {
            layoutBinder = new LocationPromoModLayout();
        } else {
            layoutBinder = new LocationPromoLayout();
        }
        if (this.card == null) {
            this.card = this.cardProvider.a();
        }
        return en.a(LayoutFactory.viewBinding(layoutBinder, this.card));
    }

    /**
     * This and the four flags below all return false for this card.
     */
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
        return false;
    }
}
