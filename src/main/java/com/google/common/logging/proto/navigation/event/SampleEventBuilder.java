/*
 * Builder for SampleEvent, seeded from SampleEvent.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto.navigation.event;

public final class SampleEventBuilder extends com.google.ag.bl<SampleEvent, SampleEventBuilder> implements com.google.ag.dh {
    /**
     * Package-private, so it is created through SampleEvent.a request 5 or by other same-package
     * code.
     */
    SampleEventBuilder() {
        super(SampleEvent.DEFAULT_INSTANCE);
    }
}
