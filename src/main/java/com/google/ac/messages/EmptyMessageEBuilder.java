/*
 * Builds EmptyMessageE values, starting from the shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageEBuilder extends bl<EmptyMessageE, EmptyMessageEBuilder> implements dh {
    EmptyMessageEBuilder() {
        super(EmptyMessageE.DEFAULT_INSTANCE);
    }
}
