/*
 * Builder for TextToken, passing TextToken.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TextTokenBuilder extends bl<TextToken, TextTokenBuilder> implements dh {
    TextTokenBuilder(){
        super(TextToken.DEFAULT_INSTANCE);
    }
}
