/*
 * Builds EmptyMessageA values, seeded with the shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageABuilder extends bl<EmptyMessageA, EmptyMessageABuilder> implements dh {
    EmptyMessageABuilder() {
        super(EmptyMessageA.DEFAULT_INSTANCE);
    }
}
