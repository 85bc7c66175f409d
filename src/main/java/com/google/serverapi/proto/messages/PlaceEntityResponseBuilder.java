/*
 * Made by PlaceEntityResponse's request 5; passes PlaceEntityResponse.DEFAULT_INSTANCE to the
 * com.google.ag.bl constructor.
 */
package com.google.serverapi.proto.messages;

public final class PlaceEntityResponseBuilder extends com.google.ag.bl<PlaceEntityResponse, PlaceEntityResponseBuilder> implements com.google.ag.dh {
    PlaceEntityResponseBuilder() {
        super(PlaceEntityResponse.DEFAULT_INSTANCE);
    }
}
