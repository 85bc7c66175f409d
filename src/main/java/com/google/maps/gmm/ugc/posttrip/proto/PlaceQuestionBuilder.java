/*
 * Starts PlaceQuestion builds from PlaceQuestion.DEFAULT_INSTANCE; PlaceQuestion request 5 makes
 * one.
 */
package com.google.maps.gmm.ugc.posttrip.proto;

public final class PlaceQuestionBuilder extends com.google.ag.bl<PlaceQuestion, PlaceQuestionBuilder> implements com.google.ag.dh {
    PlaceQuestionBuilder() {
        super(PlaceQuestion.DEFAULT_INSTANCE);
    }
}
