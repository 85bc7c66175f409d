/*
 * Package-private builder passing LabelAnchor.DEFAULT_INSTANCE to its superclass com.google.ag.bl
 * when created.
 */
package com.google.maps.rendering.proto;

public final class LabelAnchorBuilder extends com.google.ag.bl<LabelAnchor, LabelAnchorBuilder> implements com.google.ag.dh {
    LabelAnchorBuilder() {
        super(LabelAnchor.DEFAULT_INSTANCE);
    }
}
