/*
 * Constructor hands AmbientCollection.DEFAULT_INSTANCE to the bl superclass; case 4 of
 * AmbientCollection.a creates these builders.
 */
package com.google.assist.proto.content;

public final class AmbientCollectionBuilder extends com.google.ag.bl<AmbientCollection, AmbientCollectionBuilder> implements com.google.ag.dh {
    AmbientCollectionBuilder() {
        super(AmbientCollection.DEFAULT_INSTANCE);
    }
}
