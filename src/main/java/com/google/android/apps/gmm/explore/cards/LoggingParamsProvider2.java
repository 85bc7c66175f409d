/*
 * Supplies the scroll tracker created by TouristPlacesModel with that model's list-level logging
 * params, reading them from the model on each call.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.snapshot.SwipeSource;

final class LoggingParamsProvider2 implements SwipeSource {
    private final TouristPlacesModel model;

    LoggingParamsProvider2(TouristPlacesModel touristPlacesModel) {
        this.model = touristPlacesModel;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return this.model.loggingParams;
    }
}
