/*
 * Extends di with three dk actions for a carousel: enter, exit and click.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface OfferingsCarouselModel extends di {
    dk getCarouselEnterAction();

    dk getCarouselExitAction();

    dk getCarouselClickAction();
}
