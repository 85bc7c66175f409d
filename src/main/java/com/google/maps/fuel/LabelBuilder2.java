/*
 * Package-private subtype of com.google.ag.bl, seeded with Label3.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class LabelBuilder2 extends com.google.ag.bl<Label3, LabelBuilder2> implements com.google.ag.dh {
    LabelBuilder2() {
        super(Label3.DEFAULT_INSTANCE);
    }
}
