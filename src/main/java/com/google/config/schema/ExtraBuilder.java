package com.google.config.schema;

/**
 * Passes Extra.DEFAULT_INSTANCE to bl's constructor; made on Extra request 5.
 */
public final class ExtraBuilder extends com.google.ag.bl<Extra, ExtraBuilder> implements com.google.ag.dh {
    ExtraBuilder() {
        super(Extra.DEFAULT_INSTANCE);
    }
}
