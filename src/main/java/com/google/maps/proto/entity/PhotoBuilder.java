package com.google.maps.proto.entity;

/**
 * Each one hands Photo.DEFAULT_INSTANCE to bl, and only same-package code can create it.
 */
public final class PhotoBuilder extends com.google.ag.bl<Photo, PhotoBuilder> implements com.google.ag.dh {
    PhotoBuilder() {
        super(Photo.DEFAULT_INSTANCE);
    }
}
