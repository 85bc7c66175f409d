/*
 * Builds on a bl started from PlaceQaFeedbackRequest.DEFAULT_INSTANCE; made by that class's
 * request 5.
 */
package com.google.maps.fuel;

public final class PlaceQaFeedbackRequestBuilder extends com.google.ag.bl<PlaceQaFeedbackRequest, PlaceQaFeedbackRequestBuilder> implements com.google.ag.dh {
    PlaceQaFeedbackRequestBuilder() {
        super(PlaceQaFeedbackRequest.DEFAULT_INSTANCE);
    }
}
