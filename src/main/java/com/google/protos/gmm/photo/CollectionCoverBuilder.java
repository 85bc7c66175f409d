/*
 * Package-private constructor seeds the superclass with CollectionCover.DEFAULT_INSTANCE, typed on
 * CollectionCover and this builder.
 */
package com.google.protos.gmm.photo;

public final class CollectionCoverBuilder extends com.google.ag.bl<CollectionCover, CollectionCoverBuilder> implements com.google.ag.dh {
    CollectionCoverBuilder() {
        super(CollectionCover.DEFAULT_INSTANCE);
    }
}
