/*
 * Package-private type over LocalInfo whose constructor passes LocalInfo.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.places.proto.details;

public final class LocalInfoBuilder extends com.google.ag.bl<LocalInfo, LocalInfoBuilder> implements com.google.ag.dh {
    LocalInfoBuilder() {
        super(LocalInfo.DEFAULT_INSTANCE);
    }
}
