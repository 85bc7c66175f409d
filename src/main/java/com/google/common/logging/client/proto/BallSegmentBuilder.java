/*
 * Builder for BallSegment whose addVariance appends a float to the variance list of the message it
 * holds.
 */
package com.google.common.logging.client.proto;

public final class BallSegmentBuilder extends com.google.ag.bl<BallSegment, BallSegmentBuilder> implements com.google.ag.dh {
    BallSegmentBuilder() {
        super(BallSegment.DEFAULT_INSTANCE);
    }

    public final BallSegmentBuilder addVariance(float value) {
        G();
        BallSegment message = (BallSegment) this.b_3;
        if (!message.variance.a()) {
            // Capacity is max(10, size × 2): 0 or 3 elements give 10, and 7 give 14; the swap must
            // come before add.
            message.variance = message.variance.a(Math.max(10, message.variance.size() * 2));
        }
        message.variance.add(value);
        return this;
    }
}
