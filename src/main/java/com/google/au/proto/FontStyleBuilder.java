/*
 * Pairs with FontStyle through bl, seeded by its constructor with FontStyle.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FontStyleBuilder extends bl<FontStyle, FontStyleBuilder> implements dh {
    FontStyleBuilder() {
        super(FontStyle.DEFAULT_INSTANCE);
    }
}
