/*
 * Made by PhotoOptions request 5; seeds com.google.ag.bl with PhotoOptions.DEFAULT_INSTANCE.
 */
package com.google.au.proto.api;

public final class PhotoOptionsBuilder extends com.google.ag.bl<PhotoOptions, PhotoOptionsBuilder> implements com.google.ag.dh {
    PhotoOptionsBuilder() {
        super(PhotoOptions.DEFAULT_INSTANCE);
    }
}
