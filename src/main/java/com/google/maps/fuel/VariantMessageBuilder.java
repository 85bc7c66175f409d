/*
 * Made by case 4 of VariantMessage.a; its constructor passes VariantMessage.DEFAULT_INSTANCE to
 * the bl superclass.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class VariantMessageBuilder extends bl<VariantMessage, VariantMessageBuilder> implements dh {
    VariantMessageBuilder() {
        super(VariantMessage.DEFAULT_INSTANCE);
    }
}
