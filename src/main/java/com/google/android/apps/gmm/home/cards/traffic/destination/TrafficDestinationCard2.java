package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import java.util.List;

/**
 * Values a traffic card for one destination shows, with its tap action and its route buttons.
 */
public interface TrafficDestinationCard2 extends CardViewModel {

    CharSequence getTitle();

    ag getIcon();

    CharSequence getSubtitle();

    String getViaText();

    CharSequence getDetails();

    CharSequence getJustification();

    Boolean isViaHidden();

    dk onClick();

    /**
     * May be empty, so callers must handle a card with no buttons.
     */
    List<TrafficDestinationAction> getRouteButtons();
}
