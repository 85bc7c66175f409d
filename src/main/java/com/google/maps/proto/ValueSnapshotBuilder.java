/*
 * Builder for ValueSnapshot; its package-private constructor seeds bl with
 * ValueSnapshot.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ValueSnapshotBuilder extends com.google.ag.bl<ValueSnapshot, ValueSnapshotBuilder> implements com.google.ag.dh {
    ValueSnapshotBuilder() {
        super(ValueSnapshot.DEFAULT_INSTANCE);
    }
}
