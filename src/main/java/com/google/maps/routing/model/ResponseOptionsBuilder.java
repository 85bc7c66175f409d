/*
 * Builder creatable only within this package, seeded through its superclass with
 * ResponseOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.model;

public final class ResponseOptionsBuilder extends com.google.ag.bl<ResponseOptions, ResponseOptionsBuilder> implements com.google.ag.dh {
    ResponseOptionsBuilder() {
        super(ResponseOptions.DEFAULT_INSTANCE);
    }
}
