package com.google.android.apps.gmm.place.attribution.view;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.au.proto.place.AttributionLink;

/**
 * An {@link AttributionAction} that opens the place page of the attributed source.
 *
 * <p>Returned by an {@link AttributionProvider} to give an attribution view one action to do on
 * click.
 */
public final class AttributionLinkAction implements AttributionAction {

    private final PlacePresenter placeController;

    private final AttributionLink attribution;

    private final EventLogger eventLogger;

    private final Ue3LoggingParams veParams;

    /**
     * @param attribution The attribution whose place page is opened
     * @param placeController The place controller to handle the click
     * @param eventLogger the EventLogger for logging
     * @param veParams The logging params to use when attributing the generated event for
     * this link
     */
    public AttributionLinkAction(final AttributionLink attribution, PlacePresenter placeController,
            EventLogger eventLogger, Ue3LoggingParams veParams) {
        this.attribution = attribution;
        this.placeController = placeController;
        this.eventLogger = eventLogger;
        this.veParams = veParams;
    }

    /**
     * Builds a place from only the link's title and feature id, opens its page, then logs a click
     * with the params fixed at construction.
     */
    @Override
    public final void execute() {
        PlaceMarkBuilder builder = new PlaceMarkBuilder();
        PlaceRequestBuilder request = builder.builder;
        request.title = this.attribution.title;
        String str = this.attribution.featureId;
        // A missing feature id becomes an empty string, so the request never carries null.
        if (str == null) {
            str = "";
        }
        request.featureId = str;
        // Both flags mark the place as incomplete, since only the title and feature id are filled
        // in.
        builder.complete = false;

        request.partial = true;
        Place place = builder.build();
        PlacePageOpener.openPlacePage(this.placeController, place);
        // Logging comes after opening, so an exception while opening skips the click log.
        this.eventLogger.logParams(this.veParams);
    }
}
