/*
 * Builder type for EditsResponse, started from EditsResponse.DEFAULT_INSTANCE; only this package
 * can create one.
 */
package com.google.maps.fuel;

public final class EditsResponseBuilder extends com.google.ag.bl<EditsResponse, EditsResponseBuilder> implements com.google.ag.dh {
    EditsResponseBuilder() {
        super(EditsResponse.DEFAULT_INSTANCE);
    }
}
