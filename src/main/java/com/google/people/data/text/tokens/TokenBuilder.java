/*
 * Builder for Token, seeded with the shared Token.DEFAULT_INSTANCE.
 */
package com.google.people.data.text.tokens;

public final class TokenBuilder extends com.google.ag.bl<Token, TokenBuilder> implements com.google.ag.dh {
    TokenBuilder() {
        super(Token.DEFAULT_INSTANCE);
    }
}
