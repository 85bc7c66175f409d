/*
 * Builder for CollectionDetails whose package-private constructor passes
 * CollectionDetails.DEFAULT_INSTANCE to the com.google.ag.bl superclass constructor.
 */
package com.google.protos.gmm.photo;

public final class CollectionDetailsBuilder extends com.google.ag.bl<CollectionDetails, CollectionDetailsBuilder> implements com.google.ag.dh {
    CollectionDetailsBuilder() {
        super(CollectionDetails.DEFAULT_INSTANCE);
    }
}
