package com.google.common.logging;

/**
 * Builder type for CardLogging; its constructor passes CardLogging.DEFAULT_INSTANCE to the
 * superclass.
 */
public final class CardLoggingBuilder extends com.google.ag.bl<CardLogging, CardLoggingBuilder> implements com.google.ag.dh {
    CardLoggingBuilder() {
        super(CardLogging.DEFAULT_INSTANCE);
    }
}
