/*
 * PlaceMovedResponse.a creates one per request 5, passing PlaceMovedResponse.DEFAULT_INSTANCE up
 * to com.google.ag.bl.
 */
package com.google.au.proto;

public final class PlaceMovedResponseBuilder extends com.google.ag.bl<PlaceMovedResponse, PlaceMovedResponseBuilder> implements com.google.ag.dh {
    PlaceMovedResponseBuilder() {
        super(PlaceMovedResponse.DEFAULT_INSTANCE);
    }
}
