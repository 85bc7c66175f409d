/*
 * Passes TokenMessage.DEFAULT_INSTANCE to the bl superclass; the constructor is package-private.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class TokenMessageBuilder extends bl<TokenMessage, TokenMessageBuilder> implements com.google.ag.dh {

    TokenMessageBuilder() {
        super(TokenMessage.DEFAULT_INSTANCE);
    }
}
