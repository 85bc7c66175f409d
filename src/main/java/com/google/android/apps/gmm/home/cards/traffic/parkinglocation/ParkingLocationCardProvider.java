/*
 * Decides whether the parking location card appears and which layout renders it. getCards first
 * copies the stored parking location into the card's parkingInfo, then returns a binding only when
 * the store still reports a non-null location. It picks ParkingLocationLayout when
 * compactModeEnabled is set and ParkingLocationCardLayout otherwise.
 */
package com.google.android.apps.gmm.home.cards.traffic.parkinglocation;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;
import com.google.common.c.en;

import dagger.b_2;

import java.util.List;

public final class ParkingLocationCardProvider implements CardProvider<ParkingLocationViewModel> {
    /**
     * getCards calls a() on this several times; the parkingInfo update and the binding each use
     * the card it returns.
     */
    private final b_2<ParkingLocationCard> viewModelProvider;
    private final ModExperiments modConfig;

    @f.b.a_2
    public ParkingLocationCardProvider(b_2<ParkingLocationCard> lazy, ModExperiments modExperiments) {
        this.viewModelProvider = lazy;
        this.modConfig = modExperiments;
    }

    @Override
    public final List<BindingSpec<ParkingLocationViewModel>> getCards(List<BindingSpec<?>> list) {
        ParkingLocationCard a = this.viewModelProvider.a();
        // When the store has no location, parkingInfo keeps its previous value.
        if (a.parkingStore.hasParkingLocation()) {
            a.parkingInfo = a.parkingStore.getParkingLocation();
        }
        ParkingLocationCard current = this.viewModelProvider.a();
        // Both conditions are required: hasParkingLocation true with a null getParkingLocation
        // still returns en.c() rather than a binding.
        if (current.parkingStore.hasParkingLocation() && current.parkingStore.getParkingLocation() != null) {
            return !this.modConfig.compactModeEnabled
                    ? en.a(LayoutFactory.viewBinding(new ParkingLocationCardLayout(), this.viewModelProvider.a()))
                    : en.a(LayoutFactory.viewBinding(new ParkingLocationLayout(), this.viewModelProvider.a()));
        }
        return en.c();
    }

    /**
     * All five card flags in this class return false.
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
