/*
 * Builder for CountMessage, seeded through bl with its default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class CountMessageBuilder extends bl<CountMessage, CountMessageBuilder> implements CountOrBuilder {

    CountMessageBuilder() {
        super(CountMessage.DEFAULT_INSTANCE);
    }
}
