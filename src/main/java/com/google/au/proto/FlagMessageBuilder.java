/*
 * Builder seeded with FlagMessage.DEFAULT_INSTANCE. Only this package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FlagMessageBuilder extends bl<FlagMessage, FlagMessageBuilder> implements dh {
    FlagMessageBuilder() {
        super(FlagMessage.DEFAULT_INSTANCE);
    }
}
