/*
 * Builder seeded with TokenResponse.DEFAULT_INSTANCE; its package-private constructor is called
 * from TokenResponse.a.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TokenResponseBuilder extends bl<TokenResponse, TokenResponseBuilder> implements dh {
    TokenResponseBuilder() {
        super(TokenResponse.DEFAULT_INSTANCE);
    }
}
