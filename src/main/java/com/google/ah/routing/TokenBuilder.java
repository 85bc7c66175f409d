/*
 * Extends bl for Token, starting bl from Token.DEFAULT_INSTANCE.
 */
package com.google.ah.routing;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TokenBuilder extends bl<Token, TokenBuilder> implements dh {

    TokenBuilder() {
        super(Token.DEFAULT_INSTANCE);
    }
}
