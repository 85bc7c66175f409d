/*
 * Builder for Label4 that starts from Label4.DEFAULT_INSTANCE via bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabelBuilder4 extends bl<Label4, LabelBuilder4> implements dh {
    LabelBuilder4() {
        super(Label4.DEFAULT_INSTANCE);
    }
}
