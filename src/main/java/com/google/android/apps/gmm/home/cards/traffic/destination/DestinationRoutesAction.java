/*
 * Supplies the routes button of a traffic destination card, taking its label, logging params and
 * icon from the owning card model.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

final class DestinationRoutesAction implements TrafficDestinationAction {

    private final TrafficDestinationCardModel owner;

    DestinationRoutesAction(TrafficDestinationCardModel owner) {
        this.owner = owner;
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    @Override
    public final CharSequence getLabel() {
        return owner.context.getText(R.string.COMMUTE_CARD_ROUTES_BUTTON);
    }

    /**
     * Starts navigation through the owner, the same request a card click issues, then returns
     * dk.a.
     */
    @Override
    public final dk getColor4() {
        owner.startNavigation();
        return dk.a;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        return owner.immersiveParams;
    }

    @Override
    public final Boolean isHidden() {
        return false;
    }

    /**
     * Compact cards get the alternates icon tinted google_blue600; full-size cards get the plain
     * directions icon.
     */
    @Override
    public final ag getButtonIcon() {
        return owner.isCompact
                ? b_2.a(R.drawable.ic_qu_nav_alternates_day, b_2.a(R.color.google_blue600))
                : b_2.c(R.drawable.ic_qu_directions);
    }
}
