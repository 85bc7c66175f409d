/*
 * Package-private com.google.ag.bl subclass for PhotoPose, seeded with PhotoPose.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoPoseBuilder extends com.google.ag.bl<PhotoPose, PhotoPoseBuilder> implements com.google.ag.dh {
    PhotoPoseBuilder() {
        super(PhotoPose.DEFAULT_INSTANCE);
    }
}
