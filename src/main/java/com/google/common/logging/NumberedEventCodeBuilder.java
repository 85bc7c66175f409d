/*
 * Builder for NumberedEventCode, seeded from NumberedEventCode.DEFAULT_INSTANCE by its
 * package-private constructor.
 */
package com.google.common.logging;

public final class NumberedEventCodeBuilder extends com.google.ag.bl<NumberedEventCode, NumberedEventCodeBuilder> implements com.google.ag.dh {
    NumberedEventCodeBuilder() {
        super(NumberedEventCode.DEFAULT_INSTANCE);
    }
}
