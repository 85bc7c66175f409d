/*
 * Computes a card button's label color from the action's button icon and the layout's dark-mode
 * flag.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.b_2;

final class TrafficDestinationTextColor implements ad {

    private final TrafficDestinationCardLayout owner;

    TrafficDestinationTextColor(TrafficDestinationCardLayout owner) {
        this.owner = owner;
    }

    /**
     * Reads isDarkMode on each call, so the value the constructor set is seen: grey-white in dark
     * mode, blue otherwise.
     */
    @Override
    public final Object a(di viewModel, Context context) {
        return b_2.a(
                ((TrafficDestinationAction) viewModel).getButtonIcon(),
                owner.isDarkMode ? b_2.a(R.color.qu_grey_white_1000)
                        : b_2.a(R.color.qu_google_blue_500));
    }
}
