/*
 * Made by case 4 of LabeledCode.a; its constructor passes LabeledCode.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabeledCodeBuilder extends bl<LabeledCode, LabeledCodeBuilder> implements dh {
    LabeledCodeBuilder() {
        super(LabeledCode.DEFAULT_INSTANCE);
    }
}
