/*
 * Builder whose package-private constructor hands EmptyMessage8.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBuilder7 extends bl<EmptyMessage8, EmptyMessageBuilder7> implements dh {
    EmptyMessageBuilder7() {
        super(EmptyMessage8.DEFAULT_INSTANCE);
    }
}
