/*
 * Builds UploadTarget values starting from UploadTarget.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.geo.upload.api;

public final class UploadTargetBuilder extends com.google.ag.bl<UploadTarget, UploadTargetBuilder> implements com.google.ag.dh {
    UploadTargetBuilder() {
        super(UploadTarget.DEFAULT_INSTANCE);
    }
}
