/*
 * Builder type for LabeledText, seeded with LabeledText's shared default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class LabeledTextBuilder extends com.google.ag.bl<LabeledText, LabeledTextBuilder> implements dh {
    LabeledTextBuilder() {
        super(LabeledText.DEFAULT_INSTANCE);
    }
}
