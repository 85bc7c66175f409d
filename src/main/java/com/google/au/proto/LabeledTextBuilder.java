/*
 * Builder for LabeledText, seeded with LabeledText.DEFAULT_INSTANCE; the package-private
 * constructor limits creation to this package.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabeledTextBuilder extends bl<LabeledText, LabeledTextBuilder> implements dh {
    LabeledTextBuilder() {
        super(LabeledText.DEFAULT_INSTANCE);
    }
}
