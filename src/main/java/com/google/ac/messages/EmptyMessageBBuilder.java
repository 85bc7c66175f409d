/*
 * Builds EmptyMessageB values, starting from the shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBBuilder extends bl<EmptyMessageB, EmptyMessageBBuilder> implements dh {
    EmptyMessageBBuilder() {
        super(EmptyMessageB.DEFAULT_INSTANCE);
    }
}
