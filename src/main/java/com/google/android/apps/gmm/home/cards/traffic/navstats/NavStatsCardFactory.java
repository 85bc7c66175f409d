/*
 * Decides whether the home screen shows a navigation-stats card. The constructor fixes a stats
 * type from the home config and picks a layout from the compact-mode experiment. getCards first
 * resets the daily counters through GuidedNavPrefsResetter, then returns either an empty list or
 * one binding of the NavStatsCard model to the chosen layout. The other overrides return fixed
 * flags for the card host.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPrefsResetter;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.c.en;
import com.google.au.proto.TransitVehicleType;

import java.util.List;

public final class NavStatsCardFactory implements CardProvider<NavStatsCardModel> {
    private final dagger.b_2<NavStatsCard> modelProvider;
    private final GuidedNavPrefsResetter guidedNavController;
    private final int statsType;
    private final boolean useAlternateLayout;

    @f.b.a_2
    public NavStatsCardFactory(dagger.b_2<NavStatsCard> modelProvider, GuidedNavPrefsResetter guidedNavController, HomeConfig homeConfig, ModExperiments modExperiments) {
        this.modelProvider = modelProvider;
        this.guidedNavController = guidedNavController;
        // When forNumber yields 0 the type falls back to VEHICLE_BUS, and getCards returns no card
        // for VEHICLE_BUS, so that case never shows a card.
        int typeNumber = TransitVehicleType.forNumber(homeConfig.getParameters().navStatsType);
        this.statsType = typeNumber == 0 ? TransitVehicleType.VEHICLE_BUS : typeNumber;
        this.useAlternateLayout = modExperiments.compactModeEnabled;
    }

    @Override
    public final List<BindingSpec<NavStatsCardModel>> getCards(List<BindingSpec<?>> schemas) {
        // Runs on every call, before any early return, so the counters are reset even when no card
        // is produced.
        this.guidedNavController.resetDailyCounters(false);
        if (this.statsType == TransitVehicleType.VEHICLE_TRAIN) {
            return en.c();
        }
        if (this.statsType == TransitVehicleType.VEHICLE_BUS) {
            return en.c();
        }
        // Only types other than VEHICLE_TRAIN and VEHICLE_BUS get here, and the card appears only
        // when the model reports its details as visible.
        if (this.modelProvider.a().isDetailsVisible().booleanValue()) {
            return en.a(LayoutFactory.viewBinding(this.useAlternateLayout ? new NavStatsCardLayout() : new NavStatsCardBinder(), this.modelProvider.a()));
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
        return true;
    }

    @Override
    public final boolean supportsSurveys() {
        return true;
    }
}
