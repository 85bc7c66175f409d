/*
 * Builds LabelSource values from LabelSource.DEFAULT_INSTANCE; constructed only within this
 * package.
 */
package com.google.ah.messages;

public final class LabelSourceBuilder extends com.google.ag.bl<LabelSource, LabelSourceBuilder> implements com.google.ag.dh {
    LabelSourceBuilder() {
        super(LabelSource.DEFAULT_INSTANCE);
    }
}
