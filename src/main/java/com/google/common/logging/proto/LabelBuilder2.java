/*
 * Builder for Label2, seeded with Label2.defaultInstance and made by Label2's operation 5.
 */
package com.google.common.logging.proto;

public final class LabelBuilder2 extends com.google.ag.bl<Label2, LabelBuilder2> implements com.google.ag.dh {
    LabelBuilder2() {
        super(Label2.defaultInstance);
    }
}
