/*
 * Builder type for EditRequest, started from EditRequest.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.maps.fuel;

public final class EditRequestBuilder extends com.google.ag.bl<EditRequest, EditRequestBuilder> implements com.google.ag.dh {
    EditRequestBuilder() {
        super(EditRequest.DEFAULT_INSTANCE);
    }
}
