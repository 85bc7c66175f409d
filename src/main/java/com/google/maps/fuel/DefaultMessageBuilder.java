/*
 * Passes Response.defaultInstance to bl; the constructor is package-private.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class DefaultMessageBuilder extends bl<Response, DefaultMessageBuilder> implements com.google.ag.dh {

    DefaultMessageBuilder() {
        super(Response.defaultInstance);
    }
}
