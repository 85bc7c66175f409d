/*
 * Creates builders for SharedPayload. The package-private constructor passes
 * SharedPayload.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.shared.proto;

public final class SharedPayloadBuilder extends com.google.ag.bl<SharedPayload, SharedPayloadBuilder> implements com.google.ag.dh {
    SharedPayloadBuilder() {
        super(SharedPayload.DEFAULT_INSTANCE);
    }
}
