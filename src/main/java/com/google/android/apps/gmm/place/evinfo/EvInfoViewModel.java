package com.google.android.apps.gmm.place.evinfo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.evinfo.evport.EvPortViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Model for the EV charging card. Ports are read by index from 0 to getCount() - 1.
 */
public interface EvInfoViewModel extends PlaceCardModel {
    /**
     * Logging params to be added to the EV card view
     */
    Ue3LoggingParams getUe3Params();

    /**
     * Click handler bound to the EV card
     */
    DefaultInstanceHolder getLoggingInfo();

    /**
     * Indicates whether the EV card is repressed for counterfactual logging
     */
    Boolean isRepressed();

    /**
     * Gets the port card model at the index
     */
    EvPortViewModel getCard(int index);

    /**
     * Gets the total number of cards in the list
     */
    int getCount();
}
