/*
 * Adapts a transit step details model into a header card with one action button. The button shows
 * only when the network configuration enables transit tracking and the step's place matches its
 * map point. Clicking the button reports the selected trip to the listener stored on the model.
 * Header, footer and button text are read from the model on every call, so the card reflects
 * whatever the model holds when it is drawn.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.events.TripSelectionListener;
import com.google.android.apps.gmm.directions.model.DirectionsHeaderModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

final class StationCardActions implements DirectionsHeaderModel {
    private final TransitStepDetails model;

    StationCardActions(TransitStepDetails model) {
        this.model = model;
    }

    @Override
    public final DefaultInstanceHolder onButtonClick() {
        // The listener and selected trip are read through the base type; with no listener set, the
        // click does nothing but still returns the shared holder instance.
        TransitStepDetailsBase details = this.model;
        TripSelectionListener listener = details.tripSelectionListener;
        if (listener != null) {
            listener.onTripSelected(details.selectedTrip, true);
        }

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.ahs;
        Ue3LoggingParams params = builder.build();
        // Only the client leaf element is set on the builder, so this logs only when the built
        // params carry no server identifiers and no leaf element; the params are returned either
        // way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Boolean isButtonVisible() {
        boolean visible = false;
        // Both conditions must hold; with tracking disabled the place match is never evaluated and
        // the button stays hidden.
        if (this.model.netConfig.getTransitTrackingParameters().enabled) {
            TransitStepDetails details = this.model;
            if (details.transitPlace.matches(details.mapPoint)) {
                visible = true;
            }
        }

        return visible;
    }

    @Override
    @Nullable
    public final CharSequence getHeader() {
        return this.model.getHeaderText();
    }

    @Override
    @Nullable
    public final CharSequence getFooter() {
        return this.model.footerText;
    }

    @Override
    public final CharSequence getButtonText() {
        return this.model.footerStartButtonText;
    }
}
