package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/** View model for a destination row of the traffic destination card. */
public interface DestinationCard extends CardViewModel {

    /** Called when the card is clicked. */
    dk onClick();

    /** The text shown on the card. */
    CharSequence getTitle();

    /** The secondary text of the card. */
    CharSequence getSubtitle();

    /** The leading icon of the card. */
    ag getIcon();

    /** UE3 logging params of the add chip. */
    Ue3LoggingParams getClickParams();

}
