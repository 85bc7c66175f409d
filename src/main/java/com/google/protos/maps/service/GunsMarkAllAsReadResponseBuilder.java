/*
 * Handed out by GunsMarkAllAsReadResponse.a for request 5; the constructor passes that class's
 * DEFAULT_INSTANCE upward.
 */
package com.google.protos.maps.service;

public final class GunsMarkAllAsReadResponseBuilder extends com.google.ag.bl<GunsMarkAllAsReadResponse, GunsMarkAllAsReadResponseBuilder> implements com.google.ag.dh {
    GunsMarkAllAsReadResponseBuilder() {
        super(GunsMarkAllAsReadResponse.DEFAULT_INSTANCE);
    }
}
