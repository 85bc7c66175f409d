/*
 * Seeds bl with PhotoUploadSettings.DEFAULT_INSTANCE; PhotoUploadSettings creates one for request
 * 5, inside this package.
 */
package com.google.au.proto.maps.photo;

public final class PhotoUploadSettingsBuilder extends com.google.ag.bl<PhotoUploadSettings, PhotoUploadSettingsBuilder> implements com.google.ag.dh {
    PhotoUploadSettingsBuilder() {
        super(PhotoUploadSettings.DEFAULT_INSTANCE);
    }
}
