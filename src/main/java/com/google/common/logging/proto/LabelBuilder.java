/*
 * Builder typed on Label, constructed from Label.defaultInstance.
 */
package com.google.common.logging.proto;

public final class LabelBuilder extends com.google.ag.bl<Label, LabelBuilder> implements com.google.ag.dh {
    LabelBuilder() {
        super(Label.defaultInstance);
    }
}
