/*
 * Builder for EmptyLog, seeded with EmptyLog.defaultInstance and typed as EmptyLogOrBuilder.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class EmptyLogBuilder extends bl<EmptyLog, EmptyLogBuilder> implements EmptyLogOrBuilder {
    EmptyLogBuilder() {
        super(EmptyLog.defaultInstance);
    }
}
