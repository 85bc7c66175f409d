/*
 * Builder for Label2, visible only in this package, seeded with Label2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabelBuilder2 extends bl<Label2, LabelBuilder2> implements dh {
    LabelBuilder2() {
        super(Label2.DEFAULT_INSTANCE);
    }
}
