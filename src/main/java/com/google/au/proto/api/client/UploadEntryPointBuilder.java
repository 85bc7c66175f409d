package com.google.au.proto.api.client;

/**
 * Builder for UploadEntryPoint that passes the shared default instance to its superclass.
 */
public final class UploadEntryPointBuilder extends com.google.ag.bl<UploadEntryPoint, UploadEntryPointBuilder> implements com.google.ag.dh {
    UploadEntryPointBuilder() {
        super(UploadEntryPoint.DEFAULT_INSTANCE);
    }
}
