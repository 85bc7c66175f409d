/*
 * Seeds a bl with PlaceQaFeedbackResponse.DEFAULT_INSTANCE; request 5 of that class returns one.
 */
package com.google.maps.fuel;

public final class PlaceQaFeedbackResponseBuilder extends com.google.ag.bl<PlaceQaFeedbackResponse, PlaceQaFeedbackResponseBuilder> implements com.google.ag.dh {
    PlaceQaFeedbackResponseBuilder() {
        super(PlaceQaFeedbackResponse.DEFAULT_INSTANCE);
    }
}
