/*
 * Created by TokenConfig's request 5; its constructor hands TokenConfig.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.startpage.api;

public final class TokenConfigBuilder extends com.google.ag.bl<TokenConfig, TokenConfigBuilder> implements com.google.ag.dh {
    TokenConfigBuilder() {
        super(TokenConfig.DEFAULT_INSTANCE);
    }
}
