package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBuilder extends bl<EmptyMessage, EmptyMessageBuilder> implements dh {
    /**
     * Constructor for EmptyMessageBuilder.
     * Initializes with the default instance for EmptyMessage.
     */
    EmptyMessageBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
