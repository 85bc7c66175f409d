/*
 * Builder for UploadOptions, seeded by passing UploadOptions.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.photouploader.proto.upload.request;

public final class UploadOptionsBuilder extends com.google.ag.bl<UploadOptions, UploadOptionsBuilder> implements com.google.ag.dh {
    UploadOptionsBuilder() {
        super(UploadOptions.DEFAULT_INSTANCE);
    }
}
