/*
 * Builder for Mark, seeded with Mark's default instance.
 */
package com.google.maps.gmm.proto2;

public final class MarkBuilder extends com.google.ag.bl<Mark, MarkBuilder> implements com.google.ag.dh {
    MarkBuilder() {
        super(Mark.DEFAULT_INSTANCE);
    }
}
