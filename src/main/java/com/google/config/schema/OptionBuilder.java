/*
 * Adds no members; passes Option.DEFAULT_INSTANCE to bl's constructor.
 */
package com.google.config.schema;

public final class OptionBuilder extends com.google.ag.bl<Option, OptionBuilder> implements com.google.ag.dh {
    OptionBuilder() {
        super(Option.DEFAULT_INSTANCE);
    }
}
