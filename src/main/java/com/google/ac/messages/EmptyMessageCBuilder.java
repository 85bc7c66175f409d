/*
 * Builds EmptyMessageC values, beginning from the shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageCBuilder extends bl<EmptyMessageC, EmptyMessageCBuilder> implements dh {
    EmptyMessageCBuilder() {
        super(EmptyMessageC.DEFAULT_INSTANCE);
    }
}
