/*
 * Package-private builder whose constructor passes UploadEntryPoint.DEFAULT_INSTANCE to its base
 * class as its starting message.
 */
package com.google.uploads.client.proto.logging;

public final class UploadEntryPointBuilder extends com.google.ag.bl<UploadEntryPoint, UploadEntryPointBuilder> implements com.google.ag.dh {
    UploadEntryPointBuilder() {
        super(UploadEntryPoint.DEFAULT_INSTANCE);
    }
}
