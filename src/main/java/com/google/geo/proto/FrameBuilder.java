/*
 * Builder for Frame, seeded with Frame.DEFAULT_INSTANCE; Frame.a creates one for i of 5.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FrameBuilder extends bl<Frame, FrameBuilder> implements dh {
    FrameBuilder() {
        super(Frame.DEFAULT_INSTANCE);
    }
}
