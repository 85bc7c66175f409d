/*
 * Builder type for Gesture, seeded with Gesture.DEFAULT_INSTANCE and constructed only from package
 * code, such as Gesture's hook for ordinal 5.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GestureBuilder extends bl<Gesture, GestureBuilder> implements dh {
    GestureBuilder() {
        super(Gesture.DEFAULT_INSTANCE);
    }
}
