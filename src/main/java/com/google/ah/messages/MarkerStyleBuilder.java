/*
 * Builder for MarkerStyle whose base-type constructor receives MarkerStyle.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class MarkerStyleBuilder extends com.google.ag.bl<MarkerStyle, MarkerStyleBuilder> implements com.google.ag.dh {
    MarkerStyleBuilder() {
        super(MarkerStyle.DEFAULT_INSTANCE);
    }
}
