/*
 * Builder for UploadControllerMessage, starting from its DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.maps.proto.rendering;

public final class UploadController extends com.google.ag.bl<UploadControllerMessage, UploadController> implements com.google.ag.dh {
    UploadController() {
        super(UploadControllerMessage.DEFAULT_INSTANCE);
    }
}
