package com.google.photo.metadata;

public final class PhotoPoseBuilder2 extends com.google.ag.bl<PhotoPose, PhotoPoseBuilder2> implements com.google.ag.dh {
    PhotoPoseBuilder2() {
        super(PhotoPose.DEFAULT_INSTANCE);
    }
}
