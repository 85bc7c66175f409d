/*
 * Builder for EmptyMessage, seeded from its shared default; only code in this package can
 * construct it.
 */
package com.google.maps.fuel;

public final class EmptyMessageBuilder extends com.google.ag.bl<EmptyMessage, EmptyMessageBuilder> implements com.google.ag.dh {
    EmptyMessageBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
