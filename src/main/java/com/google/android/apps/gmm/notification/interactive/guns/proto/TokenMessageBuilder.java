/*
 * Builder type for TokenMessage; its package-private constructor starts from
 * TokenMessage.DEFAULT_INSTANCE, and TokenMessage.a creates one for code 5.
 */
package com.google.android.apps.gmm.notification.interactive.guns.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TokenMessageBuilder extends bl<TokenMessage, TokenMessageBuilder> implements dh {
    TokenMessageBuilder() {
        super(TokenMessage.DEFAULT_INSTANCE);
    }
}
