/*
 * Fills the tourist places carousel from an ExploreMoreModel. addChildren picks a primary or
 * secondary card binder for the model's details and can append a more chip bound to the model
 * itself. The static card dimensions defined here are read by CardLayout, PrimaryCardLayout and
 * SecondaryCardLayout, so changing one affects both kinds of card.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;

import com.google.android.apps.gmm.base.placecarousel.layout.TouristPlacesCarousel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class TouristPlacesCarouselLayout extends TouristPlacesCarousel {
    /**
     * Each value is packed once at class load. All four literals are whole, so the constant branch
     * applies: for example, 242 dp gives 242 << 8 | 0x1 = 61953, and 224 dp gives 57345.
     */
    public static final DimensionValue primaryCardWidth;
    public static final DimensionValue secondaryCardWidth;
    public static final DimensionValue cardMargin;
    public static final DimensionValue cardRadius;

    static {
        // Packed dp values: whole values as (dp << 8) | 0x1, others in 1/128 dp steps with 0x11.
        primaryCardWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(242.0)
                ? (DoubleMath.roundToInt(30976.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 61953);
        secondaryCardWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(224.0)
                ? (DoubleMath.roundToInt(28672.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 57345);
        cardMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(232.0)
                ? (DoubleMath.roundToInt(29696.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 59393);
        cardRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(132.0)
                ? (DoubleMath.roundToInt(16896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33793);
    }

    public TouristPlacesCarouselLayout() {
        // The carousel gets its view id and primaryCardWidth, the wider of the two card widths
        // (242 dp against 224 dp).
        super(R.id.tourist_places_carousel, primaryCardWidth);
    }

    @Override
    protected final void addChildren(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        ExploreMoreModel exploreMoreModel = (ExploreMoreModel) viewModel;
        // isPrimaryCard() returns a Boolean, so booleanValue() throws NullPointerException when it
        // is null. The chosen card is bound to getDetails(), not to the carousel model.
        bindingContext2.add(exploreMoreModel.isPrimaryCard().booleanValue() ? new PrimaryCardLayout() : new SecondaryCardLayout(), exploreMoreModel.getDetails());
        // The chip binding is added after the card, so it comes after the card in the bindings.
        if (exploreMoreModel.showMoreChip()) {
            ExploreMoreChipLayout chipLayout = new ExploreMoreChipLayout();
            if (exploreMoreModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BoundLayout binding = LayoutFactory.bind(chipLayout, exploreMoreModel);
            bindingContext2.bindings.add(binding);
        }
    }
}
