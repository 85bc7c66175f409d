/*
 * Pairs with ConfigMessage through bl; its package-private constructor passes
 * ConfigMessage.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigMessageBuilder2 extends bl<ConfigMessage, ConfigMessageBuilder2> implements dh {
    ConfigMessageBuilder2() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
