/*
 * Returned by Label5.a for index 5; built from Label5.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabelBuilder5 extends bl<Label5, LabelBuilder5> implements dh {
    LabelBuilder5() {
        super(Label5.DEFAULT_INSTANCE);
    }
}
