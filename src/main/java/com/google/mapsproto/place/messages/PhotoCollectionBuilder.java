/*
 * Created by PhotoCollection's request 5, it hands PhotoCollection.DEFAULT_INSTANCE to its base
 * constructor.
 */
package com.google.mapsproto.place.messages;

public final class PhotoCollectionBuilder extends com.google.ag.bl<PhotoCollection, PhotoCollectionBuilder> implements com.google.ag.dh {
    PhotoCollectionBuilder() {
        super(PhotoCollection.DEFAULT_INSTANCE);
    }
}
