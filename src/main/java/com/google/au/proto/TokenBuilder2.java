/*
 * Builder for Token2, only constructible in this package, from Token2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TokenBuilder2 extends bl<Token2, TokenBuilder2> implements dh {
    TokenBuilder2() {
        super(Token2.DEFAULT_INSTANCE);
    }
}
