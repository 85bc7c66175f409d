/*
 * Mutable builder for PhotoEditRequestProto, always seeded from DEFAULT_INSTANCE;
 * PhotoEditRequestProto.a creates one for method id 5.
 */
package com.google.android.apps.gmm.photo.edit;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoEditRequestBuilder extends
        bl<PhotoEditRequestProto, PhotoEditRequestBuilder> implements dh {

    PhotoEditRequestBuilder() {
        super(PhotoEditRequestProto.DEFAULT_INSTANCE);
    }
}
