/*
 * Package-private builder that passes LabelBoxStyle.DEFAULT_INSTANCE to its superclass
 * com.google.ag.bl on construction.
 */
package com.google.maps.rendering.proto;

public final class LabelBoxStyleBuilder extends com.google.ag.bl<LabelBoxStyle, LabelBoxStyleBuilder> implements com.google.ag.dh {
    LabelBoxStyleBuilder() {
        super(LabelBoxStyle.DEFAULT_INSTANCE);
    }
}
