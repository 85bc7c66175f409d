/*
 * Builder typed on Frame, constructed from Frame.defaultInstance.
 */
package com.google.common.logging.proto;

public final class FrameBuilder extends com.google.ag.bl<Frame, FrameBuilder> implements com.google.ag.dh {
    FrameBuilder() {
        super(Frame.defaultInstance);
    }
}
