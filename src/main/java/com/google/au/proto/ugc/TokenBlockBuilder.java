/*
 * Made by TokenBlock request 5, and passes TokenBlock.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto.ugc;

public final class TokenBlockBuilder extends com.google.ag.bl<TokenBlock, TokenBlockBuilder> implements com.google.ag.dh {
    TokenBlockBuilder() {
        super(TokenBlock.DEFAULT_INSTANCE);
    }
}
