/*
 * Passes Rect2.DEFAULT_INSTANCE to bl; Rect2.a builds one on request 5.
 */
package com.google.maps.gmm.proto3;

public final class RectBuilder extends com.google.ag.bl<Rect2, RectBuilder> implements com.google.ag.dh {

    RectBuilder() {
        super(Rect2.DEFAULT_INSTANCE);
    }

}
