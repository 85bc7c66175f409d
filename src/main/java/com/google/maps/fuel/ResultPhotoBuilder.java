/*
 * Package-private constructor passes ResultPhoto's shared DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.maps.fuel;

public final class ResultPhotoBuilder extends com.google.ag.bl<ResultPhoto, ResultPhotoBuilder> implements com.google.ag.dh {
    ResultPhotoBuilder() {
        super(ResultPhoto.DEFAULT_INSTANCE);
    }
}
