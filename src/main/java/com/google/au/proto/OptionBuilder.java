/*
 * Builder returned by Option for selector 5, seeded with Option.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class OptionBuilder extends com.google.ag.bl<Option, OptionBuilder> implements com.google.ag.dh {
    OptionBuilder() {
        super(Option.DEFAULT_INSTANCE);
    }
}
