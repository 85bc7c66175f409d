/*
 * Builder whose constructor reads DirectionsContext.DEFAULT_INSTANCE and passes it to bl, and only
 * code in this package can call that constructor.
 */
package com.google.protos.messages;

public final class DirectionsContextBuilder extends com.google.ag.bl<DirectionsContext, DirectionsContextBuilder> implements com.google.ag.dh {
    DirectionsContextBuilder() {
        super(DirectionsContext.DEFAULT_INSTANCE);
    }
}
