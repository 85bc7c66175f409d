package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * View properties for the "more departures" row of the transit commute card.
 */
interface CommuteCardModel3 extends di {

    /** Opens more departures for the commute. */
    dk getAction();

    /**
     * Icon for the row. CommuteCardModelImpl returns the one passed to its constructor on every
     * call.
     */
    com.google.android.libraries.curvular.j.aw getIcon();

    /** User displayed content description. */
    CharSequence getContentDescription();

    /** Params for standardized logging. */
    Ue3LoggingParams getUe3Params();
}
