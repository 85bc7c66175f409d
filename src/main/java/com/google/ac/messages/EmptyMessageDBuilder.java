/*
 * Builds EmptyMessageD values, seeded from the shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageDBuilder extends bl<EmptyMessageD, EmptyMessageDBuilder> implements dh {
    EmptyMessageDBuilder() {
        super(EmptyMessageD.DEFAULT_INSTANCE);
    }
}
