/*
 * Builder for Empty3, seeded with Empty3's shared default instance at construction.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyBuilder2 extends bl<Empty3, EmptyBuilder2> implements dh {
    EmptyBuilder2() {
        super(Empty3.DEFAULT_INSTANCE);
    }

}
