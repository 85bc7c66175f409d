/*
 * Builds MallCollection values; the package-private constructor starts from
 * MallCollection.DEFAULT_INSTANCE.
 */
package com.google.protos.place.details;

public final class MallCollectionBuilder extends com.google.ag.bl<MallCollection, MallCollectionBuilder> implements com.google.ag.dh {
    MallCollectionBuilder() {
        super(MallCollection.DEFAULT_INSTANCE);
    }
}
