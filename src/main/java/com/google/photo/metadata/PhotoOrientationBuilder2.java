package com.google.photo.metadata;

public final class PhotoOrientationBuilder2 extends com.google.ag.bl<PhotoOrientation, PhotoOrientationBuilder2> implements com.google.ag.dh {
    PhotoOrientationBuilder2() {
        super(PhotoOrientation.DEFAULT_INSTANCE);
    }
}
