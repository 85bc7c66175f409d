/*
 * Builder type for ResponseMessage, seeded with ResponseMessage.DEFAULT_INSTANCE; only this
 * package can construct it.
 */
package com.google.maps.mapsactivities.activitylog;

public final class ResponseMessageBuilder extends com.google.ag.bl<ResponseMessage, ResponseMessageBuilder> implements com.google.ag.dh {
    ResponseMessageBuilder() {
        super(ResponseMessage.DEFAULT_INSTANCE);
    }
}
