/*
 * Builder seeded with TokenInfo.DEFAULT_INSTANCE, constructed from TokenInfo.a.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TokenInfoBuilder extends bl<TokenInfo, TokenInfoBuilder> implements dh {
    TokenInfoBuilder() {
        super(TokenInfo.DEFAULT_INSTANCE);
    }
}
